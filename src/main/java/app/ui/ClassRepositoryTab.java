package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * ViewItem titled "Class Repository" that shows the owner's frame manager view.
 */
public class ClassRepositoryTab implements ViewItem {

    /**
     * The name and the description are the same fixed title.
     */
    public String getName() {
        return "Class Repository";
    }

    public ImageIcon getIcon() {
        return Icons.CLASS_REPOSITORY;
    }

    /** Owner controller supplying the view. */
    private MainController owner;

    public ClassRepositoryTab(MainController owner) {
        super();
        this.owner = owner;
    }

    /**
     * The view is fetched from the owner's frame manager on every call and is not cached here.
     */
    public JComponent getComponent() {
        return owner.getFrameManager().getStyleModel();
    }

    public String getDescription() {
        return "Class Repository";
    }
}
