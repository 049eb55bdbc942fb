package app.ui;

class PresenterListener implements ModelChangeListener19 {

    private final ClassifierCompartmentView view;

    public void onOpen(DiagramElement5 designelement, ElementSelectionListener2 elementlistener) {
    }

    /**
     * Moves the feature listener from the view's current classifier to the new selection, so only
     * one classifier is observed at a time. The old classifier is read from the view, not from
     * olddesignelement.
     */
    public void onSelectionChanged(ModelElement5 olddesignelement, ModelElement5 newdesignelement) {

        if (view.classifier != null)
            view.classifier.removeListener(view.featureListener);

        // A null selection leaves no listener attached.
        view.classifier = newdesignelement;

        if (view.classifier != null)
            view.classifier.addListener(view.featureListener);
    }

    public void onClose(TypedElement designelement) {
    }

    public void onSave(DiagramElement5 diagramelement, ShapeElement shapeelement) {
    }

    public void onTitleChanged(DiagramElement5 diagramelement, String s) {

        // The new title is forwarded as a property change.
        view.onPropertyChanged(s);
    }

    public void onCreate(DiagramElement5 designelement) {
    }

    public void onLoad(DiagramElement5 diagramelement, ShapeElement shapeelement) {
    }

    public void onDestroy(DiagramElement5 designelement) {
    }

    PresenterListener(ClassifierCompartmentView view) {

        this.view = view;
    }
}
