package app.ui;

/**
 * Saves a synchronous sequence message under the element type "SequenceSynchMessageUIModel", which ShapeLoader reads back.
 */
public class SynchMessageUiModel extends ActivityLinkDecorator {
    public String getDiagramElementType() {
        return "SequenceSynchMessageUIModel";
    }
}
