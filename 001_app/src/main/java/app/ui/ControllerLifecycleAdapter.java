package app.ui;

public class ControllerLifecycleAdapter extends ReportToolbarAction {

    private MainController controller;

    public void refresh() {
        // The controller must be non-null; both methods delegate to its layout manager.
        controller.getLayoutManager().refresh();
    }

    public void activate() {
        controller.getLayoutManager().activate();
    }

    public ControllerLifecycleAdapter(MainController controller) {
        this.controller = controller;
    }
}
