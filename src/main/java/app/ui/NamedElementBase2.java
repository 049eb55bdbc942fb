package app.ui;

/**
 * Default RootModel implementation provided to use as a base class.
 */
public abstract class NamedElementBase2 extends DefaultRootModel {

    private String name;

    public NamedElementBase2(ProviderSet providerSet) {
        super(providerSet);
    }

    /**
     * Null until initName runs; later getName2 changes need another initName.
     */
    public final String getName() {
        return name;
    }

    public void initName() {
        name = getName2();
    }

    /**
     * The root has no parent, so its qualified name is its own name.
     */
    public void update() {
        initName();
    }

    public String getDescription() {
        return getName();
    }
}
