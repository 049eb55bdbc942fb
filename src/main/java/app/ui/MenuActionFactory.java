/*
 * Supplies the menu bar, desktop, toolbar and view items for the main controller. Each action
 * getter builds a new view item around the stored controller on every call, so callers never share
 * one instance. The desktop and toolbar come from the controller's frame manager.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JMenuBar;

/**
		<p>Provides menu items</p>
*/
public class MenuActionFactory implements ActionProvider {
	private MainController frame;
	public ViewItem getWindowActions() {
		return new PropertyTab(frame);
	}
	public ViewItem getViewActions() {
		return new DocumentationTab(frame);
	}
	public ViewItem getArrangeActions() {
		return new DiagramTreeViewTab(frame);
	}
	public ViewItem getHelpActions() {
		return new ModelTreeViewTab(frame);
	}
	public ViewItem getOptionActions() {
		return new ClassRepositoryTab(frame);
	}
	public ViewItem getEditActions() {
		return new ShapeToolbarProvider(frame);
	}
	public ViewItem getToolActions() {
		return new ElementViewerTab(frame);
	}
	public JMenuBar getMenuBar() {
		// Reads slot 3 of the model registry singleton on each call; nothing is cached here.
		return ModelRegistry.getInstance().getSlot(3);
	}
	public JDesktopPane getDesktop() {
		return frame.getFrameManager().getCurrentSelection();
	}
	public ViewItem getFileActions() {
		return new PreviewTab(frame);
	}
	public ViewItem getDiagramActions() {
		return new MessagePaneTab(frame);
	}
	public JComponent getToolBar() {
		return frame.getFrameManager().getDockManager();
	}

	public MenuActionFactory(MainController frame) {
		super();
		this.frame = frame;
	}
}
