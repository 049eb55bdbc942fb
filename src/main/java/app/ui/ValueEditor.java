/*
 * Forwards query and status text to ModelSelectionHelper together with the current owner, which
 * also serves as the holder for the inherited property access.
 */
package app.ui;

/**
 * Code writer of a generalization: routes query and status text to the generalization it is bound
 * to. A non-null owner marks the shared writer as in use.
 */
public class ValueEditor extends AbstractPropertyAccessor implements StatusSink {

    private LicensedProject owner;

    /**
     * Null until setOwner has been called, and again after setOwner(null).
     */
    protected ElementBase getHolder() {
        return getOwner();
    }

    public void setOwner(LicensedProject owner) {
        this.owner = owner;
    }

    public LicensedProject getOwner() {
        return owner;
    }

    public void setQuery(String query) {
        ModelSelectionHelper.showMessage(getOwner(), query);
    }

    public void setStatus(String status) {
        ModelSelectionHelper.setDescription(getOwner(), status);
    }
}
