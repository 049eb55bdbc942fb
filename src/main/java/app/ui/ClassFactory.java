package app.ui;

/**
 * Handles Class code elements and queues the matching actions.
 */
public class ClassFactory implements ReadableEntity {
    /**
     * Creates the action template for a code element
     *
     * @param ce a code element in the file
     *
     * @return ActionTemplate
     */
    public ActionTemplate createRenderer(CodeElement ce) {
        // The element is set on the action before the template is returned.
        MethodIndexUpdateAction theElement = new MethodIndexUpdateAction();
        theElement.setElement(ce);

        return theElement;
    }
/**
 * Set main criteria here for class actions
 */
public boolean accept(CodeElement objectToEval) {
	boolean val = false;
	// Only states 'u' and 'c' pass; addCodeElement queues work for the same two states.
	if((objectToEval.getState() == 'u') || (objectToEval.getState() == 'c')) {
		val = true;
	}
	return val;
}
/**
 * Queues a delete action when the element has a linked element
 */
private void addRelated(CodeElement ce, CodeElementActionController clazzCtlr) {
    // Queues a delete action whenever a linked element exists, whatever the element's state.
    if (ce.getRenderer() != null) {
        ElementHandler classCopy = new EclipseClassSyncDeleteAction();
        classCopy.setElement(ce);
        clazzCtlr.queueCommit(classCopy);
    }
}
private void addCodeElement(CodeElement ce, CodeElementActionController clazzCtlr) {
    if (ce.getState() == 'u') { // unchanged aka default state
        // The parent goes to the controller before this element's own action is queued.
        clazzCtlr.processCodeElement(ce.getParent());

        ElementHandler sourceCodeSync = new SourceCodeSync();
        sourceCodeSync.setElement(ce);
        clazzCtlr.queueCommit(sourceCodeSync);
    } else if (ce.getState() == 'c') {
        // bring in the parent
        clazzCtlr.processCodeElement(ce.getParent());

        // run
        ElementHandler compilationUnitUpdater = new CompilationUnitUpdater();
        // The 'c' state queues a CompilationUnitUpdater, while 'u' queues a SourceCodeSync.
        compilationUnitUpdater.setElement(ce);
        clazzCtlr.queueCommit(compilationUnitUpdater);
    }
}
/**
 * Handle the entry of the notifications
 */
public void onEnter(CodeElement ce, CodeElementActionController clazzCtlr) {
    addRelated(ce, clazzCtlr);
}
/**
 * Handle the exit of the notifications
 */
public void onExit(CodeElement ce, CodeElementActionController clazzCtlr) {
    Log.logLine("----ClassFactory handleCodeElement ");
    addCodeElement(ce, clazzCtlr);
}
}
