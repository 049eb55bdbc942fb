/*
 * A ViewItem labelled Property whose component is looked up from the controller's frame manager on
 * every getComponent call rather than stored.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class PropertyTab implements ViewItem {

    private MainController context;

   public PropertyTab(MainController context) {
        super();
        this.context = context;
    }

   public String getDescription() {
        return "Property";
    }

   public ImageIcon getIcon() {
        return Icons5.PROPERTY;
    }

   public String getName() {
        return "Property";
    }

   public JComponent getComponent() {
        return context.getFrameManager().getDiagramModel();
    }

}
