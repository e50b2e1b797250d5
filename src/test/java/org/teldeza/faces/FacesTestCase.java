/*
 * Base for the renderer tests. Before each test it points the mock context's response writer at a
 * StringWriter and registers every component and renderer listed in faces-config.xml, read from
 * the classpath. A test builds a component from a tag with ve and create, then calls render, which
 * returns only the markup written by that call. create runs the tag's protected setProperties
 * reflectively, as a JSP page would.
 */
package org.teldeza.faces;

import java.io.StringWriter;
import java.lang.reflect.Method;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.render.Renderer;
import javax.faces.webapp.UIComponentELTag;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.apache.myfaces.test.el.MockValueExpression;
import org.apache.myfaces.test.mock.MockResponseWriter;
import org.junit.Before;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Mock JSF objects with the components and renderers of faces-config.xml registered, and the steps a JSP
 * page takes: a tag's setProperties on the component its type names, then the rendering.
 */
public abstract class FacesTestCase extends AbstractJsfTestCase {

    protected StringWriter out;

    @Before
    public void register() throws Exception {
        out = new StringWriter();
        facesContext.setResponseWriter(new MockResponseWriter(out, "text/html", "UTF-8"));
        // Components are registered by type to class name, while renderers are instantiated right
        // here, so a renderer-class that cannot be loaded fails every test at setup.
        Document config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                getClass().getResourceAsStream("/META-INF/faces-config.xml"));
        NodeList components = config.getElementsByTagName("component");
        for (int i = 0; i < components.getLength(); i++) {
            Element component = (Element) components.item(i);
            application.addComponent(text(component, "component-type"), text(component, "component-class"));
        }
        NodeList renderers = config.getElementsByTagName("renderer");
        for (int i = 0; i < renderers.getLength(); i++) {
            Element renderer = (Element) renderers.item(i);
            renderKit.addRenderer(text(renderer, "component-family"), text(renderer, "renderer-type"),
                    (Renderer) Class.forName(text(renderer, "renderer-class")).newInstance());
        }
    }

    protected static String text(Element element, String child) {
        // Takes the first descendant with that tag name; if there is none, item(0) is null and
        // this throws NullPointerException.
        return element.getElementsByTagName(child).item(0).getTextContent().trim();
    }

    /** A tag attribute as a JSP page gives it: literal text, or an expression for #{...}. */
    protected ValueExpression ve(String text) {
        // Text without #{ such as "200" stays a literal, so a tag that demands an expression sees
        // a plain value; #{...} text is resolved through the EL context, for example against
        // request-map entries.
        if (!text.contains("#{")) {
            return new MockValueExpression(text, Object.class);
        }
        return application.getExpressionFactory().createValueExpression(
                facesContext.getELContext(), text, Object.class);
    }

    /** The component the tag's type names, with the tag's properties set. */
    protected UIComponent create(UIComponentELTag tag) throws Exception {
        UIComponent component = application.createComponent(tag.getComponentType());
        Method setProperties = UIComponentELTag.class.getDeclaredMethod("setProperties", UIComponent.class);
        setProperties.setAccessible(true);
        try {
            setProperties.invoke(tag, component);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapped so that a test can catch the exception the tag itself threw, such as
            // IllegalStateException.
            throw (Exception) e.getCause();
        }
        return component;
    }

    /** Renders the component and its children, and returns what was written since the last call. */
    protected String render(UIComponent component) throws Exception {
        component.encodeBegin(facesContext);
        // Children are encoded here only when the component renders its own children.
        if (component.getRendersChildren()) {
            component.encodeChildren(facesContext);
        }
        component.encodeEnd(facesContext);
        String written = out.toString();
        // Emptying the buffer makes the next call return only its own output.
        out.getBuffer().setLength(0);
        return written;
    }
}
