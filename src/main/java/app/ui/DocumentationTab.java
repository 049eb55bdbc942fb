/*
 * View item named and described as Documentation, with its own icon.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class DocumentationTab implements ViewItem {

    private MainController owner;

    public String getName() {
        return "Documentation";
    }

    public ImageIcon getIcon() {
        return Icons5.documentationIcon;
    }

    public DocumentationTab(MainController owner) {
        this.owner = owner;
    }

    /**
     * The component is looked up on each call from the owner's frame manager, which supplies its
     * print controller.
     */
    public JComponent getComponent() {
        return owner.getFrameManager().getPrintController();
    }

    public String getDescription() {
        return "Documentation";
    }
}
