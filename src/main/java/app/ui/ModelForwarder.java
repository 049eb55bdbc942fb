/*
 * Callback that ends the whole application through its owner's context once Eclipse has been
 * launched.
 */
package app.ui;

/**
 * Runs when the Eclipse integration was installed from the menu and Eclipse was started: closes
 * this modeller, as Eclipse starts its own.
 */
class ModelForwarder implements Callback3 {
    private final MenuActions owner;

    ModelForwarder(MenuActions owner) {
        this.owner = owner;
    }

    public void execute() {
        this.owner.getContext().exit();
    }
}
