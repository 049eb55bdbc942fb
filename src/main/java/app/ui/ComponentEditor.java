/*
 * Subclasses implement createComponent from the descriptor, element and label captured here;
 * callers go through build, which simply delegates to it.
 */
package app.ui;

import javax.swing.JComponent;

/**
 * Builds the Swing component (menu item, check box, sub-menu ...) that edits one property of a
 * model element, as its descriptor asks. name is that property (the descriptor's label; its key is the editor type).
 */
public abstract class ComponentEditor {

    protected final ModelNode8 desc;

    protected final ModelElement5 element;

    protected final String name;

    public ComponentEditor(ModelNode8 desc, ModelElement5 element) {
        this.desc = desc;
        this.element = element;
        // The label is read once here, so later label changes on the descriptor are not seen.
        this.name = desc.getLabel();
    }

    public abstract JComponent createComponent();

    public JComponent build() {
        return createComponent();
    }
}
