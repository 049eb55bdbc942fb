/*
 * Writes one model element into the DOM of a compilation unit through the workspace's
 * SourceSynchronizer.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

/**
 * Document2 command that adds an element missing from the source: the class, method or field is
 * created in the batch's DOM of its compilation unit (SourceSynchronizer MODE_ADD); the batch writes
 * the unit at its end.
 */
class AddJavaTypeCommand extends AbstractElementHandler {

    public AddJavaTypeCommand(Document2 doc, CodeElement codeElement, ICompilationUnit unit) {
        super(doc, codeElement, unit);
    }

    /**
     * Left empty, so all of the command's work happens in emit.
     */
    public void parse() {
    }

    public void emit() {
        IDOMCompilationUnit domUnit = context.getDomUnit(compilationUnit);
        SourceSynchronizer writer = context.getWorkspace().getElementUpdater();
        // The checks run in the order class, method, field; an element that matches none of them
        // is not written.
        if (isClassElement()) {
            writer.updateTypeWithOptions((Figure) element, compilationUnit, domUnit, false, SourceSynchronizer.MODE_ADD);
        } else if (isMethodElement()) {
            writer.updateMethodWithOptions((CodeMethodBase) element, compilationUnit, domUnit, false, SourceSynchronizer.MODE_ADD);
        } else if (isFieldElement()) {
            writer.updateFieldWithOptions((CodeField) element, compilationUnit, domUnit, false, SourceSynchronizer.MODE_ADD);
        }
    }
}
