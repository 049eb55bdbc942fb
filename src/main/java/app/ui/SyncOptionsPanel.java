/*
 * Extends a diagram settings dialog with a real-time code synchronization checkbox, shown only
 * when ElementKind reports that it is not enabled. That one checkbox controls two diagram settings
 * together: code pane visibility and real-time code generation.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class SyncOptionsPanel extends DiagramSpecificationDialog {
    private JCheckBox realTimeSyncBox;
    private ClassDiagramEditor syncModel;

    protected Component createRowsPanel() {
        // syncModel is set only here; saveValues and loadValues use it only when the checkbox
        // exists, and the checkbox is also built only in this method.
        syncModel = (ClassDiagramEditor) diagram;
        super.createRowsPanel();
        if (!ElementKind.getInstance().isEnabled()) {
            settingsPanel.setPreferredSize(new Dimension(10, 140));
            settingsPanel.add(createSyncPanel());
        }
        return settingsPanel;
    }

    public SyncOptionsPanel(AbstractDiagram diagram) {
        super(diagram);
    }

    protected void saveValues() {
        super.saveValues();
        if (realTimeSyncBox != null) {
            boolean checked = realTimeSyncBox.isSelected();
            syncModel.setCodePaneVisible(checked);
            syncModel.setRealTimeGenCode(checked);
        }
    }

    private Component createSyncPanel() {
        Container panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel.add(createSyncCheckBox());
        return panel;
    }

    private Component createSyncCheckBox() {
        realTimeSyncBox = new JCheckBox("Real-time code synchronization");
        realTimeSyncBox.setMnemonic('s');
        return realTimeSyncBox;
    }

    protected void loadValues() {
        super.loadValues();
        if (realTimeSyncBox != null) {
            // The box is checked only when both settings are on. For example, a visible pane with
            // real-time generation off shows unchecked, and saving then turns both settings off.
            boolean value = syncModel.isCodePaneVisible() && syncModel.isRealTimeGenCode();
            realTimeSyncBox.setSelected(value);
        }
    }
}
