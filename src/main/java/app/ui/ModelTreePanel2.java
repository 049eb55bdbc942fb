/*
 * Builds the explorer around a MainTabPanel of three views and wires popup menus, double-click
 * opening and drag sources to them. The first view's tree holds ModelTreeNode entries: its popup
 * offers "Open <name>" through ContextMenuAction2, and a double-click opens the diagram through
 * the project's diagram manager. The second view's tree gets a similar popup through
 * EventActionListener2. openElement shows an editor window for one element.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * This panel is the diagram explorer panel which contains the model
 * trees and tabs.
 */
public class ModelTreePanel2 extends JPanel {

	private MainTabPanel tree;
	MainController project;
	private TreeDragGestureListener listDragListener = new TreeDragGestureListener();
	private ModelTreeDragSource treeDragListener;
	private TreeDragGestureListener diagramDragListener;
	private static LanguageManager strings = LanguageManager.getInstance();

	/**
	 * Reads the same tab-panel state that setAutoExpand writes.
	 */
	public boolean canEdit() {
		return tree.isSelectedState();
	}

	public MainController getProject() {
		return project;
	}

	final void handleMouseClick(MouseEvent event) {
		// isMetaDown also catches a right-button press on platforms where isPopupTrigger is
		// reported only on release.
		if (event.isPopupTrigger() || event.isMetaDown()) {
			JPopupMenu menu = null;
			if (event.getComponent() instanceof JTree) {
				JTree tree = (JTree) event.getComponent();
				// Selecting the row under the pointer first makes the menu refer to the clicked
				// row. A click on empty space gives a null path, which clears the selection, so no
				// menu appears.
				tree.setSelectionPath(tree.getPathForLocation(
					event.getX(),
					event.getY()));
			}
			TreePath path = tree.getPanel1().getTree().getSelectionPath();
			if (path != null
				&& path.getLastPathComponent()
					instanceof ModelTreeNode) {
				menu =
					createDiagramMenu(
						((ModelTreeNode) path.getLastPathComponent()).getModel());
			}
			if (menu != null) {
				menu.show(
					event.getComponent(),
					event.getX(),
					event.getY());
			}
		} else if (
			event.getClickCount() > 1
				&& event.getComponent() instanceof JTree) {
			// A double-click opens the diagram of the selected node; nothing happens if the
			// selection is not a ModelTreeNode.
			TreePath path = tree.getPanel1().getTree().getSelectionPath();
			if (path != null
				&& path.getLastPathComponent()
					instanceof ModelTreeNode) {
				ModelTreeNode treeNode = (ModelTreeNode) path.getLastPathComponent();
				getProject().getDiagramManager().openDiagram(treeNode.getModel());
			}
		}
	}

	public void setAutoExpand(boolean value) {
		tree.setSelectedState(value);
	}

	public MainTabPanel getTree() {
		return tree;
	}

	/**
	 * The menu item's text is the translated "Open" followed by the element's name.
	 */
	private JPopupMenu createOpenMenu(ModelElement5 diagram) {
		JPopupMenu menu = new JPopupMenu();
		EventActionListener2 listener = new EventActionListener2(this, diagram);
		JMenuItem menuItem =
			new JMenuItem(
				strings.translate("Open")
					+ " "
					+ (diagram.getName()));
		menuItem.addActionListener(listener);
		menu.add(menuItem);
		return menu;
	}

	final void openElement(ModelElement5 element) {
		// SwingUtilities.getRoot gives the top-level container holding this panel, which is passed
		// to the factory.
		EditorDialog frame =
			WindowFactory.getInstance().createWindowForComponent(
				SwingUtilities.getRoot(this),
				element,
				null);
		frame.show();
	}

	final void showContextMenu(MouseEvent event) {
		if (event.isPopupTrigger() || event.isMetaDown()) {
			JPopupMenu menu = null;
			if (event.getComponent() instanceof JTree) {
				JTree tree = (JTree) event.getComponent();
				tree.setSelectionPath(tree.getPathForLocation(event.getX(), event.getY()));
			}
			// Unlike handleMouseClick, this reads the second view's tree and expects a
			// ModelElementNode2, whose user object becomes the menu's element.
			TreePath path = tree.getPanel2().getTree().getSelectionPath();
			if (path != null && path.getLastPathComponent() instanceof ModelElementNode2) {
				menu =
					createOpenMenu((ModelElement5)((ModelElementNode2) path.getLastPathComponent()).getUserObject());
			}
			if (menu != null) {
				menu.show(event.getComponent(), event.getX(), event.getY());
			}
		}
	}
	
	private JPopupMenu createDiagramMenu(AbstractDiagram diagram) {
		JPopupMenu menu = new JPopupMenu();
		ContextMenuAction2 listener = new ContextMenuAction2(this, diagram);
		JMenuItem menuItem = new JMenuItem(strings.translate("Open") + " " + (diagram.getName()));
		menuItem.addActionListener(listener);
		menu.add(menuItem);
		return menu;
	}

	public ModelTreePanel2(MainController project) {
		super(new BorderLayout());
		treeDragListener = new ModelTreeDragSource();
		diagramDragListener = new TreeDragGestureListener();
		
		this.project = project;
		
		MainWindowController mainwindow = this.project.getFrameManager();
		// Built from the frame manager's property model, inspector and style model, so these must
		// exist when this panel is constructed.
		tree = new MainTabPanel(new DiagramActionHandler(project), mainwindow.getPropertyModel(), mainwindow.getInspector(), mainwindow.getStyleModel());
		
		add(tree, BorderLayout.CENTER);

		// Both listeners are given this panel; their references are not kept here.
		new ReleaseMouseListener(this);
		new ReleaseForwardingListener(this);
		
		DragSource dragSource = DragSource.getDefaultDragSource();

		// The second view uses listDragListener, the first uses treeDragListener and the third
		// uses diagramDragListener.
		dragSource.createDefaultDragGestureRecognizer(
			tree.getPanel2().getTree(),
			DnDConstants.ACTION_COPY_OR_MOVE,
			listDragListener);

		dragSource.createDefaultDragGestureRecognizer(
			tree.getPanel1().getTree(),
			DnDConstants.ACTION_COPY_OR_MOVE,
			treeDragListener);
				
		dragSource.createDefaultDragGestureRecognizer(
			tree.getPanel3().getRepositoryView(),
			DnDConstants.ACTION_COPY_OR_MOVE,
			diagramDragListener);
	}
}
