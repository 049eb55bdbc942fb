package app.ui;

public class DiagramViewAdapter2 extends NavigationToolbarAction {
  
    private MainController controller;
    
    /**
     * start repaints and stop closes all frames; neither changes what isRunning returns.
     */
    public void start() {
      controller.repaintDiagram();
    }

    public void stop() {
        controller.closeAllFrames();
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
