/*
 * Tag handler that builds a UICurrentPageOfList component and hands it the tag's for attribute.
 * The container passes the attribute to setFor, which only stores it; setProperties later copies
 * it onto the component. getRendererType gives null, so this tag sets no renderer type and the
 * component's own setting applies.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.UICurrentPageOfList;

public class CurrentPageOfListTag
    extends UIComponentELTag
{
  private ValueExpression forId;
  
  public CurrentPageOfListTag()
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
      return "org.teldeza.faces.datatools.UICurrentPageOfList";
  }

  protected void setProperties(UIComponent component) {
      super.setProperties(component);	  
      UICurrentPageOfList myComponent = null;
      try {
          myComponent = (UICurrentPageOfList)component;
      } catch (ClassCastException cce) {
          throw new IllegalStateException("Component "+component.toString()+" not expected type.  " +
              "Expected: UICurrentPageOfList.  Perhaps you're missing a tag?");
      }
      if (forId!=null) {
          // Plain text such as for="table1" goes to setFor as the string table1. An expression
          // such as #{bean.tableId} is stored on the component and evaluated by it later.
          if (forId.isLiteralText()) {
        	  myComponent.setFor(forId.getExpressionString());
          } else {
        	  myComponent.setValueExpression("for", forId);
          }
      }
  }

}
