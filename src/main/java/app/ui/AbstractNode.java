/*
 * Abstract base for nodes that hold an optional LicenseDescriptorBase target, given at
 * construction or later by setTarget; subclasses supply the name, the type and refresh.
 */
package app.ui;

public abstract class AbstractNode {

    private LicenseDescriptorBase target = null;

    public abstract String getName7();

    public void setTarget(LicenseDescriptorBase target) {
        this.target = target;
    }

    public abstract void refresh();

    public abstract String getType();

    public LicenseDescriptorBase getTarget() {
        return target;
    }

    /**
     * Leaves target null.
     */
    public AbstractNode() {
    }

    /**
     * Goes through setTarget, so a subclass override of setTarget also runs here, before that
     * subclass's own fields are initialised.
     */
    public AbstractNode(LicenseDescriptorBase target) {
        setTarget(target);
    }
}
