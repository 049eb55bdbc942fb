package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

/**
 * A panel showing a tree of items with a choice between a hierarchical and a flat view.
 */
public class TreeViewPanel extends JPanel {
    private JPanel optionPanel;
    JComboBox viewCombo; //View flat or hiearchial
    private TypeAheadTree tree; //Model view of the data
    SwitchableTreeModel treeModel;
    /**
     * Gap in pixels left below and beside the tree; the top edge holds the option panel instead.
     */
    private static final int strutSize = 25;

    private void layoutComponents() {
        setLayout(new BorderLayout());
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The root node is hidden, so its children appear as the top level.
        tree.setRootVisible(false);
        tree.setCellRenderer(new TreeCellEditorRenderer());
        tree.setCellEditor(new TreeCellEditorRenderer());
        tree.setEditable(true);
        add(new JScrollPane(tree), "Center");
        // add the tree view options 
        optionPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        optionPanel.add(new JLabel("Tree View: "));
        // Item order fixes the combo indices: 0 is the hierarchical view and 1 the flat view.
        viewCombo.addItem("Hierarchial View");
        viewCombo.addItem("Flat View");
        viewCombo.addActionListener(new ViewModeListener(this));
        optionPanel.add(viewCombo);
        add(optionPanel, "North");
        // add spaces to show strut around the view.
        add(Box.createVerticalStrut(strutSize), "South");
        add(Box.createHorizontalStrut(strutSize), "West");
        add(Box.createHorizontalStrut(strutSize), "East");
    }

    /**
     * Returns the names held by the tree model.
     * @return <tt>String[]</tt>
     */
    public String[] getItems() {
        return treeModel.getNames();
    }

    /**
     * Set all available items.
     * @param items <tt>String[]</tt>
     */
    public void setItems(String[] items) {
        treeModel.setNames(items);
    }

    /**
     * Creates the panel and lays out its components.
     */
    public TreeViewPanel() {
        // All components must exist before layoutComponents runs, and the model must exist before
        // the tree built on it.
        optionPanel = new JPanel();
        viewCombo = new JComboBox<>();
        treeModel = new SwitchableTreeModel();
        tree = new TypeAheadTree(treeModel);
        layoutComponents();
    }
}
