/*
 * Property accessor whose holder is the project model set on it; the holder stays null until
 * setModel is called.
 */
package app.ui;

public abstract class ModelPanel4 extends AbstractPropertyAccessor {
    private LicensedProject model;

    public LicensedProject getModel() {
        return model;
    }

    public void setModel(LicensedProject model) {
        this.model = model;
    }

    protected ElementBase getHolder() {
        return getModel();
    }
}
