/*
 * Listener that installs one shared painter, image renderer and element resolver, created once per
 * adapter. It installs them on a changed diagram manager when one is given, and always on the
 * project's current document.
 */
package app.ui;

class ListenerAdapter implements EdgeListener {
    private NullPresenter first;
    private DefaultViewFactory second;
    private NullImageProvider third = new NullImageProvider();

    ListenerAdapter() {
        this.first = new NullPresenter();
        this.second = new DefaultViewFactory();
    }

    /**
     * Additions need no setup, so this is empty.
     */
    public void onEdgeAdded(Project2 project, DataTypeRepository item) {
    }

    public void onEdgeChanged(Project2 project, DiagramManager item) {
        if (item != null) {
            item.setPainter(this.second);
            item.setImageRenderer(third);
            item.setElementResolver(this.first);
        }
        project.getCurrentDocument().setPainter(this.second);
        project.getCurrentDocument().setImageRenderer(third);
        project.getCurrentDocument().setElementResolver(this.first);
    }
}
