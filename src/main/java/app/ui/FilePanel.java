package app.ui;

import javax.swing.JButton;

/**
 * The file operation panel with the new and open operations.
 */
public class FilePanel extends DefaultToolbar {
    
    /** The operation related to creating new files. */
    private JButton newButton = new JButton("New");

    /** The file operation bound to this panel. */
    ApplyCancelListener selected;

    /** The operation related to opening existing files. */
    private JButton openButton;

    /**
     * Returns the name of the panel to be displayed.
     *
     * @return the title of the panel
     */
    public String getTitle() {
        return "File";
    }

    /**
     * Creates the panel.
     */
    public FilePanel(AbstractToolbarPanel path) {
        super(path);
        // Buttons appear in the order they are added: New, then Open.
        newButton.addActionListener(new ConditionalActionListener(this));
        add(newButton);
        openButton = new JButton("Open");
        openButton.addActionListener(new RefreshActionListener21(this));
        add(openButton);
    }

    /**
     * Returns the file listener of this panel.
     *
     * @return the file operation active in this panel
     */
    public DiagramAction3 getItem() {
        return selected;
    }

    /**
     * Binds a new file operation to this panel, releasing the previous one.
     */
    public void setItem(DiagramAction3 value) {
        if (selected != null) {
            selected.setTarget(null);
        }
        // The value must be an ApplyCancelListener or the cast throws. The previous operation is
        // detached first; null only clears the binding, with no stateChanged call.
        selected = (ApplyCancelListener) value;
        if (selected != null) {
            selected.setTarget(this);
            stateChanged(selected);
        }
    }
}
