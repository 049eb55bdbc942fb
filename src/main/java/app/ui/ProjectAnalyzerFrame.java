/*
 * Builds a window with the project tree on the left and a read-only monospaced text area on the
 * right. The fields are package-visible and final, and the frame is handed to TreeLabelUpdater,
 * ToolPathChooserListener and ExitListener, so those listeners can reach the tree, its model, the
 * text area and the registry. Closing the window exits the application.
 */
package app.ui;

import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

/**
 * Frame showing a project as a tree beside a text view.
 */
public class ProjectAnalyzerFrame extends JFrame {
	final ModelTreeModel2 treeModel;
	final JTree tree;
	final JTextArea textArea;
	final ProjectTypeRegistry project;

	public ProjectAnalyzerFrame() {
		super("IDE Project Analyzer");
		setBounds(100, 100, 700, 500);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		project = ProjectTypeRegistry.getInstance();

		tree = new JTree();

		tree.setCellRenderer(new ModelTreeCellRenderer());

		treeModel = new ModelTreeModel2();
		tree.setModel(treeModel);

		textArea = new JTextArea();
		textArea.setFont(new Font("COURIER NEW", Font.PLAIN, 12));
		textArea.setEditable(false);

		// Only one node can be selected at a time, and each selection change goes to
		// TreeLabelUpdater.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.getSelectionModel().addTreeSelectionListener(new TreeLabelUpdater(this));

		// The divider starts 250 pixels from the left.
		JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, new JScrollPane(tree), new JScrollPane(textArea));
		sp.setDividerLocation(250);

		getContentPane().add(sp);

		setJMenuBar(createMenuBar());
	}

	/**
	 * The File menu holds Open and Exit with a separator between them.
	 */
	public JMenuBar createMenuBar() {
		JMenuBar mb = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		JMenuItem item = new JMenuItem("Open");

		item.addActionListener(new ToolPathChooserListener(this));
		fileMenu.add(item);
		fileMenu.add(new JSeparator());

		item = new JMenuItem("Exit");
		item.addActionListener(new ExitListener(this));
		fileMenu.add(item);
		mb.add(fileMenu);

		return mb;
	}
}
