package app.ui;

/**
 * Runnable that, when run, hands its stored text to the owner's controller as the new name.
 */
class TextUpdateTask implements Runnable{
    private String text;
    private final ActivationWizard owner;

    public void run() {
        owner.controller.onNameChanged(text);
    }

    TextUpdateTask(ActivationWizard owner) {
        this.owner=owner;
    }
}
