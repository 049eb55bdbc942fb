/*
 * Bundles the objects needed to change one class's source: the code model Figure, its DOM type,
 * the compilation unit, that unit's DOM, the Java model IType, and the batch that owns the entry.
 * All fields are final and set only in the constructor, so a handle never changes after it is
 * built.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * One entry of a ChangeBatch: a class of the code model with its DOM type, its compilation unit
 * and that unit's DOM, and its Java model type, kept until the batch is committed.
 */
class SourceElementHandle {

    private final ChangeBatch batch;
    private final Figure model;
    private final IDOMType domType;
    private final ICompilationUnit compilationUnit;
    private final IDOMCompilationUnit domUnit;
    private final IType type;

    /**
     * Nothing is checked; each argument is stored as given, null included.
     */
    SourceElementHandle(ChangeBatch batch, Figure model, IDOMType domType, ICompilationUnit compilationUnit,
            IDOMCompilationUnit domUnit, IType type) {
        this.batch = batch;
        this.model = model;
        this.domType = domType;
        this.compilationUnit = compilationUnit;
        this.domUnit = domUnit;
        this.type = type;
    }

    public ChangeBatch getBatch() {
        return batch;
    }

    public Figure getModel() {
        return model;
    }

    public IDOMType getDomType() {
        return domType;
    }

    public ICompilationUnit getCompilationUnit() {
        return compilationUnit;
    }

    public IDOMCompilationUnit getDomUnit() {
        return domUnit;
    }

    public IType getType() {
        return type;
    }
}
