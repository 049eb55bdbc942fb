/*
 * Panel for picking a project template, holding a single-selection list of templates loaded by
 * ProjectTemplateManager, a tree, and a read-only description area laid out on a grid. The
 * constructor stores the project and builds everything at once. applyTemplate walks the selected
 * template's entries and names diagrams resolved through the project's current document.
 * expandRoot opens the tree one level below the root, and expandAll opens it completely. getLabel
 * hands out a help page path, and create builds a NewProjectDialog for a project.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TemplateChooserPanel extends JPanel implements UIColorKeys,
        NameProvider2 {
    private JLabel templatesLabel = new JLabel();

    JList templateList = new JList();

    JTree templateTree = new JTree();

    private Project2 context;

    private JLabel descriptionLabel = new JLabel();

    private JLabel previewLabel = new JLabel();

    JTextArea descriptionArea = new JTextArea();

    private boolean ready = false;

    /**
     * Tree model shown by templateTree and walked by expandRoot.
     */
    DiagramTreeModel templateModel = new DiagramTreeModel();

    /**
     * Set from the project's name when the layout is built.
     */
    private String homeDir = "";

    private static final String helpPath = "Chapter4\\Creating_a_Blank_Project.htm";

    public void expandAll(TreePath tpath) {
        TreeNode node = (TreeNode) tpath.getLastPathComponent();

        // Leaves are not expanded; for any other node, each child is visited first and then the
        // node's own path is expanded.
        if (!node.isLeaf()) {
            int cnt = node.getChildCount();
            for (int i = 0; i < cnt; i++) {
                Object[] paths = tpath.getPath();
                // A child path is the parent's path array plus the child: for root > A with child
                // B, the array becomes [root, A, B].
                Object[] paths2nd = new Object[paths.length + 1];
                for (int j = 0; j < paths.length; j++)
                    paths2nd[j] = paths[j];
                paths2nd[paths.length] = node.getChildAt(i);
                expandAll(new TreePath(paths2nd));
            }
            templateTree.expandPath(tpath);
        }
    }

    private void buildLayout() {
        // context must be set before this runs, because the project name is read first.
        homeDir = context.getProjectName();
        this.setLayout(new GridBagLayout());

        templatesLabel.setText(LanguageManager.getInstance().translate(
                "Templates"));
        // Through setLabelFor, the T mnemonic moves focus to the template list.
        templatesLabel.setDisplayedMnemonic('T');
        templatesLabel.setLabelFor(templateList);

        previewLabel.setText(LanguageManager.getInstance().translate(
                "Template Preview"));
        previewLabel.setDisplayedMnemonic('v');
        previewLabel.setLabelFor(previewLabel);

        ProjectTemplateManager templateManager = ProjectTemplateManager
                .getInstance();
        // Templates are loaded before the adapter is built over the manager and set on the list.
        templateManager.loadTemplates();

        ListModelAdapter listModel = new ListModelAdapter(templateManager);
        templateList.setModel(listModel);
        templateList.setCellRenderer(new ElementListCellRenderer());
        templateList.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        templateList.getSelectionModel().addListSelectionListener(
                new ListItemSelectionListener(this));
        JScrollPane templateListScroll = new JScrollPane(templateList);
        // The scroll panes ask for only 10x10 but take their minimum from the content's current
        // preferred size, so GridBagLayout's weights and internal padding decide how extra space
        // is shared.
        templateListScroll.setPreferredSize(new Dimension(10, 10));
        templateListScroll.setMinimumSize(templateList.getPreferredSize());

        templateTree.setModel(templateModel);
        templateTree.setEditable(false);
        templateTree.setCellRenderer(new TreeNodeRenderer2());
        JScrollPane templateTreeScroll = new JScrollPane(templateTree);
        templateTreeScroll.setPreferredSize(new Dimension(10, 10));
        templateTreeScroll.setMinimumSize(templateTree.getPreferredSize());

        descriptionLabel.setText(LanguageManager.getInstance().translate(
                "Template Description:"));
        descriptionLabel.setHorizontalTextPosition(JLabel.LEFT);
        descriptionArea.setEditable(false);
        // Being disabled keeps the area out of focus and editing, while a disabled text color
        // equal to the foreground keeps the text looking normal.
        descriptionArea.setDisabledTextColor(descriptionArea.getForeground());
        descriptionArea.setEnabled(false);
        descriptionArea.setOpaque(false);
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.setLineWrap(true);
        JPanel descriptionPanel = new JPanel();
        descriptionPanel.setLayout(new BorderLayout());
        descriptionPanel.add(descriptionLabel, BorderLayout.NORTH);
        descriptionPanel.add(new JScrollPane(descriptionArea), BorderLayout.CENTER);
        descriptionPanel.setPreferredSize(new Dimension(10, 10));
        descriptionPanel.setMinimumSize(descriptionPanel.getPreferredSize());

        // Row 1 holds the two labels and row 2 holds the list and tree side by side in columns 0
        // and 2, each two columns wide; row 0 stays empty.
        add(templatesLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                10, 10, 1, 2), 0, 0));

        add(previewLabel, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                10, 2, 1, 2), 0, 0));

        // Equal weights of 0.1 across and 0.7 down, plus 150 pixels of internal height padding,
        // give the list and the tree the same share of space.
        add(templateListScroll, new GridBagConstraints(0, 2, 2, 1, 0.1, 0.7,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1,
                10, 1, 2), 0, 150));

        add(templateTreeScroll, new GridBagConstraints(2, 2, 2, 1, 0.1, 0.7,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1,
                2, 1, 10), 0, 150));

        // The REMAINDER gridwidth makes the description span the rest of
        // the row.
        add(descriptionPanel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                1, 10, 10, 10), 0, 50));

    }

    public TemplateChooserPanel(Project2 context) {

        this.context = context;
        buildLayout();

    }

    /**
     * For each entry of the selected template, creates a diagram of the entry's type (its output
     * directory) through the document's resolver and names it with the entry's author value. With
     * no selection nothing changes. The result is true in every case.
     */
    public boolean applyTemplate() {
        ObjectListWrapper template = (ObjectListWrapper) templateList
                .getSelectedValue();
        if (template != null) {
            int count = template.size();
            for (int i = 0; i < count; i++) {
                GeneratorOptions element = template.getItem(i);
                AbstractDiagram diagram = context.getCurrentDocument().resolveDiagram(element.getOutputDir());
                if (diagram != null)
                    diagram.setName(element.getAuthor());
            }
        }
        return true;
    }

    public String getLabel() {
        return helpPath;
    }

    public ObjectListWrapper getSelectedTemplate() {
        return ((ObjectListWrapper) templateList.getSelectedValue());
    }

    public void expandRoot() {
        Object root = templateModel.getRoot();
        TreePath tpath = new TreePath(root);
        templateTree.expandPath(tpath);
        // Only the root's direct children are expanded, one level below the root, whereas
        // expandAll opens every level.
        int count = templateModel.getChildCount(root);
        for (int i = 0; i < count; i++) {
            Object curNode = templateModel.getChild(root, i);
            templateTree.expandPath(new TreePath(new Object[]{root, curNode}));
        }
    }

    public static NewProjectDialog create(Project2 project) {
        return new NewProjectDialog(project);
    }
}
