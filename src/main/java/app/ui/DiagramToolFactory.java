/*
 * A frame whose menus are all built around one shared MainController. Each create method wraps a
 * new actions object, bound to that controller through getModel, in the matching menu type.
 */
package app.ui;

public class DiagramToolFactory extends EditionCheckedFrame{

	private CodeMenu toolbar;
	private MainController model;

	protected MainController getModel() {
		return model;
	}

	protected ViewMenu2 createEditMenu() {
		return new DiagramView3(new DiagramFacade(getModel()));
	}

	protected WindowMenu createDiagramMenu() {
		return new WindowMenu2(new EditMenuActions(getModel()));
	}

	protected HelpMenu createWindowMenu() {
		return new HelpMenu2(new HelpMenuActions(getModel()));
	}

	protected EditMenu createFileMenu() {
		return new DiagramMenuBase(new DiagramActions(getModel()));
	}
	
	public DiagramToolFactory(MainController controller) {
		// The controller is stored before initialize and addMenuItems run, so any create method
		// reached from them gets the controller instead of null.
		this.model = controller;
		initialize();
		addMenuItems();
	}

	protected OptionMenu createToolsMenu() {
		return new DiagramPopupMenu4(new PreferencesHandler(getModel()));
	}

	protected ToolsMenu createHelpMenu() {
		return new ModelMenu(new MenuActions(getModel()));
	}

	protected CodeMenu createExtraPanel() {
		return new CodeMenu(new SwimLaneEditActions(getModel()));
	}

	protected ProjectMenuBase createViewMenu() {
		return new MainWindow(new DiagramMenu(getModel()));
	}
	
}
