/*
 * Video search type that adds nothing to the inherited search-type attributes and state.
 */
package org.teldeza.faces.foogle.component;

/**
 * <p>A video search type.</p>
 */
public class UIVideoSearchType extends UIFoogleSearchType {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.UIVideoSearchType";
}
