/*
 * Connector popup menu that, after the inherited items, adds a "Realize" entry when the
 * connector's relationship runs from one Class element to another.
 */
package app.ui;

import javax.swing.JMenuItem;

public class ClassMenuExtension extends ConnectorPopupMenu {

    protected void addPopupProcessorItems() {
        super.addPopupProcessorItems();
        // The cast needs the element's model to be a RelationshipEndpoints; a null model leaves
        // the menu as inherited.
        RelationshipEndpoints model = (RelationshipEndpoints) element.getModelElement();
        if (model != null) {
            ModelElement5 source = model.getFromElements();
            ModelElement5 target = model.getToElements();
    
            // offer "Realize" only between two classes
            if (source != null && "Class".equals(source.getMetaType()) &&
                    target != null && "Class".equals(target.getMetaType())) {

                JMenuItem item = new JMenuItem("Realize", Icons5.realizeIcon);
    
                add(item);
                item.addActionListener(new SettingsActionListener(this));
            }
        }
    }

    public ClassMenuExtension(DiagramElement5 el) {
        super(el);
    }
}
