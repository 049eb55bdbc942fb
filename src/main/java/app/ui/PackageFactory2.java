/*
 * Handles packages in state 'u' or 'c' while code elements are walked. On entering an element that
 * has a renderer, it queues a GenerateCodeAction. On leaving an element, state 'u' queues a
 * MovePackageAction and state 'c' a NewPackageAction, after the parent is first handed to the
 * controller. Other states queue nothing on exit.
 */
package app.ui;

public class PackageFactory2 implements ModelEventSource {
    private void addReference(CodeElement codeElement, CodeElementActionController responsibilityChain) {
        if (codeElement.getRenderer() != null) {
            ElementHandler action = new GenerateCodeAction();
            action.setElement(codeElement);
            responsibilityChain.queueCommit(action);
        }
    }

    public ActionTemplate createRenderer(CodeElement node) {
        NoOpHandler3 template = new NoOpHandler3();
        template.setElement(node);
        return template;
    }

    private void addPackageElement(CodeElement codeElement, CodeElementActionController controller) {
        if (codeElement.getState() == 'u') {
            // The parent goes to processCodeElement before this element's action is queued, so the
            // parent is handled ahead of this element's own commit.
            controller.processCodeElement(codeElement.getParent());
            ElementHandler action = new MovePackageAction();
            action.setElement(codeElement);
            controller.queueCommit(action);
        } else if (codeElement.getState() == 'c') {
            controller.processCodeElement(codeElement.getParent());
            ElementHandler action = new NewPackageAction();
            action.setElement(codeElement);
            controller.queueCommit(action);
        }
    }

    /**
     * True only for states 'u' and 'c'.
     */
    public boolean accept(CodeElement codeElement) {
        boolean result = false;
        result = (codeElement.getState() == 'u') || (codeElement.getState() == 'c');
        return result;
    }

    public void onEnter(CodeElement codeElement, CodeElementActionController controller) {
        addReference(codeElement, controller);
    }

    public void onExit(CodeElement codeElement, CodeElementActionController controller) {
        Log.logLine("----PackageFactory handleCodeElement ");
        addPackageElement(codeElement, controller);
    }
}
