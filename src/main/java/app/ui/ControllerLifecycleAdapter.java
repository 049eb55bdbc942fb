/*
 * Report action bound to one MainController: refresh prints the layout manager's report and
 * activate shows its preview.
 */
package app.ui;

public class ControllerLifecycleAdapter extends ReportAction {

    private MainController controller;

    public void refresh() {
        controller.getLayoutManager().printReport();
    }

    public void activate() {
        controller.getLayoutManager().previewReport();
    }

    public ControllerLifecycleAdapter(MainController controller) {
        this.controller = controller;
    }
}
