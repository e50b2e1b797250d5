/*
 * Tag handler for a video search type with no attributes of its own; it names UIVideoSearchType,
 * no renderer, and leaves setProperties to the superclass.
 */
package org.teldeza.faces.foogle.taglib;

import javax.faces.component.UIComponent;

public class VideoSearchTypeTag extends FoogleSearchTypeTag {

    @Override
    public String getComponentType() {
        return "org.teldeza.faces.foogle.UIVideoSearchType";
    }

    @Override
    public String getRendererType() {
        return null;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
    }
}
