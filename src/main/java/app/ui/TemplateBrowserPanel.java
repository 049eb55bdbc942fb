/*
 * Shows a table of project templates beside a preview tree, with a description area below, and
 * writes edits back through the template manager. The constructor creates each component and one
 * popup mouse listener before buildLayout runs. buildLayout loads the templates into the table
 * model and places everything in a grid, and a DetailSelectionListener reacts to table selection.
 * applyChanges renames the current template from the description text, removes deleted templates
 * from the manager and saves. Two helpers expand nodes of the preview tree.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TemplateBrowserPanel extends JPanel implements UIColorKeys, NameProvider2 {
  ProjectSettings3 template;
  private JLabel descriptionLabel;
  ItemTableModel4 templateModel;
  DiagramTreeModel treeModel;

  JTextArea descriptionArea;
  JTree templateTree;
  JTable templateTable;
  private JLabel templatesLabel;
  private static final String HELP_PATH = /*NOI18N*/"Chapter5\\Maintaining_Project_Templates.htm"/*NOI18N*/;
  private MouseListener mouseListener;
  private JLabel previewLabel;

/**
 * Aktiviert alle Knoten des Baums, damit Template komplett sichtbar sind
 */
  public void expandAllNodes() {
    // Expands only two levels: the root and each direct child. For a root with three children it
    // expands the root path, then [root, child0] through [root, child2]. Grandchildren stay as the
    // tree left them.
    Object root = treeModel.getRoot();
    TreePath path = new TreePath(root);

    templateTree.expandPath(path);
    int nChildren = treeModel.getChildCount(root);

    for (int i = 0; i < nChildren; i++) {
      Object child = treeModel.getChild(root, i);

      path = new TreePath(new Object[] { root, child });
      templateTree.expandPath(path);
    }
  }

/**
 * Creates a new instance of TemplatePanel helper class.
 */
  public static TemplatePanel createTemplateHelper() {
    return new TemplatePanel();
  }

/**
 * Aktiviert alle Knoten des Baums, damit Template komplett sichtbar sind
 */
  public void expandPathRecursive(TreePath path) {
    // Each node on the path must be a javax.swing.tree.TreeNode, or the cast fails. Leaves are
    // never expanded, so a path ending in a leaf returns at once.
    TreeNode node = (TreeNode) path.getLastPathComponent();

    if (!node.isLeaf()) {
      int nChildren = node.getChildCount();

      for (int i = 0; i < nChildren; i++) {
        Object[] nodes = path.getPath();
        Object[] newArray = new Object[nodes.length + 1];

        for (int ii = 0; ii < nodes.length; ii++) {
          newArray[ii] = nodes[ii];
        }
        // This appends the child TreeNode at the end of the array
        newArray[nodes.length] = node.getChildAt(i);
        // Children are expanded before their parent. For path [root, a] with children b and c, it
        // expands [root, a, b] and [root, a, c] first, then [root, a].
        expandPathRecursive(new TreePath(newArray));
      }
      templateTree.expandPath(path);
    }
  }

/**
 * @return the help page path
 */
  public String getLabel() {
    return HELP_PATH;
  }

/**
 * Build components and initialize bindings.
 */
  public TemplateBrowserPanel() {
    super();
    templateTable = new JTable();
    templatesLabel = new JLabel();
    previewLabel = new JLabel();
    templateTree = new JTree();
    treeModel = new DiagramTreeModel();
    descriptionLabel = new JLabel();
    descriptionArea = new JTextArea();
    template = null;
    // Created before buildLayout, because the layout attaches this same listener to both the table
    // and its viewport.
    mouseListener = new TablePopupListener3(this);
    
    buildLayout();
  }

  private void buildLayout() {
    setLayout(new GridBagLayout());
    // labels
    templatesLabel.setText(/*NOI18N*/"Templates"/*NOI18N*/);
    templatesLabel.setDisplayedMnemonic('T');
    templatesLabel.setLabelFor(templateTable);
    previewLabel.setText(/*NOI18N*/"Template Preview"/*NOI18N*/);
    previewLabel.setDisplayedMnemonic('v');
    previewLabel.setLabelFor(previewLabel);
    
    ProjectTemplateManager pM = ProjectTemplateManager.getInstance();
    // Templates are loaded first so that the table model is built from the loaded manager.
    pM.loadTemplates();
    templateModel = new ItemTableModel4(pM);
    templateTable.addMouseListener(mouseListener);
    templateTable.setModel(templateModel);
    templateTable.getColumnModel().getColumn(0).setCellRenderer(new TextCellEditorRenderer());
    templateTable.getColumnModel().getColumn(0).setCellEditor(new TextCellEditorRenderer());
    templateTable.getSelectionModel().addListSelectionListener(new DetailSelectionListener(this));
    JScrollPane pane = new JScrollPane(templateTable);
    pane.getViewport().addMouseListener(mouseListener);
    // A tiny preferred size lets the grid weights, not the content, decide how space is shared.
    // The minimum size keeps the table's current preferred size.
    pane.setPreferredSize(new Dimension(10, 10));
    pane.setMinimumSize(templateTable.getPreferredSize());

    templateTree.setModel(treeModel);
    templateTree.setEditable(false);
    templateTree.setCellRenderer(new TreeNodeRenderer2());
    JScrollPane treeScrollPane = new JScrollPane(templateTree);
    treeScrollPane.setPreferredSize(new Dimension(10, 10));
    treeScrollPane.setMinimumSize(templateTree.getPreferredSize());

    descriptionLabel.setText(/*NOI18N*/"Template Description:"/*NOI18N*/);
    descriptionLabel.setLabelFor(descriptionArea);
    descriptionLabel.setDisplayedMnemonic('d');
    descriptionLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    
    descriptionArea.setWrapStyleWord(true);
    descriptionArea.setLineWrap(true);
    
    JPanel descriptionPanel = new JPanel();
    descriptionPanel.setLayout(new BorderLayout());
    descriptionPanel.add(descriptionLabel, /*NOI18N*/"North"/*NOI18N*/);
    descriptionPanel.add(new JScrollPane(descriptionArea), /*NOI18N*/"Center"/*NOI18N*/);
    descriptionPanel.setPreferredSize(new Dimension(10, 10));
    descriptionPanel.setMinimumSize(descriptionPanel.getPreferredSize());
    
    add(templatesLabel, new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));
    add(previewLabel, new GridBagConstraints(2, 1, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0));    
    // In row 2 the table and the tree each take two columns with equal weights, so they split the
    // width evenly. They get 0.7 of the vertical weight against 0.1 for the description row, plus
    // 150 pixels of internal padding.
    add(pane, new GridBagConstraints(0, 2, 2, 1, 0.1, 0.7, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 10, 1, 2), 0, 150));
    add(treeScrollPane, new GridBagConstraints(2, 2, 2, 1, 0.1, 0.7, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 2, 1, 10), 0, 150));
    // The REMAINDER gridwidth makes the description span the rest of the
    // row.
    add(descriptionPanel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 10, 10), 0, 50));
  }

  /**
   * Writes the description text into the current template's name. It then disposes the model
   * items, passes each deleted entry's source to the manager's removeItem, and saves.
   */
  public void applyChanges() {
    // With no current template the rename is skipped, but deletions and saving still run.
    if (template != null) {
      template.setName(descriptionArea.getText());
    }
    templateModel.disposeItems();
    ProjectTemplateManager pM = ProjectTemplateManager.getInstance();
    // Each element of the deleted list must be a ProjectSettings3, whose source is what the
    // manager removes. Saving happens only after all removals.
    Vector toDelete = templateModel.getDeleted();
    int szDeleted = toDelete.size();
    
    for (int i = 0; i < szDeleted; i++) {
      pM.removeItem(((ProjectSettings3)toDelete.elementAt(i)).getSource());
    }
    pM.saveTemplates();
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
