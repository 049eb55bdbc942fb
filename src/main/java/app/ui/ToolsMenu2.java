/*
 * Builds a Tools menu on top of ToolsMenu, with a Report submenu, model import, stereotype,
 * validation, scheduling, template, update and learning-center items, each wired to its own action
 * listener that is given this menu. createMenuItems creates the items, sets their labels, icons
 * and mnemonics, and fills the Plug-in and Template submenus; addMenuItems then arranges items
 * into groups split by separators. Because addMenuItems reads fields that only createMenuItems
 * assigns, createMenuItems must have run before the constructor reaches addMenuItems. The stored
 * EditorActions controller receives the saveProject and closeProject requests.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class ToolsMenu2 extends ToolsMenu {

	/**
	 * None of these fields has an initializer; adding one would run after super(controller)
	 * returns and overwrite any value set during the superclass constructor.
	 */
	protected javax.swing.JMenuItem configureTemplateItem;
	protected javax.swing.JMenuItem pdfItem;
	protected javax.swing.JMenuItem htmlItem;
	protected javax.swing.JMenuItem eclipseItem;
	protected javax.swing.JMenuItem netbeansItem;
	protected javax.swing.JMenuItem jbuilderItem;
	/**
	 * Controller that saveProject and closeProject delegate to; setController can replace it after
	 * construction.
	 */
	protected EditorActions controller;
	protected javax.swing.JMenuItem vpIdeItem;
	protected javax.swing.JMenuItem jdeveloperItem;
	protected javax.swing.JMenuItem importRoseItem;
	protected javax.swing.JMenuItem textualAnalysisItem;
	protected javax.swing.JMenuItem importXmiItem;

	public void setController(EditorActions controller) {
		this.controller = controller;
	}
	public EditorActions getController() {
		return controller;
	}
	protected javax.swing.JMenuItem codeGenerationItem;
	protected javax.swing.JMenuItem codeReverseItem;
	protected javax.swing.JMenuItem maintainTemplatesItem;
	protected javax.swing.JMenuItem checkUpdateItem;
	protected javax.swing.JMenuItem validateModelItem;
	protected javax.swing.JMenu pluginMenu;
	protected javax.swing.JMenu templateMenu;
	protected javax.swing.JMenuItem executeItem;
	protected javax.swing.JMenuItem templateExecuteItem;
	protected javax.swing.JMenuItem configurePluginItem;
	protected javax.swing.JMenu ideIntegrationMenu;
	protected javax.swing.JMenuItem editStereotypeItem;
	protected javax.swing.JMenuItem useCaseSchedulingItem;
	protected javax.swing.JMenuItem learningCenterItem;
	protected javax.swing.JMenu reportMenu;
	private Object pluginSelection;

	public ToolsMenu2(EditorActions controller) {
		super(controller);
		// The field is assigned only after super(controller) returns, so it is still null for any
		// code that reads it during the superclass constructor.
		this.controller = controller;
		addMenuItems();
	}

	protected void addMenuItems() {
		// The Report submenu goes first and gets its HTML and PDF entries here, unlike the Plug-in
		// and Template submenus, which are filled in createMenuItems.
		add(reportMenu);
		reportMenu.add(htmlItem);
		reportMenu.add(pdfItem);
		// Separators split the menu into four groups: report, imports, model tools, then templates
		// with feedback, learning center and update check.
		addSeparator();
		add(importRoseItem);
		add(importXmiItem);
		addSeparator();
		add(editStereotypeItem);
		add(validateModelItem);
		add(useCaseSchedulingItem);
		addSeparator();
		add(maintainTemplatesItem);
		// feedbackItem is not declared in this class; it comes from ToolsMenu.
		add(feedbackItem);
		if (isSeparatorAfterReport()) {

		}
		add(learningCenterItem);
		add(checkUpdateItem);
	}

	protected void createMenuItems() {
		// Runs the superclass's item creation first, so whatever it builds is in place before this
		// class's items and before addMenuItems.
		super.createMenuItems();

		// Each label is looked up in ResourceHolder.resources with the English text as key, and
		// each listener is built with this menu so it can reach the menu and its controller.
		maintainTemplatesItem = new JMenuItem(ResourceHolder.resources
				.getString("Maintain Project Templates..."), Icons5.TOOLS);
		maintainTemplatesItem.setMnemonic('p');
		maintainTemplatesItem.addActionListener(new OwnerActionListener13(
				this));

		this.textualAnalysisItem = new JMenuItem(ResourceHolder.resources
				.getString("Textual Analysis"), IconRegistry.TEXTUAL_ANALYSIS);
		this.textualAnalysisItem.setMnemonic('t');
		this.textualAnalysisItem.addActionListener(new DiagramButtonListener(this));

		this.checkUpdateItem = new JMenuItem(ResourceHolder.resources
				.getString("Check for Update..."), Icons.CHECK_UPDATE);
		this.checkUpdateItem.addActionListener(new TriggerActionListener(this));
		this.checkUpdateItem.setMnemonic('t');

		validateModelItem = new JMenuItem(ResourceHolder.resources
				.getString("Validate Model"), IconRegistry.DEFAULT);
		validateModelItem.setMnemonic('m');
		validateModelItem.addActionListener(new ElementActionListener(this));

		vpIdeItem = new JMenuItem(ResourceHolder.resources.getString("VP-IDE"), IconSourceJ.VP_IDE);
		vpIdeItem.setMnemonic('i');
		vpIdeItem.addActionListener(new ForwardActionListener3(this));

		editStereotypeItem = new JMenuItem(ResourceHolder.resources
				.getString("Edit Stereotype..."), IconRegistry.STEREOTYPE);
		editStereotypeItem.setMnemonic('e');
		editStereotypeItem.addActionListener(new ConsoleShiftListener(this));

		// The Report submenu is created empty; addMenuItems adds its HTML and PDF items.
		this.reportMenu = new JMenu(ResourceHolder.resources
				.getString("Report"));
		this.reportMenu.setMnemonic('R');
		this.reportMenu.setIcon(IconRegistry.REPORT);

		ideIntegrationMenu = new JMenu(ResourceHolder.resources
				.getString("IDE Integration"));

		ideIntegrationMenu.setMnemonic('I');
		ideIntegrationMenu.setIcon(IconRegistry.DEFAULT);

		htmlItem = new JMenuItem(ResourceHolder.resources.getString("HTML..."),IconRegistry.HTML);
		htmlItem.setMnemonic('h');
		htmlItem.addActionListener(new ToolbarActionListener4(this));

		pdfItem = new JMenuItem(ResourceHolder.resources.getString("PDF..."), IconRegistry.PDF);
		pdfItem.setMnemonic('p');
		pdfItem.addActionListener(new ReloadActionListener11(this));

		eclipseItem = new JMenuItem(ResourceHolder.resources.getString("Eclipse Integration..."),
				IconRegistry.DEFAULT);

		eclipseItem.setMnemonic('E');
		eclipseItem.addActionListener(new RefreshListener7(this));

		netbeansItem = new JMenuItem(ResourceHolder.resources
				.getString("Netbeans / SunOne Integration..."), IconRegistry.DEFAULT);
		netbeansItem.setMnemonic('N');
		netbeansItem.addActionListener(new OwnerShowListener(this));

		jdeveloperItem = new JMenuItem(ResourceHolder.resources
				.getString("JDeveloper Integration..."), IconRegistry.DEFAULT);
		jdeveloperItem.setMnemonic('D');
		jdeveloperItem.addActionListener(new RefreshActionListener36(this));

		jbuilderItem = new JMenuItem(ResourceHolder.resources
				.getString("JBuilder Integration..."), IconRegistry.DEFAULT);
		jbuilderItem.setMnemonic('J');
		jbuilderItem.addActionListener(new ToolbarActionListener14(this));

		importRoseItem = new JMenuItem(ResourceHolder.resources
				.getString("Import from Rose..."), IconRegistry.ROSE_IMPORT);
		importRoseItem.setMnemonic('s');
		importRoseItem.addActionListener(new RefreshActionListener32(this));

		importXmiItem = new JMenuItem(ResourceHolder.resources.getString("Import from XMI..."),
				IconRegistry.XMI_IMPORT);
		importXmiItem.setMnemonic('x');
		importXmiItem.addActionListener(new OwnerExecuteListener(this));

		codeGenerationItem = new JMenuItem(ResourceHolder.resources
				.getString("Code Generation"), IconRegistry.DEFAULT);
		codeGenerationItem.addActionListener(new RefreshListener9(this));

		codeReverseItem = new JMenuItem(ResourceHolder.resources.getString("Code Reverse"), IconRegistry.DEFAULT);
		codeReverseItem.addActionListener(new TreeActionListener(this));

		useCaseSchedulingItem = new JMenuItem(
				ResourceHolder.resources
						.getString("Use Case Scheduling..."),
				UseCaseIcons.SCHEDULING);
		useCaseSchedulingItem.setMnemonic('u');
		useCaseSchedulingItem.addActionListener(new RefreshActionListener35(
				this));

		this.learningCenterItem = new JMenuItem(ResourceHolder.resources
				.getString("Learning Center"), IconRegistry.DEFAULT);
		// Replaces the DEFAULT icon passed to the constructor with the learning-center icon.
		learningCenterItem.setIcon(Icons.LEARNING_CENTER);
		learningCenterItem.addActionListener(new RefreshActionListener17(this));
		learningCenterItem.setMnemonic('l');

		// plug-in
		this.pluginMenu = new JMenu(ResourceHolder.resources.getString("Plug-in"));
		// The Plug-in submenu and its Configure and Execute items are built together, and the
		// items are attached at the end of this method.
		pluginMenu.setIcon(Icons5.TOOLS);
		pluginMenu.setMnemonic('g');
		configurePluginItem = new JMenuItem(ResourceHolder.resources
				.getString("Configure..."), Icons5.TOOLS);
		configurePluginItem.setMnemonic('c');
		configurePluginItem
				.addActionListener(new ToolbarActionListener15(this));
		executeItem = new JMenuItem(ResourceHolder.resources.getString("Execute..."),
				Icons5.TOOLS);
		executeItem.setMnemonic('e');
		executeItem
				.addActionListener(new ToolbarActionListener26(this));

		// Project Template
		this.templateMenu = new JMenu(ResourceHolder.resources
				.getString("Template"));
		templateMenu.setMnemonic('t');
		templateMenu.setIcon(Icons5.TOOLS);
		configureTemplateItem = new JMenuItem(ResourceHolder.resources
				.getString("Configure..."), Icons5.TOOLS);
		configureTemplateItem.setMnemonic('c');
		configureTemplateItem.addActionListener(new ExecuteListener4(this));
		// Unlike configureTemplateItem, this Execute item gets no mnemonic.
		templateExecuteItem = new JMenuItem(ResourceHolder.resources
				.getString("Execute..."), Icons5.TOOLS);
		templateExecuteItem
				.addActionListener(new CollapseRootListener(this));
		// The submenus are filled only after all four items exist, since add needs the item
		// objects.
		pluginMenu.add(configurePluginItem);
		pluginMenu.add(executeItem);
		templateMenu.add(configureTemplateItem);
		templateMenu.add(templateExecuteItem);
	}

	protected void saveProject() {
		// Delegates to the controller field, which setController may have replaced since
		// construction.
		controller.saveProject();
	}

	protected void closeProject() {
		controller.buildProject();
	}

	/**
	 * Hook returning false here; subclasses may override it, and addMenuItems reads it after
	 * adding the feedback item.
	 */
	protected boolean isSeparatorAfterReport() {
		return false;
	}


}
