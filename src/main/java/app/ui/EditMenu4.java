/*
 * An "Edit" tool bar holding Copy and Paste buttons whose listeners forward to this bar. setItem
 * swaps the current selection object, unhooking the old one's target and hooking this bar as the
 * new one's target before pushing its state through stateChanged.
 */
package app.ui;

import javax.swing.JButton;

/** 
 * A tool bar with copy and paste buttons for the current selection.
 */
public class EditMenu4
    extends DefaultToolbar {

    /**
     * Package-visible so helper listeners in this package can reach the current selection; it is
     * null until setItem is given a non-null value.
     */
    Configurable selection;
    private JButton copyButton = new JButton("Copy");
    private JButton pasteButton;

    /**
     * @return the menu title
     */
    public String getTitle() {
        return "Edit";
    }

    /**
     * Create the tool bar with its copy and paste buttons.
     */
    public EditMenu4(AbstractToolbarPanel context) {
        super(context);
        copyButton.addActionListener(new ActionForwarder21(this));
        add(copyButton);
        pasteButton = new JButton("Paste");
        pasteButton.addActionListener(new PasteActionForwarder(this));
        add(pasteButton);
    }

    public DiagramAction3 getItem() {
        return selection;
    }

    public void setItem(DiagramAction3 newSelection) {
        if (selection != null) {
            // Clears the old selection's back-reference before replacing it, so only the current
            // selection targets this bar.
            selection.setTarget(null);
        }
        // The cast throws ClassCastException unless the given action is a Configurable; a null
        // argument simply clears the selection.
        selection = (Configurable) newSelection;
        if (selection != null) {
            selection.setTarget(this);
            this.stateChanged(selection);
        }
    }
}
