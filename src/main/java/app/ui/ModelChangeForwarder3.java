/*
 * Forwards each ModelChangeListener5 callback to one ContainerView method. The mapping is
 * onDeleted to updateChildValues, onResized to removeChild, onRenamed to moveChild, onMoved to
 * addChildren, onSelected to addChild, onAdded to handleRefresh and onRemoved to handleMove.
 */
package app.ui;

class ModelChangeForwarder3 implements ModelChangeListener5 {

    private final ContainerView target;

    public void onDeleted(ModelChangeEvent diagramEvent0) {
        this.target.updateChildValues(diagramEvent0);
    }

    public void onResized(ModelChangeEvent diagramEvent0) {
        this.target.removeChild(diagramEvent0);
    }

    public void onRenamed(ModelChangeEvent diagramEvent0) {
        this.target.moveChild(diagramEvent0);
    }

    ModelChangeForwarder3(ContainerView _target) {
        this.target = _target;
    }

    public void onMoved(ModelChangeEvent diagramEvent0) {
        this.target.addChildren(diagramEvent0);
    }

    public void onSelected(ModelChangeEvent diagramEvent0) {
        this.target.addChild(diagramEvent0);
    }

    public void onAdded(ValueChangeEvent diagramEvent0) {
        this.target.handleRefresh(diagramEvent0);
    }

    public void onRemoved(ValueChangeEvent diagramEvent0) {
        this.target.handleMove(diagramEvent0);
    }
}
