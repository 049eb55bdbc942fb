package app.ui;

/**
 * Decides what to queue for class-level code elements whose state is 'u' or 'c'. accept admits
 * only those two states. On exit, the parent container is processed first, and then either a class
 * sync action ('u') or a source updater ('c') for the element is queued. On entry, a delete
 * handler is queued for any element that already has a renderer.
 */
public class CodeClassActionFactory implements ReadableEntity {

  public void onExit(CodeElement elem, CodeElementActionController sync) {
     Log.logLine("---------------------JBuilderCodeClassActionFactory------");
    if (elem.getState()=='u') {
      CodeElement classContainer = elem.getParent();
      // The parent is processed before this element's own action is queued, so the container is
      // handled first.
      sync.processCodeElement(classContainer);
      ElementHandler classSyncActiony = new ClassSyncAction();
      classSyncActiony.setElement(elem);
      sync.queueCommit(classSyncActiony);
    }else  if (elem.getState()=='c') {
      CodeElement classContainer = elem.getParent();
      sync.processCodeElement(classContainer);
      ElementHandler classSyncActiony = new SourceCodeUpdater();
      classSyncActiony.setElement(elem);
      sync.queueCommit(classSyncActiony);
    } else
    Log.logLine("Sorry class factory handleCodeElement syn state ok wo . nothing do");
    
  }

  public void onEnter(CodeElement elem, CodeElementActionController sync) {
    Object user = elem.getRenderer();
    if (user != null) {
      ElementHandler dca = new DeleteActionHandler(); 
      dca.setElement(elem);
      sync.queueCommit(dca);
    }
  }

 
  public boolean accept(CodeElement newCode) {
   if (newCode.getState()!='u' && newCode.getState()!='c' ) {
    return false;
    }
    return true;
  }

  /**
   * The element is set here, before the renderer is returned.
   */
  public ActionTemplate createRenderer(CodeElement newCode) {
    JotIndexUpdater cp = new JotIndexUpdater();
    cp.setElement(newCode);
    return cp;
  }
}
