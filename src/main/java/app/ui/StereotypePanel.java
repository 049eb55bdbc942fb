/*
 * Panel for editing stereotypes: a tree of TypedItemList nodes on the left of a split pane and, on
 * the right, a table of elements above Add, Edit and Remove buttons. Both constructors create the
 * widgets, lay them out, build the tree model, then wire the tree and table in setupComponents.
 * onAdd, onEdit and onRemove work on the selected tree node and table row, opening an EditorDialog
 * for new or existing elements. refreshTree later pushes each node's removed and current items
 * into the project's DataTypeRepository.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class StereotypePanel extends JPanel {
 // Components used in the panel
 private JLabel baseClassesLabel;
    
    /**
     * Only the StereotypeRegistry constructor sets this; refreshTree consults it when the tree has
     * several groups.
     */
    private StereotypeRegistry project;

   /**
    * Nothing happens unless both a tree node and a table row are selected; a confirmation is asked
    * for first when confirmRemoval is set.
    */
   final void onRemove(ActionEvent event) {
      // delete the selected stereotype from the list
      TreePath selPath = this.classifierTree.getSelectionPath();

      TypedItemList selNode = null;
      if (selPath != null) {
         selNode = (TypedItemList) selPath.getLastPathComponent();
      }

      // get the selected item in the row
      int row = this.stereotypeTable.getSelectedRow();

      if ((selNode != null) && (row != -1)) {
         // Column 0 holds the ModelElement5 that the row stands for.
         ModelElement5 element = (ModelElement5) this.tableModel.getValueAt(row, 0);

         if (this.confirmRemoval) {
            String message = "Are you sure to remvoe stereotype << " + element.getName() + " >> ?";
            int result = Dialogs.showConfirmDialog(this, message, "Remove", JOptionPane.YES_NO_OPTION
               );

            if (result == JOptionPane.YES_OPTION) {
               selNode.removeItem(element);
               this.stereotypeTable.updateUI();
            }
         } else {
            selNode.removeItem(element);
            this.stereotypeTable.updateUI();
         }

         // refresh
         int newRowCount = this.tableModel.getRowCount();

         // Keeps a row selected after removal: the same index if it still exists, otherwise the
         // new last row. Example: with 3 rows and row 2 removed, 2 >= 2, so row 1 is selected. An
         // empty table keeps no selection. This also runs when the user declines, and then it
         // reselects the unchanged row.
         if (newRowCount > 0) {
            if (row >= newRowCount) {
               this.stereotypeTable.setRowSelectionInterval(newRowCount - 1, newRowCount - 1);
            } else {
               this.stereotypeTable.setRowSelectionInterval(row, row);
            }
         }
      }
   }

   /**
    * Controls whether onRemove asks before deleting; both constructors finish by setting it from
    * their confirm argument.
    */
   public void setConfirmRemoval(boolean confirm) {
      this.confirmRemoval = confirm;
   }

   /**
    * Add any other listeners and do any other post-initialization needed
    */
   private void setupComponents() {
      // create the tree
      this.classifierTree = new TypeAheadTree(this.treeModel);
      // treeModel must already be set, because the tree is built from it; the root row is hidden.
      this.classifierTree.setRootVisible(false);
      this.classifierTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION
         );
      this.treeScroll.getViewport().add(this.classifierTree);
      this.classifierTree.addTreeSelectionListener(new TreeSelectionHandler2(this));
      this.classifierTree.setCellRenderer(new TreeNodeRenderer4());

      // match the viewport background to the table
      this.tableScroll.getViewport().setBackground(this.stereotypeTable.getBackground());

      // single row selection
      this.stereotypeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION
         );

      this.stereotypeTable.getTableHeader().setReorderingAllowed(false);
      // Column 0 gets its own renderer and editor; onEdit and onRemove also read their element
      // from this column.
      this.stereotypeTable.getColumnModel().getColumn(0).setCellRenderer(new IconTableCellRenderer());
      this.stereotypeTable.getColumnModel().getColumn(0).setCellEditor(new ShapeCellEditor());

      this.stereotypeTable.setRowHeight(ROW_HEIGHT);

      // selection listener on the table
      this.stereotypeTable.getSelectionModel().addListSelectionListener(
         new SelectionButtonListener(this));
      // resize listener on the split pane
      this.splitPane.addComponentListener(new SplitPaneResizeListener(this));

      // mouse listener on the table
      this.stereotypeTable.addMouseListener(new DoubleClickListener7(this));
   }

   /**
    * Opens the editor dialog for the selected row's element and does not use the dialog's result;
    * without a selected row nothing happens.
    */
   final void onEdit() {
      int row = this.stereotypeTable.getSelectedRow();

      if (row != -1) {
         ModelElement5 element = (ModelElement5) this.tableModel.getValueAt(row, 0);

         EditorDialog dlg;
         // When the panel has a root window it must be a Dialog, or this cast throws
         // ClassCastException.
         dlg = WindowFactory.getInstance().createDialogWindow((Dialog) SwingUtilities.getRoot(this),
               ModelRepository3.getInstance().getProjectSettings(), element, null
            );
         dlg.showAndGetResult();
      }
   }
    
    /**
     * Builds the panel for a StereotypeRegistry and uses its tags as the tree's root.
     * initComponents only lays out the widgets created just above; an exception from it is printed
     * and construction carries on. setupComponents must come after treeModel is set.
     */
    public StereotypePanel(StereotypeRegistry aProject, boolean confirm){
        super();
        splitPane = new JSplitPane();
        baseClassesLabel = new JLabel();
        stereotypesLabel = new JLabel();
        treeScroll = new JScrollPane();
        rightPanel = new JPanel();
        tableScroll = new JScrollPane();
        buttonPanel = new JPanel();
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        stereotypeTable = new JTable();
        tableModel = new DataTableModel();
        originalNodes = new Hashtable();
        ready = true;
        confirmRemoval = true;
        try {
            initComponents();
        } catch(Exception e) {
            e.printStackTrace();
        }
        project = aProject;
        treeModel = new ClassTreeModel(aProject.getTags());
        setupComponents();
        confirmRemoval = confirm;
    }
    
    /**
     * Creates a Stereotype element named DEFAULT_STEREOTYPE_NAME and lets the user edit it. It is
     * added to the selected tree node only when the dialog returns OK_OPTION; otherwise nothing
     * changes, and without a selected node nothing happens at all.
     */
    final void onAdd(ActionEvent event) {
      // create a new stereotype
      TreePath selPath = this.classifierTree.getSelectionPath();
      TypedItemList selNode = null;

      if (selPath != null) {
         selNode = (TypedItemList) selPath.getLastPathComponent();
      }
      if (selNode != null) {
         ModelElement5 element = ModelRepository3.getInstance().getElementByType(
               "Stereotype");
         element.setName(DEFAULT_STEREOTYPE_NAME);
         EditorDialog dlg;
         dlg = WindowFactory.getInstance().createDialogWindow((Dialog) SwingUtilities.getRoot(this),
               ModelRepository3.getInstance().getProjectSettings(), element, null
            );
         if (dlg.showAndGetResult() == JOptionPane.OK_OPTION) {
            // add to the tree and table
            selNode.addItem(element);

            this.stereotypeTable.updateUI();
            // Selects the last table row after the add.
            this.stereotypeTable.setRowSelectionInterval(
               this.tableModel.getRowCount() - 1, this.tableModel.getRowCount() - 1
               );
         }
         }
   }
    
    /**
     * Same build as the other constructor, but from a given root node and without a
     * StereotypeRegistry, so project stays null.
     */
    public StereotypePanel(TypedItemList root, boolean confirm){
        super();
        splitPane = new JSplitPane();
        baseClassesLabel = new JLabel();
        stereotypesLabel = new JLabel();
        treeScroll = new JScrollPane();
        rightPanel = new JPanel();
        tableScroll = new JScrollPane();
        buttonPanel = new JPanel();
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        stereotypeTable = new JTable();
        tableModel = new DataTableModel();
        originalNodes = new Hashtable();
        ready = true;
        confirmRemoval = true;
        try {
            initComponents();
        } catch(Exception e) {
            e.printStackTrace();
        }
        treeModel = new ClassTreeModel(root);
        setupComponents();
        confirmRemoval = confirm;
    }
    
    public static final int ROW_HEIGHT = 22;
 boolean ready;
 /**
  * Maps each list built by copyGroups to the list it was built from.
  */
 private Hashtable originalNodes;
 private boolean confirmRemoval;
 JButton removeButton;
 JTable stereotypeTable;
 DataTableModel tableModel;
 JButton editButton;
 JSplitPane splitPane;
 TypeAheadTree classifierTree;
 JButton addButton;
 private JPanel buttonPanel;
    
    private EmptyBorder contentBorder;
    
    /**
     * Created by its field initializer, which runs before either constructor body, so
     * initComponents can lay it out.
     */
    private JPanel mainPanel = new JPanel();
    
    private JPanel rightPanel;
    
    private final static String DEFAULT_STEREOTYPE_NAME = "new stereotype";
    
    private ClassTreeModel treeModel;
    
    private JScrollPane tableScroll;
    
    private JLabel stereotypesLabel;  
    
    private JScrollPane treeScroll;
 
 /**
  * Labels go in grid row 0, left-aligned in column 0 and right-aligned in column 1. The split pane
  * spans both columns in row 1 and fills all space. The table sits above a right-aligned button
  * row, and all three buttons start disabled.
  */
 private void initComponents() throws Exception {
      this.contentBorder = new EmptyBorder(new Insets(10, 10, 10, 10));
      // main dialog panel
      this.setBounds(new Rectangle(10, 10, 490, 530));
      this.setLayout(new BorderLayout(0, 0));
      this.mainPanel.setLayout(new GridBagLayout());
      this.mainPanel.setBorder(this.contentBorder);
      this.splitPane.setContinuousLayout(true);
      this.baseClassesLabel.setText("Base classes:");
      this.stereotypesLabel.setText("Stereotypes:");
      this.rightPanel.setLayout(new BorderLayout(0, 0));
      this.rightPanel.setBackground(new Color(255, 255, 255));
      this.stereotypeTable.setModel(this.tableModel);
      this.buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      this.addButton.setText("Add...");
      this.addButton.setMnemonic((int) 'A');
      this.addButton.setEnabled(false);
      this.editButton.setText("Edit...");
      this.editButton.setMnemonic((int) 'E');
      this.editButton.setEnabled(false);
      this.removeButton.setText("Remove");
      this.removeButton.setMnemonic((int) 'R');
      this.removeButton.setEnabled(false);
      this.buttonPanel.add(this.addButton, null);
      this.buttonPanel.add(this.editButton, null);
      this.buttonPanel.add(this.removeButton, null);

      this.splitPane.add(this.treeScroll, JSplitPane.LEFT);
      this.splitPane.add(this.rightPanel, JSplitPane.RIGHT);

      this.add(this.mainPanel, BorderLayout.CENTER);
      this.mainPanel.add(this.splitPane,
         new GridBagConstraints(0, 1, 2, 1, 0.10000000000000001D, 0.10000000000000001D,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
      this.mainPanel.add(this.baseClassesLabel,
         new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D, 0.0D,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 0, 10, 0), 0, 0));
      this.mainPanel.add(this.stereotypesLabel,
         new GridBagConstraints(1, 0, 1, 1, 0.10000000000000001D, 0.0D,
            GridBagConstraints.EAST,
            GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0, 0));
      this.rightPanel.add(this.tableScroll, BorderLayout.CENTER);
      this.rightPanel.add(this.buttonPanel, BorderLayout.SOUTH);
      this.tableScroll.getViewport().add(this.stereotypeTable, null);

      // Each button gets its own listener constructed with this panel.
      this.addButton.addActionListener(new EventForwardingActionListener(this));
      this.editButton.addActionListener(new DelegateActionListener(this));
      this.removeButton.addActionListener(new ForwardingActionListener40(this));
   }
    
    /**
     * Builds a parallel array of groups whose TypedItemList entries are new objects, made from the
     * old ones' names and item enumerations, and records each new list against its old one in
     * originalNodes.
     */
    private NamedItemGroup[] copyGroups(NamedItemGroup[] oldGroups) {
      NamedItemGroup[] newGroups = new NamedItemGroup[oldGroups.length];

      for (int i = 0; i < newGroups.length; i++) {
         TypedItemList[] oldChildren = oldGroups[i].getItems();
         TypedItemList[] newChildren = new TypedItemList[oldChildren.length];

         for (int j = 0; j < newChildren.length; j++) {
            newChildren[j] = new TypedItemList(oldChildren[j].getName(),
                  oldChildren[j].getItems().elements());
            this.originalNodes.put(newChildren[j], oldChildren[j]);
         }
         newGroups[i] = new NamedItemGroup(oldGroups[i].getName(), newChildren);
      }

      return newGroups;
   }
    
    /**
     * Writes the tree's edits into the project's DataTypeRepository. With groups, each node's
     * removed items are removed from the repository; when the registry has an entry for an item's
     * stereotype key, that key is passed to addUniqueName. Then every item from getAllItems is
     * added. Without groups, only the single root node is processed, the same way but without key
     * tracking.
     */
    public void refreshTree() {
      NamedItemGroup[] groups = this.treeModel.getRoots();
      DataTypeRepository rep = ModelRepository3.getInstance().getProjectSettings();
      ApplicationPersistOptions persistOptions = OptionsManager.getInstance()
        .getApplicationPersistOptions();

      if (groups != null) {
         // there are several groups
         for (int i = 0; i < groups.length; i++) {
            TypedItemList[] nodes = groups[i].getItems();
            for (int j = 0; j < nodes.length; j++) {
               // get list of all removed items and delete them
               // from repository
               Enumeration removedItems = nodes[j].getRemovedItems();

               // For each node, removals run before additions.
               while (removedItems.hasMoreElements()) {
                  ModelElement5 element = (ModelElement5) removedItems.nextElement();
                  rep.removeElement(element);

                  String key = StereotypeRegistry.stereotypeKey(element);
                  if (this.project.hasEntry(key)) {
                     persistOptions.addUniqueName(key);
                  }
               }

               Enumeration allItems = nodes[j].getAllItems();

               while (allItems.hasMoreElements()) {
                  rep.addElement((ModelElement5) allItems.nextElement());
               }
            }
         }
      } else {
         // only one group
         TypedItemList root = this.treeModel.getRootNode();
         Enumeration removedItems = root.getRemovedItems();

         while (removedItems.hasMoreElements()) {
            rep.removeElement((ModelElement5) removedItems.nextElement());
         }

         Enumeration allItems = root.getAllItems();

         while (allItems.hasMoreElements()) {
            rep.addElement((ModelElement5) allItems.nextElement());
         }
      }
   }
}
