/*
 * Shows the diagram options inside a panel with an etched, titled border. The table model pairs
 * the diagram properties from OptionsManager with the option group stored under their key. The
 * layout is built once in the constructor. As an Observer, each update reloads the table model and
 * then refreshes the options view, and apply asks the table model for validation.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class DiagramOptionsPanel extends JPanel implements Observer {
    private OptionsPanel optionsPanel;
    private OptionTableModel tableModel;

    private void createLayout() {
        DiagramProperties prefs = OptionsManager.getInstance().getDiagramOptions();
        tableModel = new PreferencesTableModel(prefs, (DiagramOptions)OptionsManager.getOptionGroup(prefs.getKey()));
        optionsPanel = new OptionsPanel(tableModel);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(optionsPanel, "Center");
        panel.setBorder(new TitledBorder(new EtchedBorder(), "Diagram Options"));
        setLayout(new GridBagLayout());
        // The titled panel fills its cell inside
        // a 5-pixel margin.
        add(panel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }

    public DiagramOptionsPanel() {
        createLayout();
    }

    public void apply() {
        tableModel.isValid();
    }

    @Override
    public void update(Observable observable, Object object) {
        // Reloading before refreshView makes the view redraw from the freshly loaded values.
        tableModel.load();
        optionsPanel.refreshView();
    }
}
