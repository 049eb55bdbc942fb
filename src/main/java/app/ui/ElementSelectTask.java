/*
 * Runnable that, when run, asks the desktop host's diagram manager to open the diagram captured at
 * construction.
 */
package app.ui;

class ElementSelectTask implements Runnable{

    private AbstractDiagram element;

    public ElementSelectTask(DiagramDesktop diagram, AbstractDiagram element) {
        this.context=diagram;
        this.element = element;
    }
    final private DiagramDesktop context;

    public void run() {
        context.host.getDiagramManager().openDiagram(element);
    }
}
