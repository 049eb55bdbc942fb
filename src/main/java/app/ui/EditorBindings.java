/*
 * Binds one shared set of diagram handlers to whichever document a project currently has open. The
 * constructor builds three handlers, each tied to the same MainController. On every edge change
 * they are detached from the previous DiagramManager and attached to the project's current
 * document. Adding an edge and clear do nothing.
 */
package app.ui;

public class EditorBindings implements EdgeListener {
    protected DiagramController5 dragHandler;
    protected ResourceResolver clickHandler;
    protected DiagramImageRenderer keyHandler;

    public EditorBindings(MainController mainController) {
        dragHandler = new DiagramController5(mainController);
        keyHandler = new DiagramImageRenderer(mainController);
        clickHandler = new ResourceResolver(mainController);
    }


    /**
     * Has no effect; all binding happens in onEdgeChanged.
     */
    public void onEdgeAdded(Project2 project, DataTypeRepository service) {


    }

    public void onEdgeChanged(Project2 project, DiagramManager oldContent) {
        {
            // oldContent may be null, for example on the first change. Otherwise its three slots
            // are nulled so the old manager stops using handlers that move to the new document.
            if (oldContent != null) {
                oldContent.setPainter(null);
                oldContent.setImageRenderer(null);
                oldContent.setElementResolver(null);
            }
            // getCurrentDocument is called once per setter and must return a non-null document.
            // dragHandler becomes the painter, keyHandler the image renderer and clickHandler the
            // element resolver.
            project.getCurrentDocument()
                    .setPainter(dragHandler);
            project.getCurrentDocument()
                    .setImageRenderer(keyHandler);
            project.getCurrentDocument()
                    .setElementResolver(clickHandler);
        }
    }

    public void clear() {
    }
}
