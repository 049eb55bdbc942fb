package app.ui;

import java.awt.Point;

/**
 * Forwards each call to MainController by position, not by name. isEmpty reports hasProjectFile,
 * refresh saves the project, selectAll pastes the clipboard, undo refreshes the desktop and redo
 * cuts the selection (copySelection(2)). Check the controller call before changing one.
 */
public class DiagramActionAdapter implements DiagramController {
	private MainController controller;

	public boolean isEmpty() {
		return this.controller.hasProjectFile();
	}

	/**
	 * Copy to System Clipboard as Image ("4cpIm" of the shape popup).
	 */
	public void reset() {
		this.controller.getDesktop().copyAsImage();
	}

	/**
	 * The canvas argument is ignored; pending diagram changes are committed.
	 */
	public void attachCanvas(DiagramCanvas filter) {
		this.controller.getDiagramManager().commitChanges();
	}

	public void closeDiagram(AbstractDiagram child) {
		this.controller.getDesktop().closeFrame(child);
	}

	public void refresh() {
		this.controller.saveProject();
	}

	public void clearSelection() {
		this.controller.showTreeView();
	}

	public void openProject(Project2 project) {
		this.controller.generateProjectCode(project);
	}

	public void placeElements(AbstractDiagram source, DiagramCanvas canvas,
			ModelElement5[] elements, Point point) {
		this.controller.importElements(source, canvas, elements, point);
	}

	/**
	 * Select in Tree: selects the element in the model tree panels.
	 */
	public void selectElement(ModelElement5 element) {
		this.controller.getFrameManager().setSelectedNodes(new ModelElement5[] { element });
	}

	/**
	 * Does nothing.
	 */
	public void closeProject(Project2 project) {
	}

	public void openElement(ModelElement5 element) {
		this.controller.addToDiagram(element);
	}

	public ManagedInternalFrame openFrame(AbstractDiagram project) {
		return this.controller.getDiagramManager().openDiagram(project);
	}

	/**
	 * controller must be non-null; every method dereferences it.
	 */
	public DiagramActionAdapter(MainController controller2) {
		this.controller = controller2;
	}

	public void clearDiagram() {
		this.controller.clearSelection();
	}

	/**
	 * Update to IDE: the elements' code is synchronised from the model.
	 */
	public void addElements(ModelElement5[] elements) {
		this.controller.deleteItems(elements);
	}

	public void selectAll() {
		this.controller.getDesktop().pasteClipboard();
	}

	public void undo() {
		this.controller.refreshDesktop();
	}

	public void redo() {
		this.controller.showDiagramView();
	}

	/**
	 * Select in IDE: opens the elements' code in the IDE.
	 */
	public void removeElements(ModelElement5[] current) {
		this.controller.openCodeEditor(current);
	}
}
