/*
 * Holds three optional references for a diagram element: a transition, a transition element and a
 * sequence diagram UI model. Each starts as null and changes only through its setter. The two name
 * getters read the name from the referenced object and return null while that object is unset, so
 * callers need no null check of their own.
 */
package app.ui;

public abstract class AbstractNamedValue extends DiagramElementBase {

    private SequenceDiagramTransition transition = null;

    private TransitionElement element = null;

    private SequenceDiagramUIModel uiModel = null;

    public void setElement(TransitionElement value) {
        this.element = value;
    }

    public SequenceDiagramTransition getTransition() {
        return this.transition;
    }

    public String getUiModelName() {
        if (uiModel != null) {
            return uiModel.getName();
        } else {
            return null;
        }
    }

    public SequenceDiagramUIModel getUiModel() {
        return this.uiModel;
    }

    public void setTransition(SequenceDiagramTransition value) {
        this.transition = value;
    }

    public TransitionElement getElement() {
        return this.element;
    }

    public String getElementName() {
        if (element != null) {
            return element.getName();
        } else {
            return null;
        }
    }

    public void setUiModel(SequenceDiagramUIModel value) {
        this.uiModel = value;
    }
}
