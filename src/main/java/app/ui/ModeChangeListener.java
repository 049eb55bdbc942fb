/*
 * Keeps the MainWindowController's screen in step with the controller's view mode. Mode 2 shows
 * the welcome screen, mode 1 shows the diagram, and any other mode changes nothing.
 */
package app.ui;

class ModeChangeListener
    implements ItemHandler
{

    public void handle(MainController maincontroller)
    {
        if(maincontroller.getViewMode() == 2)
            owner.showWelcome();
        else
        if(maincontroller.getViewMode() == 1)
            owner.showDiagram();
    }

    ModeChangeListener(MainWindowController mainwindowcontroller)
    {
        owner = mainwindowcontroller;
    }

    private final MainWindowController owner;
}
