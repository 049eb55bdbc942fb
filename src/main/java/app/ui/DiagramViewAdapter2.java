package app.ui;

public class DiagramViewAdapter2 extends NavigationToolbarAction {
  
    private MainController controller;
    
    /**
     * start selects the previous diagram frame and stop the next; neither changes what isRunning returns.
     */
    public void start() {
      controller.getDesktop().selectPreviousFrame();
    }

    public void stop() {
        controller.getDesktop().selectNextFrame();
    }

    public DiagramViewAdapter2(MainController controller) {
      this.controller = controller;
    }

    /** @return always true. */
    public boolean isRunning() {
        return true;
    }

    /** Always enabled. */
    public boolean isEnabled() {
        return true;
    }
}
