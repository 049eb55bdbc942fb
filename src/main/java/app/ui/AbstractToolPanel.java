package app.ui;

import javax.swing.JComponent;

// A base class for tool panels. All of its methods are abstract.
//
public abstract class AbstractToolPanel extends JComponent {

    /**
     * Subclasses must implement all five hooks, though an empty body is allowed.
     */
    public abstract void refreshView();

    public abstract void updateView();

    public abstract void clearSelection();

    public abstract void attach();
 
    public abstract void detach();
}
