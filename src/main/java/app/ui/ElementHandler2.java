/*
 * Contract for handlers that pick which CodeElements they accept, react on enter and exit with a
 * controller, and create an ActionTemplate renderer.
 */
package app.ui;

public interface ElementHandler2 {

    public boolean accept(CodeElement element);
    public void onEnter(CodeElement element, CodeElementActionController controller);
    public void onExit(CodeElement element, CodeElementActionController controller);
    public ActionTemplate createRenderer(CodeElement element);
}
