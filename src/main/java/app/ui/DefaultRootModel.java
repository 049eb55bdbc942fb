/*
 * Abstract composite root whose name is always DEFAULT_ROOT and which always reports itself
 * expandable; the provider set goes to the superclass.
 */
package app.ui;

public abstract class DefaultRootModel extends CompositeNode2 {

    public static final String ROOT_KEY = "DEFAULT_ROOT";

    protected DefaultRootModel(ProviderSet set) {
        super(set);
    }

    public String getName2() {
        return ROOT_KEY;
    }

    public boolean isExpandable() {
        return true;
    }
}
