/*
 * Keeps a pane's text in step with its element. When a modified event comes from that element, the
 * pane shows the element's current name.
 */
package app.ui;

class NameChangeHandler extends EmptyElementListener {
    private final ResizableDiagramPane target;

    NameChangeHandler(ResizableDiagramPane argTarget) {
        target = argTarget;
    }

    public void onModified(CellEvent evt) {
        if (evt.getSourceCanvas().equals(target.element)) {
            target.setText(evt.getSourceCanvas().getName());
        }
    }
}
