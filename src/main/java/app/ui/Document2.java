/*
 * Batches source edits. addElement and addChildElement build handlers through NodeFactory and pass
 * them to moveElement, which queues the handler and records its unit in the cache. Handlers are
 * given this batch. Nothing changes in source until end, which runs the queue in two passes and
 * then writes each cached unit.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

/**
 * One batch of source edits of the Eclipse code synchronisation (ProjectSynchronizer.updateElements):
 * the element commands queued between begin and end, and the DOM of each compilation unit they
 * touch. end runs every command (parse, then emit) and writes the touched units back formatted.
 */
public class Document2 {

    private final ProjectSynchronizer owner;
    private final Vector commands = new Vector();
    private final CompilationUnitCache units = new CompilationUnitCache();

    public Document2(ProjectSynchronizer owner) {
        this.owner = owner;
    }

    public ProjectSynchronizer getWorkspace() {
        return owner;
    }

    public void begin() {
        // Drops anything left from an unfinished batch, so a new batch starts empty.
        commands.removeAllElements();
        units.clear();
    }

    /** Queues an update of the element's source (a package when unit is null). */
    public void addElement(CodeElement element, ICompilationUnit unit) {
        moveElement(NodeFactory.getInstance().createFieldNode(this, element, unit), unit);
    }

    /** Queues a prepared command for the unit. */
    public void moveElement(AbstractElementHandler command, ICompilationUnit unit) {
        // A null handler is skipped, but its unit is still recorded and will be written at end.
        if (command != null) {
            commands.add(command);
        }
        if (unit != null) {
            units.add(unit);
        }
    }

    /** Queues the removal of a removed child of parent from the unit. */
    public void addChildElement(CodeElement element, ICompilationUnit unit, CodeElement parent) {
        moveElement(NodeFactory.getInstance().createExpressionNode(this, element, (Figure) parent, unit), unit);
    }

    public IDOMCompilationUnit getDomUnit(ICompilationUnit unit) {
        return units.getUnit(unit);
    }

    public IDOMCompilationUnit toDomUnit(ICompilationUnit unit) {
        return getDomUnit(unit);
    }

    public void end() {
        // Two passes, not one: with handlers A and B the order is A.parse, B.parse, A.emit,
        // B.emit.
        for (int i = 0; i < commands.size(); i++) {
            ((AbstractElementHandler) commands.elementAt(i)).parse();
        }
        for (int i = 0; i < commands.size(); i++) {
            ((AbstractElementHandler) commands.elementAt(i)).emit();
        }
        // Only units recorded through moveElement are written, each from its cached DOM.
        for (Enumeration e = units.keys(); e.hasMoreElements();) {
            ICompilationUnit cu = (ICompilationUnit) e.nextElement();
            EditorHelper.getInstance().writeFormatted(cu, units.getUnit(cu));
        }
        // Clearing afterwards means a second end with no new adds writes nothing.
        commands.removeAllElements();
        units.clear();
    }
}
