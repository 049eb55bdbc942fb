/*
 * Toolbar action that keeps the report menu given to it as its owner and opens the report dialog
 * when executed.
 */
package app.ui;

/**
 * The report toolbar's action. The report menu becomes its owner; running it opens the report
 * dialog, where the HTML or PDF report chosen in the menu (kept in the UI options) is generated.
 */
public class ReportAction extends ObservableAction {

    public static final String REPORT_ACTION_KEY = "ReportToolbarAction";

    private ReportMenu owner;

    public void setOwner(ReportMenu owner) {
        this.owner = owner;
    }

    public ReportMenu getOwner() {
        return owner;
    }

    public void execute() {
        // The inherited execute runs first, so its work is done before the main controller's
        // shared instance shows the dialog.
        super.execute();
        MainController.instance.showReportDialog();
    }

    public String getActionKey() {
        return REPORT_ACTION_KEY;
    }
}
