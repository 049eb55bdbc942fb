/*
 * Builds a panel from eight parts, each made by a create method that constructs it for the given
 * DiagramEditor2, stores it in an inherited field and returns it for add.
 */
package app.ui;

public class PropertyTabsPanel extends ConfigurationPanelBase {
	private DiagramEditor2 model;

	/**
	 * model is set first because each create method passes it to the constructor it calls; the
	 * order of the add calls sets the order of the parts in this panel.
	 */
	public PropertyTabsPanel (DiagramEditor2 dmodel) {
		model = dmodel;
		add(createViewMenu());
		add(createFileMenu());
		add(createEditMenu());
		add(createPrimaryPanel());
		add(createSecondaryPanel());
		add(createToolsMenu());
		add(createHelpMenu());
		add(createWindowMenu());
	}

	protected ViewMenu2 createEditMenu() {
		editMenu = new ViewMenu(model);
		return editMenu;
	}

	protected BuildMenu createSecondaryPanel() {
		secondaryPanel = new BuildMenu(model);
		return secondaryPanel;
	}

	protected WindowMenu createDiagramMenu() {
		diagramMenu = new RecentFilesMenu(model);
		return diagramMenu;
	}

	protected HelpMenu createWindowMenu() {
		windowMenu = new DiagramPanel2(model);
		return windowMenu;
	}

	protected EditMenu createFileMenu() {
		fileMenu = new EditMenu(model);
		return fileMenu;
	}

	protected NavigateMenu createPrimaryPanel() {
		primaryPanel = new NavigateMenu(model);
		return primaryPanel;
	}

	protected OptionMenu createToolsMenu() {
		toolsMenu = new OptionsMenu(model);
		return toolsMenu;
	}

	protected ToolsMenu createHelpMenu() {
		helpMenu = new ToolMenu(model);
		return helpMenu;
	}

	protected ProjectMenuBase createViewMenu() {
		viewMenu = new ProjectMenu2(model);
		return viewMenu;
	}
}
