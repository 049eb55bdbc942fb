/*
 * Model change listener for a ClassifierCompartmentView that reacts to only two events. A rename
 * moves the view's feature listener to the new classifier, and a name change forwards the string
 * to onPropertyChanged; all other events are ignored.
 */
package app.ui;

class PresenterListener implements ModelChangeListener19 {

    private final ClassifierCompartmentView view;

    public void handleEvent(DiagramElement5 designelement, ElementSelectionListener2 elementlistener) {
    }

    public void handleRename(ModelElement5 olddesignelement, ModelElement5 newdesignelement) {

        // Detaches from the classifier the view currently holds rather than from the old element
        // passed in; a null classifier on either side skips that step.
        if (view.classifier != null)
            view.classifier.removePropertyChangeListener(view.featureListener);

        view.classifier = newdesignelement;

        if (view.classifier != null)
            view.classifier.addPropertyChangeListener(view.featureListener);
    }

    public void handleRemoval(TypedElement designelement) {
    }

    public void handleAttach(DiagramElement5 diagramelement, ShapeElement shapeelement) {
    }

    public void handleNameChange(DiagramElement5 diagramelement, String s) {

        view.onPropertyChanged(s);
    }

    public void handleCreated(DiagramElement5 designelement) {
    }

    public void handleDetach(DiagramElement5 diagramelement, ShapeElement shapeelement) {
    }

    public void handleDeleted(DiagramElement5 designelement) {
    }

    PresenterListener(ClassifierCompartmentView view) {

        this.view = view;
    }
}
