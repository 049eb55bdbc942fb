/*
 * Binds method-level CodeElements to commit actions on a CodeElementActionController. onEnter may
 * queue a ParameterSyncAction, and onExit queues an edit action for updated elements or a create
 * action for created ones. In both onExit cases the parent element is handed to processCodeElement
 * first, before this element's own action is queued.
 */
package app.ui;

public class MethodActionFactory implements ComponentBinding
{
    /**
     * Returns a NoOpHandler3 bound to the element, whatever the element's state.
     */
    public ActionTemplate createRenderer(final CodeElement codeElement) {
        final NoOpHandler3 treeNodeActionHandler = new NoOpHandler3();
        treeNodeActionHandler.setElement(codeElement);
        return treeNodeActionHandler;
    }
    
    // Only updated ('u') or created ('c') elements are handled.
    public boolean accept(final CodeElement codeElement) {
        boolean b = true;
        if (codeElement.getState() != 'u' && codeElement.getState() != 'c') {
            b = false;
        }
        return b;
    }
    
    private void addDisplayAction(final CodeElement codeElement, final CodeElementActionController codeElementActionController) {
        // Only elements with a removed-children list get the parameter delete action.
        if (codeElement.getChildArray() != null) {
            final ElementHandler commitStrategy = new ParameterSyncAction();
            commitStrategy.setElement(codeElement);
            codeElementActionController.queueCommit(commitStrategy);
        }
    }
    
    /**
     * States other than 'u' and 'c' queue nothing and leave the parent unprocessed.
     */
    private void addModifyAction(final CodeElement codeElement, final CodeElementActionController codeElementActionController) {
        if (codeElement.getState() == 'u') {
            // Processing the parent runs before the queueCommit below, so anything it queues comes
            // ahead of this element's action.
            codeElementActionController.processCodeElement(codeElement.getParent());
            final ElementHandler commitStrategy = new SourceEditAction();
            commitStrategy.setElement(codeElement);
            Log.logLine("----MethodFactory create update action ");
            codeElementActionController.queueCommit(commitStrategy);
        }
        else if (codeElement.getState() == 'c') {
            codeElementActionController.processCodeElement(codeElement.getParent());
            // Created methods get a different action class than updated ones; otherwise the two
            // branches are the same.
            final ElementHandler commitStrategy2 = new EclipseCodeMethodSyncCreateAction();
            commitStrategy2.setElement(codeElement);
            Log.logLine("----MethodFactory create Create action ");
            codeElementActionController.queueCommit(commitStrategy2);
        }
    }
    
    public void onEnter(final CodeElement codeElement, final CodeElementActionController codeElementActionController) {
        this.addDisplayAction(codeElement, codeElementActionController);
    }
    
    public void onExit(final CodeElement codeElement, final CodeElementActionController codeElementActionController) {
        Log.logLine("----MethodFactory handleCodeElement ");
        this.addModifyAction(codeElement, codeElementActionController);
    }
}
