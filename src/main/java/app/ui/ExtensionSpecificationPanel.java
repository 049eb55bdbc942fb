/*
 * Shows the extensions of a relationship element in a table and lets the user open a specification
 * dialog for the selected one, from a button or a popup menu. Names edited in the table are held
 * in nameOverrides, a table keyed by element that is also passed to the table model. These names
 * are written to the elements only when apply runs. selectionChanged supplies the class set that
 * the dialog and the button's enabled state both depend on.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class ExtensionSpecificationPanel extends PagePanel implements SelectionListener {
	private final RelationshipModel relationshipModel;
    private ClassSet classSet;
    private ExtensionTableModel tableModel;
    private MouseListener rowMouseListener;
    JButton openSpecButton;
    /**
     * Keyed by extension element; each value is a NameHolder with the pending name for that
     * element.
     */
    private final Hashtable nameOverrides;

    /**
     * One listener serves both the button and the popup item.
     */
    private ActionListener openSpecAction = new RefreshListener5(this);
    RowFittingTable table;

    private void layoutComponents() {
        setLayout(new BorderLayout());
        add("Center", createTable());
        add("South", createButtonPanel());
    }

    final void applySpecification() {
        // Stops any cell edit first so that a name being typed is committed before the dialog
        // reads it.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        int sel = table.getSelectedRow();
        ModelElement5 element = tableModel.getExtensionAt(sel);

        WindowFactory windows = WindowFactory.getInstance();
        ConfigurationDialogPanel model = windows.createElementModel(element, classSet);

        if (model != null) {
            DiagramTabbedPane panel = model.getEditor();
            // If the element has a pending name, the dialog's name tab shows that name instead of
            // the stored one.
            NameHolder override = (NameHolder) nameOverrides.get(element);

            if (override != null) {
                PropertyTextEditor editor = (PropertyTextEditor) panel.findTab("General/name");
                editor.showText(override.getName());
            }
            
            PathDisplayPanel upath = (PathDisplayPanel) panel.findTab("General/usecase");
            Component sparent = SwingUtilities.getRoot(this);
            // When the dialog has a usecase tab with no path yet, the path is taken from the name
            // field of the enclosing dialog. This requires the panel's root window to be an
            // EditorDialog whose pane is a ConfigurationDialogPanel with a General/name tab.
            if (upath != null && !upath.isPathSet()) {
                EditorDialog sdialog = (EditorDialog) sparent;
                Object pp = sdialog.getPane();
                ConfigurationDialogPanel am = (ConfigurationDialogPanel) pp;
                DiagramTabbedPane aedit = am.getEditor();
                PropertyTextEditor rname = (PropertyTextEditor) aedit.findTab("General/name");
                upath.setPath(rname.getText());
                upath.setModel(relationshipModel);
            }
            int option = windows.runModal(model, sparent);

            // Option 0 accepts the dialog: the pending name is replaced by the element's name as
            // the dialog left it, and the table is repainted.
            if (option == 0) {
                if (override != null) {
                    override.setName(element.getName());
                }
                table.repaint();
            }
        }
    }

    public void selectionChanged(ClassSet set) {
        classSet = set;
    }

    public void apply() {
        // Writes each pending name back to its element. The comparison handles null, so setName is
        // called only on a real change: old null with new X changes, old A with new null changes,
        // A with A does not. The overrides stay in the table afterwards.
        Enumeration keys = nameOverrides.keys();

        while (keys.hasMoreElements()) {
            ModelElement5 element = (ModelElement5) keys.nextElement();
            NameHolder override = (NameHolder) nameOverrides.get(element);

            String oldName = element.getName();
            String newName = override.getName();
            boolean changed = false;

            if (oldName == null) {
                changed = newName != null;
            } else {
                changed = !oldName.equals(newName);
            }

            if (changed) {
                element.setName(newName);
            }
        }
    }

    final void updateButtonState() {
        openSpecButton.setEnabled(isButtonEnabled());
    }

    private Component createButtonPanel() {
        Container panel = new JPanel();

        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        openSpecButton = new JButton("Open Specification...");
        openSpecButton.setMnemonic('p');
        openSpecButton.addActionListener(openSpecAction);
        panel.add(openSpecButton);
        return panel;
    }

    private boolean isButtonEnabled() {
        boolean result = false;

        // Enabled only when exactly one row is selected, a class set is known, and the class set
        // does not already contain that row's extension.
        if (table.getSelectedRowCount() == 1 && classSet != null) {
            int sel = table.getSelectedRow();
            ModelElement5 element = tableModel.getExtensionAt(sel);
            result = !classSet.containsClass(element);
        }
        return result;
    }

    public boolean canHandle(ItemList32 event) {
        // Commits any running cell edit and always lets the event go ahead.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        return true;
    }

    final void showPopup(MouseEvent e) {
        AdjustingPopupMenu popup = new AdjustingPopupMenu();
        JMenuItem item = new JMenuItem("Open Specification...");

        item.addActionListener(openSpecAction);
        item.setEnabled(isButtonEnabled());
        popup.add(item);
        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    public void refreshView() {
        updateButtonState();
    }

    public ExtensionSpecificationPanel(GridBagCell sb, DataTypeRepository model, ModelElement5 element) {
        super(sb, model, element);
        // Created before layoutComponents because createTable attaches it.
        rowMouseListener = new TableMouseAdapter5(this);
        relationshipModel = (RelationshipModel) element;
        nameOverrides = new Hashtable();
        layoutComponents();
        // Runs last because it needs the button and table that layoutComponents builds.
        refreshView();
    }

    private Component createTable() {
        tableModel = new ExtensionTableModel(nameOverrides, relationshipModel);
        table = new RowFittingTable(tableModel);
        table.addMouseListener(rowMouseListener);
        table.getSelectionModel().addListSelectionListener(new OwnerSelectionListener(this));

        JScrollPane pane = new JScrollPane(table);

        // Also added to the viewport so that clicks in the empty area below the rows reach the
        // same listener.
        pane.getViewport().addMouseListener(rowMouseListener);
        return pane;
    }

    public void reload() {
        // Deferred to the Swing event thread through invokeLater.
        SwingUtilities.invokeLater(new FocusRequester6(this));
    }
}
