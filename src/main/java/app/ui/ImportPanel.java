/*
 * Builds a dialog panel with an import tree view above an OK/Cancel/Help button bar, and hands the
 * controller to the tree view as its importer.
 */
package app.ui;

import java.awt.BorderLayout;

public class ImportPanel extends DelegatingPanel2 {
    private TextHolder4 controller;
    private ButtonPanel toolbar = new ButtonPanel();
    ImportXmiPanel treeView;

    /**
     * Packs after the superclass has handled the attach, so the window is sized to fit the layout
     * built in buildUi.
     */
    public void onAttached() {
        super.onAttached();
        pack();
    }

    private void buildUi() {
        treeView = new ImportXmiPanel();

        treeView.setImporter(controller);
        toolbar.setResetVisible(false);
        toolbar.setApplyVisible(false);
        toolbar.addOkListener(new RefreshActionListener56(this));
        toolbar.addCancelListener(new ZoomActionListener2(this));
        toolbar.addHelpListener(new HelpLinkListener(this));
        setLayout(new BorderLayout());
        add(treeView, "Center");
        add(toolbar, "South");
        setDefaultButton(toolbar.getOkButton());
        setCancelButton(toolbar.getCancelButton());
        setTitle(LanguageManager.getInstance().translate("Import XMI"));
        setChecked(true);
    }

    /**
     * The controller must be assigned before buildUi runs, or setImporter would receive null.
     */
    public ImportPanel(TextHolder4 controller) {
        this.controller = controller;
        buildUi();
    }
}
