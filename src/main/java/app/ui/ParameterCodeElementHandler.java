/*
 * Accepts code elements whose state is 'u' or 'c'. On exit it processes the element's parent,
 * marks the parent with state 'u' and passes the exit on to the handler the controller gives for
 * that parent.
 */
package app.ui;

public class ParameterCodeElementHandler implements ExtensionModel
{
	public void onExit(CodeElement element, CodeElementActionController ctrl)
	{
        Log.logLine("----ParameterFactory handleCodeElement ");
        ctrl.processCodeElement(element.getParent());
        ElementHandler2 factory = ctrl.getFactory(element.getParent());
        // The parent's handler is looked up first, and the parent is marked 'u' before that
        // handler's onExit runs.
        element.getParent().setState('u');
        factory.onExit(element.getParent(), ctrl);
	}

	public void onEnter(CodeElement diagram, CodeElementActionController ctrl) {
	}

	public boolean accept(CodeElement element)
	{
		char state = element.getState();
		
		return (state == 'u' || state == 'c');
	}

    public ActionTemplate createRenderer(CodeElement diagram) {
        return null;
    }
}
