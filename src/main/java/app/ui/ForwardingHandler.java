/*
 * Listener that forwards each onAttached project and diagram pair to the main window controller's
 * attachListeners.
 */
package app.ui;

class ForwardingHandler extends EmptyListener {

    private final MainWindowController target;

    ForwardingHandler(MainWindowController target) {
        this.target = target;
    }

    public void onAttached(Project2 project, DiagramManager diagram) {
        target.attachListeners(project, diagram);
    }
}
