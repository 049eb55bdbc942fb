package app.ui;

import java.awt.Point;

/**
 * Forwards each call to MainController by position, not by name. isEmpty reports hasProjectFile,
 * refresh saves the project, selectAll refreshes the view, undo refreshes the desktop and redo
 * shows the diagram view. Check the controller call before changing one.
 */
public class DiagramActionAdapter implements DiagramController {
	private MainController controller;

	public boolean isEmpty() {
		return this.controller.hasProjectFile();
	}

	public void reset() {
		this.controller.clearDiagram();
	}

	/**
	 * The canvas argument is ignored; pending diagram changes are committed.
	 */
	public void reset(DiagramCanvas filter) {
		this.controller.getDiagramManager().commitChanges();
	}

	public void addNode(AbstractDiagram child) {
		this.controller.displayDiagram(child);
	}

	public void refresh() {
		this.controller.saveProject();
	}

	public void clearSelection() {
		this.controller.showTreeView();
	}

	public void open(Project2 project) {
		this.controller.generateProjectCode(project);
	}

	public void dropElements(AbstractDiagram source, DiagramCanvas canvas,
			ModelElement5[] elements, Point point) {
		this.controller.importElements(source, canvas, elements, point);
	}

	public void addElement(ModelElement5 element) {
		this.controller.addToDiagram(element);
	}

	/**
	 * Does nothing.
	 */
	public void onOpened(Project2 project) {
	}

	public ManagedInternalFrame findView(AbstractDiagram project) {
		return this.controller.getDiagramManager().findView(project);
	}

	/**
	 * controller must be non-null; every method dereferences it.
	 */
	public DiagramActionAdapter(MainController controller2) {
		this.controller = controller2;
	}

	public void layout() {
		this.controller.getFrameManager().getLayoutManager().apply();
	}

	public void addElements(ModelElement5[] elements) {
		this.controller.addElements(elements);
	}

	public void selectAll() {
		this.controller.refreshView();
	}

	public void undo() {
		this.controller.refreshDesktop();
	}

	public void redo() {
		this.controller.showDiagramView();
	}

	public void removeElements(ModelElement5[] current) {
		this.controller.removeElements(current);
	}
}
