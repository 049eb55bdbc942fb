/*
 * Each refresh() call forwards to the presenter's showAbout(); a null presenter throws
 * NullPointerException.
 */
package app.ui;

public class DelegatingAction extends ExportToolbarAction {

    public DelegatingAction(MainController aPresenter) {
        presenter = aPresenter;
    }
    
    public void refresh() {
        presenter.showAbout();
    }
    
    private MainController presenter;
}
