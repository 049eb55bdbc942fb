/*
 * Wraps a model element with an icon looked up once, at construction, from the element's type; the
 * name is read from the element on every call.
 */
package app.ui;

import javax.swing.ImageIcon;

public class ElementItem {
    public String getName() {
        return this.element.getName();
    }

    public ElementItem(ModelElement5 element) {
        this.element = element;
        this.icon = UmlElementRegistry.getInstance().loadIcon(element.getType());
    }

    public ModelElement5 getElement() {
        return this.element;
    }

    public ImageIcon getIcon() {
        return this.icon;
    }

    private ImageIcon icon;

    private ModelElement5 element;
}
