package app.ui;

/**
 * Model of an actor shape.
 */
public class ActorUIModel extends ShapeModelBase {

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     *
     * @see app.ui.ShapeModelBase#getDiagramElementType()
     */
    public String getDiagramElementType() {
        // A fixed string. Renaming the class does not change the type name returned here.
        return "ActorUIModel";
    }
}
