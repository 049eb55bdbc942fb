/*
 * Keeps a facade fixed at construction and returns that facade's store as the parser context on
 * each call.
 */
package app.ui;

public abstract class ViewContextHolder {
    private final ModelFacade facade;

    protected GrammarParser getContext() {
        return facade.getStore();
    }

    protected ViewContextHolder(ModelFacade facade) {
        this.facade = facade;
    }
}
