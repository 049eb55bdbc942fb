package app.ui;

/**
 * 
 * Sequence diagram Actor UI model
 * 
 */
@SuppressWarnings("serial")
public class SequenceActorUiModel extends ShapeModelBase
{

    /**
     * Type key returned verbatim; its casing differs from the class name.
     */
    public String getDiagramElementType()
    {
        return "SequenceActorUIModel";
    }

}
