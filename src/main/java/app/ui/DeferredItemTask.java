/*
 * A Runnable that opens the stored diagram through the owner's context diagram manager whenever
 * run is called.
 */
package app.ui;

class DeferredItemTask implements Runnable {
  private final DiagramController5 owner;
  private AbstractDiagram item;

  public DeferredItemTask(DiagramController5 owner, AbstractDiagram item) {
    this.owner = owner;
    this.item = item;
  }

  public void run() {
    owner.context.getDiagramManager().openDiagram(item);
  }
}
