/*
 * Queues commit handlers for code packages as a controller enters and leaves them. accept admits
 * only elements in state 'u' or 'c'. On exit, a 'u' element gets a MovePackageCommand and a 'c'
 * element gets a JotSourceHandler, each queued after its parent has been handed to the controller.
 * On entry, any element that has a renderer gets a DeleteCodePackageAction, whatever its state.
 */
package app.ui;

public class CodePackageActionFactory implements ModelEventSource {

  public void onExit(CodeElement codeelement, CodeElementActionController codeelementactioncontroller) {
    Log.logLine("---------------------JBuilderCodePackageActionFactory------");
    if (codeelement.getState() == 'u') {
      // The parent goes to the controller before this element's handler is queued, so the parent's
      // work comes first.
      codeelementactioncontroller.processCodeElement(codeelement.getParent());
      ElementHandler elementhandler = new MovePackageCommand();
      elementhandler.setElement(codeelement);
      codeelementactioncontroller.queueCommit(elementhandler);
    } else if (codeelement.getState() == 'c') {
      codeelementactioncontroller.processCodeElement(codeelement.getParent());
      ElementHandler sourceHandler = new JotSourceHandler();
      sourceHandler.setElement(codeelement);
      codeelementactioncontroller.queueCommit(sourceHandler);
    }
  }

  public void onEnter(CodeElement codeelement, CodeElementActionController codeelementactioncontroller) {
    if (codeelement.getRenderer() != null) {
      ElementHandler elementhandler = new DeleteCodePackageAction();
      elementhandler.setElement(codeelement);
      codeelementactioncontroller.queueCommit(elementhandler);
    }
  }

  public boolean accept(CodeElement codeelement) {
    if (codeelement.getState() == 'u')
      return true;
    return codeelement.getState() == 'c';
  }

  /**
   * Returns null for every element, so this factory supplies no renderer.
   */
  public ActionTemplate createRenderer(CodeElement codeelement) {
    return null;
  }

  public CodePackageActionFactory() {
  }
}
