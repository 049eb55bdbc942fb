package app.ui;

import javax.swing.AbstractAction;

/** Base class for actions that require a handle to the diagram */
public abstract class DiagramAction extends AbstractAction {
    /** The parent application drawing area */
    protected DiagramShape diagram;
    
    /** Initializes the action with the diagram to be used
     * @param title action title
     * @param diagram the owning diagram
     */
    public DiagramAction( String title, DiagramShape diagram ) {
        // The title becomes the action name, and subclasses use the diagram through the protected
        // field.
        super(title);
        this.diagram = diagram;
    }
}
