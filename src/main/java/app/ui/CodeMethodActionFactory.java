package app.ui;

/**
 * Factory of actions for code methods
 * 
 */
public class CodeMethodActionFactory implements ReadableEntity {
    /**
     * Queues the action for an updated or created method
     * 
     * @param element
     *            code element
     * @param controller
     *            action controller
     */
    public void onExit(CodeElement element,
            CodeElementActionController controller) {
        Log
                .logLine("---------------------JBuilderCodeMethodActionFactory------");
        // 'u' means updated and 'c' means created. In both cases the parent is processed before
        // this method's handler is queued.
        if (element.getState() == 'u') {
            controller.processCodeElement(element.getParent());
            ElementHandler handler = new JavaToCsMethodUpdater();
            handler.setElement(element);
            controller.queueCommit(handler);
        } else if (element.getState() == 'c') {
            controller.processCodeElement(element.getParent());
            ElementHandler handler = new CreateMethodAction();
            handler.setElement(element);
            controller.queueCommit(handler);
        } else {
            Log
                    .logLine("Sorry mehod factory handleCodeElement syn state ok wo . nothing do");
        }
    }

    public void onEnter(CodeElement element, CodeElementActionController controller) {
        // The delete handler is queued only for elements that have a source element.
        if (element.getRenderer() != null) {
            ElementHandler handler = new PackageHandler();
            handler.setElement(element);
            controller.queueCommit(handler);
        }
    }

    public boolean accept(CodeElement element) {
        // Accepts exactly the two states that onExit acts on.
        if (element.getState() != 'u'
                && element.getState() != 'c') {
            return (false);
        }

        return (true);
    }

    public ActionTemplate createRenderer(CodeElement element) {
        // Methods have no renderer.
        return null;
    }
}
