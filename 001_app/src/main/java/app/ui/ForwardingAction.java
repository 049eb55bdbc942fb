package app.ui;

/**
 * Forwards execution to the owner's command.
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
        // The command is fetched on every run, so a command replaced on the owner later is the one
        // executed.
        owner.getCommand().execute();
    }
}
