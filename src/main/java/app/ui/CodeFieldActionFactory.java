/*
 * Picks commit actions for field code elements by their state character. accept admits only states
 * 'u' and 'c'. onExit processes the element's parent and then queues a JotFieldUpdater for 'u' or
 * a FieldSyncAction for 'c'. onEnter queues a FieldDeleteAction whenever the element has a
 * renderer, and createRenderer always returns null.
 */
package app.ui;

public class CodeFieldActionFactory implements ModelListener {
   public void onExit(CodeElement element, CodeElementActionController controller) {
      Log.logLine("---------------------JBuilderCodeFieldActionFactory------");
      ElementHandler handler;
      if (element.getState() == 'u') {
         controller.processCodeElement(element.getParent());
         handler = new JotFieldUpdater();
         handler.setElement(element);
         controller.queueCommit(handler);
      } else if (element.getState() == 'c') {
         controller.processCodeElement(element.getParent());
         handler = new FieldSyncAction();
         handler.setElement(element);
         controller.queueCommit(handler);
      } else {
         // Any other state only logs a line; the parent is not processed and nothing is queued.
         Log.logLine("Sorry field factory handleCodeElement syn state ok wo . nothing do");
      }

   }

   public void onEnter(CodeElement element, CodeElementActionController controller) {
      ElementHandler handler;
      if (element.getRenderer() != null) {
         handler = new FieldDeleteAction();
         handler.setElement(element);
         controller.queueCommit(handler);
      }

   }

   public boolean accept(CodeElement element) {
      if (element.getState() != 'u' && element.getState() != 'c') {
         return false;
      }

      return true;
   }

   public ActionTemplate createRenderer(CodeElement element) {
      return null;
   }
}
