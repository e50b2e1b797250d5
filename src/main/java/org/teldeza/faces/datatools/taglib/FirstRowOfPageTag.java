/*
 * Tag handler that builds a UIFirstRowOfPage component and passes it the tag's for attribute.
 * setFor keeps the raw expression, and setProperties moves it onto the new component. A null
 * renderer type means this tag leaves the component's own renderer setting in place.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.UIFirstRowOfPage;

public class FirstRowOfPageTag
    extends UIComponentELTag
{
  private ValueExpression forId;
  
  public FirstRowOfPageTag()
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
      return "org.teldeza.faces.datatools.UIFirstRowOfPage";
  }

  protected void setProperties(UIComponent component) {
      super.setProperties(component);	  
      UIFirstRowOfPage myComponent = null;
      try {
          // A component of any other type fails this cast and is reported as an
          // IllegalStateException, so nothing is copied onto it.
          myComponent = (UIFirstRowOfPage)component;
      } catch (ClassCastException cce) {
          throw new IllegalStateException("Component "+component.toString()+" not expected type.  " +
              "Expected: UIFirstRowOfPage.  Perhaps you're missing a tag?");
      }
      if (forId!=null) {
          // Literal text is handed over as a plain string. Anything else is kept as an expression
          // under the property name for, for the component to evaluate.
          if (forId.isLiteralText()) {
        	  myComponent.setFor(forId.getExpressionString());
          } else {
        	  myComponent.setValueExpression("for", forId);
          }
      }
  }

}
