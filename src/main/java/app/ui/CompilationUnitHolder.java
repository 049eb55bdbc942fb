package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;

/**
 * Holds the source unit, its package fragment and the target of one class move. All fields are set
 * once, in the constructor.
 */
class CompilationUnitHolder {

    private final ClassMoveManager owner;

    private ICompilationUnit unit;
    private IPackageFragment packageFragment;
    private Figure target;

    /**
     * CompilationUnitHolder constructor.
     * 
     * @param owner
     *            the class move manager
     * @param target
     *            the move target
     * @param unit
     *            the source compilation unit
     * @param packageFragment -
     *            the source package destination
     */
    public CompilationUnitHolder( ClassMoveManager owner, Figure target,

    ICompilationUnit unit,

    IPackageFragment packageFragment ) {
        super();
        this.owner = owner;
        this.unit = null;
        this.packageFragment = null;
        this.target = null;
        // Null arguments are stored as given; nothing here checks them.
        this.unit = unit;
        this.packageFragment = packageFragment;
        this.target = target;
    }

    /**
     * Returns the target.
     * 
     * @return the move target
     */
    public Figure getTarget() {
        return target;
    }

    /**
     * Returns the package fragment.
     * 
     * @return the package fragment from which compilation unit originates
     */
    public IPackageFragment getPackageFragment() {
        return packageFragment;
    }

    /**
     * Returns the compilation unit.
     * 
     * @return ICompilationUnit
     */
    public ICompilationUnit getCompilationUnit() {
        return unit;
    }

}
