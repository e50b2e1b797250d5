/*
 * Parses each of the three TLDs from the classpath and, for every tag element, loads the tag
 * class, instantiates it and asks the application for the component its getComponentType names.
 * Bean introspection gives the tag's writable properties and the component's property types. Each
 * TLD attribute is checked against both, and the tag's renderer type is checked against the
 * component and the render kit that FacesTestCase filled.
 */
package org.teldeza.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every tag of the three TLDs exists, has a setter for each attribute, and names a component type
 * and renderer type that faces-config.xml registers; an attribute for a text, number or flag property
 * declares that type, so that the page's expressions give it.
 */
public class RegistrationTest extends FacesTestCase {

    @Test
    public void everyTagResolvesToItsComponentAndRenderer() throws Exception {
        int tags = 0;
        for (String library : new String[] {"chart", "datatools", "foogle"}) {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                    getClass().getResourceAsStream("/META-INF/" + library + ".tld")).getElementsByTagName("tag");
            // tags counts every tag across all three files; the final assertion pins the total at
            // 23, so adding or removing a tag must change it.
            for (int i = 0; i < list.getLength(); i++, tags++) {
                Element tag = (Element) list.item(i);
                Class<?> tagClass = Class.forName(text(tag, "tag-class"));
                Set<String> writable = new HashSet<String>();
                for (PropertyDescriptor property : Introspector.getBeanInfo(tagClass).getPropertyDescriptors()) {
                    if (property.getWriteMethod() != null) {
                        writable.add(property.getName());
                    }
                }
                UIComponentELTag instance = (UIComponentELTag) tagClass.newInstance();
                UIComponent component = application.createComponent(instance.getComponentType());
                // Maps every component property name to its type, whether or not it has a getter.
                Map<String, Class<?>> readable = new HashMap<String, Class<?>>();
                for (PropertyDescriptor property : Introspector.getBeanInfo(component.getClass()).getPropertyDescriptors()) {
                    readable.put(property.getName(), property.getPropertyType());
                }
                NodeList attributes = tag.getElementsByTagName("attribute");
                for (int j = 0; j < attributes.getLength(); j++) {
                    Element element = (Element) attributes.item(j);
                    String attribute = text(element, "name");
                    assertEquals(tagClass + "." + attribute, true, writable.contains(attribute));
                    // id is skipped; primitive types such as int or boolean are neither
                    // Boolean.class nor Number subclasses, so only String, Boolean and Number
                    // wrapper types are compared with the TLD.
                    Class<?> type = attribute.equals("id") ? null : readable.get(attribute);
                    if (type == String.class || type == Boolean.class || (type != null && Number.class.isAssignableFrom(type))) {
                        assertEquals(tagClass + "." + attribute, type.getName(), text(element, "type"));
                    }
                }
                assertEquals(instance.getRendererType(), component.getRendererType());
                if (instance.getRendererType() != null) {
                    assertNotNull(tagClass.getName(),
                            renderKit.getRenderer(component.getFamily(), instance.getRendererType()));
                }
            }
        }
        assertEquals(23, tags);
    }
}
