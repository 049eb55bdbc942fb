/*
 * Toolbar with previous and next buttons tied to one controllable item. setItem detaches the old
 * item, makes this panel the new item's target and syncs the buttons. stateChanged enables
 * previous from isEnabled and next from isRunning. The constructor creates both buttons first, so
 * stateChanged always finds them.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JButton;

/**
 * Provide previous and next actions.
 *
 */
public class NavigationPanel extends ReorderableToolBar {
    private JButton previousButton;
    Controllable diagram;
    private static final String NAVIGATION_NAME = "Navigation";
    private JButton nextButton;

    public void setItem(DiagramAction3 item_) {
        // The old item's target is cleared first so it stops reporting to this panel. Passing null
        // leaves the buttons in their last state.
        if (diagram != null) {
            diagram.setTarget(null);
        }
        diagram = (Controllable) item_;
        if (diagram != null) {
            diagram.setTarget(this);
            stateChanged(diagram);
        }
    }

    public DiagramAction3 getItem() {
        return diagram;
    }

    private Component createNextButton() {
        nextButton = getCanvas().createButton(Icons.NEXT);
        nextButton.setToolTipText(LanguageManager.getInstance().translate("Next Diagram"));
        nextButton.addActionListener(new DiagramActionForwarder(this));
        return nextButton;
    }

    public String getTitle() {
        return NAVIGATION_NAME;
    }

    public void stateChanged(DiagramAction3 dac) {
        // The argument is cast to Controllable, so any other DiagramAction3 throws
        // ClassCastException.
        Controllable control_ = (Controllable) dac;
        previousButton.setEnabled(control_.isEnabled());
        nextButton.setEnabled(control_.isRunning());
    }

    private Component createPreviousButton() {
        previousButton = getCanvas().createButton(Icons.PREVIOUS);
        previousButton.setToolTipText(LanguageManager.getInstance().translate("Previous Diagram"));
        previousButton.addActionListener(new ModelActionListener6(this));
        return previousButton;
    }

    public NavigationPanel(MainToolbar mainToolbar_) {
        super(mainToolbar_);
        add(createPreviousButton());
        add(createNextButton());
    }
}
