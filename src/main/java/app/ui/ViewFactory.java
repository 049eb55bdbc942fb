package app.ui;

/**
 * Factory, which create the corresponding view for given model.
 * 
 */
public abstract class ViewFactory {

    /**
     * Create view for the given diagram.
     * @return the view, which represent a model.
     * @param owner the diagram to create the view for
     */
    public abstract DiagramTarget createView( AbstractDiagram owner );
}
