/*
 * Abstract base that keeps the ModelChangeHandler given at construction and exposes it through
 * getContext.
 */
package app.ui;

public abstract class ContextAware {

    protected final ModelChangeHandler context;

    public ModelChangeHandler getContext() {
        return context;
    }

    public ContextAware(ModelChangeHandler context) {
        this.context = context;
    }

}
