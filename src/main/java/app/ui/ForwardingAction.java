package app.ui;

/**
 * Closes the modeller through the owner's context once the JBuilder integration is installed.
 *
 */
class ForwardingAction implements Callback3 {
    private final MenuActions owner;

    /**
     * Creates a new ForwardingAction object.
     *
     * @param owner the owner of this action.
     */
    ForwardingAction(MenuActions owner) {
        this.owner = owner;
    }

    /**
     * Executes the action.
     */
    public void execute() {
        // Runs when the JBuilder integration was installed and JBuilder started: closes this
        // modeller, as the Eclipse callback (ModelForwarder) does.
        owner.getContext().exit();
    }
}
