/*
 * Tag handler that builds a UILastRowOfPage component and hands it the tag's for attribute. setFor
 * only keeps the expression, and setProperties writes it to the component. No renderer type is
 * given, so the component keeps its own renderer setting.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.UILastRowOfPage;

public class LastRowOfPageTag
    extends UIComponentELTag
{
  private ValueExpression forId;
  
  public LastRowOfPageTag()
  {
  }

  public void setFor(ValueExpression forId) {
      this.forId = forId;
  }

  public String getRendererType()
  {
      return null;
  }

  public String getComponentType()
  {
      return "org.teldeza.faces.datatools.UILastRowOfPage";
  }

  protected void setProperties(UIComponent component) {
      super.setProperties(component);	  
      UILastRowOfPage myComponent = null;
      try {
          myComponent = (UILastRowOfPage)component;
      } catch (ClassCastException cce) {
          throw new IllegalStateException("Component "+component.toString()+" not expected type.  " +
              "Expected: UILastRowOfPage.  Perhaps you're missing a tag?");
      }
      if (forId!=null) {
          // for="orders" gives setFor("orders"). for="#{page.target}" is kept as an expression
          // that the component evaluates later.
          if (forId.isLiteralText()) {
        	  myComponent.setFor(forId.getExpressionString());
          } else {
        	  myComponent.setValueExpression("for", forId);
          }
      }
  }

}
