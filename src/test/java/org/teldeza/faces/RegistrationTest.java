package org.teldeza.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every tag of the three TLDs exists, has a setter for each attribute, and names a component type
 * and renderer type that faces-config.xml registers.
 */
public class RegistrationTest extends FacesTestCase {

    @Test
    public void everyTagResolvesToItsComponentAndRenderer() throws Exception {
        int tags = 0;
        for (String library : new String[] {"chart", "datatools", "foogle"}) {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                    getClass().getResourceAsStream("/META-INF/" + library + ".tld")).getElementsByTagName("tag");
            for (int i = 0; i < list.getLength(); i++, tags++) {
                Element tag = (Element) list.item(i);
                Class<?> tagClass = Class.forName(text(tag, "tag-class"));
                Set<String> writable = new HashSet<String>();
                for (PropertyDescriptor property : Introspector.getBeanInfo(tagClass).getPropertyDescriptors()) {
                    if (property.getWriteMethod() != null) {
                        writable.add(property.getName());
                    }
                }
                NodeList attributes = tag.getElementsByTagName("attribute");
                for (int j = 0; j < attributes.getLength(); j++) {
                    String attribute = text((Element) attributes.item(j), "name");
                    assertEquals(tagClass + "." + attribute, true, writable.contains(attribute));
                }
                UIComponentELTag instance = (UIComponentELTag) tagClass.newInstance();
                UIComponent component = application.createComponent(instance.getComponentType());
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
