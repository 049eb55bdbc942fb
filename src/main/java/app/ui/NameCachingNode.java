package app.ui;

public abstract class NameCachingNode extends CodeField {
    private String name2;

    /**
     * Recalculates the displayed name.
     */
    public void update() {
        // The cached name is null until update is first called. Call it again after anything that
        // changes getName2's result.
        name2 = getName2();
    }


    /**
     * Creates a new instance.
     *
     * @param providerSet the available model providers
     */
    public NameCachingNode(ProviderSet providerSet) {
        super(providerSet);
    }

    /**
     * Returns the cached name of this diagram node.
     */
    public final String getDescription() {
        return name2;
    }


}
