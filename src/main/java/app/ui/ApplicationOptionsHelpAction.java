/*
 * Command whose execute opens the application-options help page through the shared HelpLauncher
 * instance.
 */
package app.ui;

class ApplicationOptionsHelpAction implements Command {

    private final MainController owner;

    ApplicationOptionsHelpAction(MainController owner) {
        this.owner = owner;
    }

    public void execute() {
        HelpLauncher.getInstance().showHelp("Chapter5\\Application_Option.htm");
    }

}
