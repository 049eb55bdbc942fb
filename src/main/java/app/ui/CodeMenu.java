/*
 * Builds the Code menu, which holds a Java submenu and a CPP submenu, each with option, syntax
 * check, generate and reverse items. The constructor must call createItems before layoutMenus,
 * because layoutMenus only places the fields that createItems assigns. Each item gets its own
 * listener object built with this menu, so listeners receive the menu rather than the editor
 * actions directly. The menu registers itself as its own MenuListener, but all three callbacks do
 * nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class CodeMenu extends PaddedMenu implements ResourceHolder, 
		MenuListener {
	/**
	 * @label Java
	 * @shortcut j
	 */
	protected JMenu javaMenu;

	/**
	 * @label Generate Code
	 * @shortcut g
	 */
	protected JMenuItem generateCodeItem;

	/**
	 * @label Reverse Code
	 * @shortcut r
	 */
	protected JMenuItem reverseCodeItem;

	/**
	 * @label Code Generation Syntax Check
	 * @shortcut s
	 */
	protected JMenuItem codeSyntaxCheckItem;

	/**
	 * @label Option...
	 * @shortcut o
	 */
	protected JMenuItem optionItem;

	/**
	 * @label CPP
	 * @shortcut c
	 */
	protected JMenu cppMenu;

	/**
	 * @label Option
	 */
	protected JMenuItem cppOptionItem;

	/**
	 * @label Code Generation Syntax Check
	 * @shortcut s
	 */
	protected JMenuItem cppSyntaxCheckItem;

	/**
	 * @label Generate
	 * @shortcut g
	 */
	protected JMenuItem cppGenerateItem;

	/**
	 * @label Reverse
	 * @shortcut r
	 */
	protected JMenuItem cppReverseItem;

	/**
	 * Editor actions supplied at construction or by setModel and returned by getActions; replacing
	 * them later does not rebuild any item or listener.
	 */
	protected EditorActions2 model;

	public EditorActions2 getActions() {
		return model;
	}
	
	/**
	 * Places the items into the submenus and the submenus onto this menu; on the Java side a
	 * separator sets off the option item, while on the CPP side there is none.
	 */
	protected void layoutMenus() {
		javaMenu.add(optionItem);
		javaMenu.addSeparator();
		javaMenu.add(codeSyntaxCheckItem);
		javaMenu.add(generateCodeItem);
		javaMenu.add(reverseCodeItem);

		add(javaMenu);

		cppMenu.add(cppOptionItem);
		cppMenu.add(cppSyntaxCheckItem);
		cppMenu.add(cppGenerateItem);
		cppMenu.add(cppReverseItem);

		add(cppMenu);
	}

	/**
	 * This callback and the other two MenuListener callbacks are empty, so the registration in the
	 * constructor has no visible effect.
	 */
	public void menuDeselected(MenuEvent event) {
	}

	/**
	 * Creates every submenu and item with a translated label, an icon and a mnemonic; the Java
	 * syntax check, generate and reverse items use their own icons, while every CPP item uses the
	 * default icon.
	 */
	protected void createItems() {
		javaMenu = new JMenu(ResourceHolder.resources.translate("Java"));
		javaMenu.setMnemonic('j');
		javaMenu.setIcon(IconRegistry.defaultIcon);

		optionItem = new JMenuItem(ResourceHolder.resources.translate("Option..."), IconRegistry.defaultIcon);
		optionItem.addActionListener(new JavaOptionListener(this));
		optionItem.setMnemonic('o');

		codeSyntaxCheckItem = new JMenuItem(ResourceHolder.resources.translate("Code Generation Syntax Check"), Icons.syntaxCheck);
		codeSyntaxCheckItem.addActionListener(new RefreshListener19(this));
		codeSyntaxCheckItem.setMnemonic('s');

		generateCodeItem = new JMenuItem(ResourceHolder.resources.translate("Generate Code"), Icons.generate);
		generateCodeItem.addActionListener(new RefreshActionListener40(this));
		generateCodeItem.setMnemonic('g');

		reverseCodeItem = new JMenuItem(ResourceHolder.resources.translate("Reverse Code"), Icons.reverse);
		reverseCodeItem.addActionListener(new ReloadActionListener4(this));
		reverseCodeItem.setMnemonic('r');

		cppMenu = new JMenu(ResourceHolder.resources.translate("CPP"));
		cppMenu.setMnemonic('c');
		cppMenu.setIcon(IconRegistry.defaultIcon);

		cppOptionItem = new JMenuItem(ResourceHolder.resources.translate("Option"), IconRegistry.defaultIcon);
		cppOptionItem.addActionListener(new ButtonClickListener2(this));
		cppOptionItem.setMnemonic('o');

		cppSyntaxCheckItem = new JMenuItem(ResourceHolder.resources.translate("Code Generation Syntax Check"), IconRegistry.defaultIcon);
		cppSyntaxCheckItem.addActionListener(new ProjectActionListener3(this));
		cppSyntaxCheckItem.setMnemonic('s');

		cppGenerateItem = new JMenuItem(ResourceHolder.resources.translate("Generate"), IconRegistry.defaultIcon);
		cppGenerateItem.addActionListener(new RefreshActionListener10(this));
		cppGenerateItem.setMnemonic('g');

		cppReverseItem = new JMenuItem(ResourceHolder.resources.translate("Reverse"), IconRegistry.defaultIcon);
		cppReverseItem.addActionListener(new ReloadListener4(this));
		cppReverseItem.setMnemonic('r');

	}

	public void menuCanceled(MenuEvent event) {
	}

	public void menuSelected(MenuEvent event) {
	}

	public void setModel(EditorActions2 model) {
		this.model = model;
	}

	public CodeMenu(EditorActions2 model) {
		super(ResourceHolder.resources.translate("Code"));
		this.model = model;
		setMnemonic('c');

		createItems();
		layoutMenus();

		addMenuListener(this);
	}
}
