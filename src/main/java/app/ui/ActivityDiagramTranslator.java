/*
 * Holds the use case shape for the conversion rows. Its refresh empties the flow-of-event
 * containers of the use case description, so a conversion starts from an empty flow.
 */
package app.ui;

/**
 * First row of the activity diagram to use case conversion (ActionStateConverter): the activity
 * diagram (the fallback) and the use case shape whose description receives the flow of events.
 * Each AddFlowOfEventAction row is owned by it and reads the use case through getModelElement.
 */
public class ActivityDiagramTranslator extends AbstractDocumentNode {

    private UseCaseModel useCase;

    public void setUseCaseDiagram(UseCaseModel useCase) {
        this.useCase = useCase;
    }

    /** The use case shape. */
    public DiagramElement5 getModelElement() {
        return useCase;
    }

    /**
     * Empties the flow-of-event container of the use case description before the rows add the
     * converted items, as the opposite direction empties the activity diagram first; the rows
     * number their items from the container's size.
     */
    public void refresh() {
        // A missing use case, model element or description makes refresh do nothing.
        ModelElement5 description = useCase == null || useCase.getModelElement() == null ? null
                : useCase.getModelElement().findObject("UseCaseDescription");
        if (description == null) {
            return;
        }
        // Every child of type FlowOfEventItemContainer is emptied, not only the first one.
        for (int i = 0; i < description.childrenCount(); i++) {
            ModelElement5 element = description.getChildAt(i);
            if ("FlowOfEventItemContainer".equals(element.getModelType())) {
                // The children are copied into an array first, so removing them does not shift the
                // positions still to be visited; a null array means there are no items.
                ModelElement5[] items = element.toChildrenArray();
                for (int j = 0; items != null && j < items.length; j++) {
                    element.removeChild(items[j]);
                }
            }
        }
    }
}
