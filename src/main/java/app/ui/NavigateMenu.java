/*
 * Builds a Navigate menu of bookmark and pane items whose enabled states follow an EditCommands
 * object. The constructor creates the items, adds them in a fixed order and registers the menu as
 * its own MenuListener. Each time the menu opens, menuSelected asks the current editor which items
 * apply; when it closes, menuDeselected enables them all again. setEditor swaps the editor
 * consulted on the next opening.
 */
package app.ui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A menu with navigation menu items for the main window.
 */
public class NavigateMenu extends PaddedMenu implements ResourceHolder, MenuListener {

	protected JMenuItem structureTreeItem;
	protected JMenuItem gotoBookmarkItem;
	protected JMenuItem setBookmarkItem;
	protected JMenuItem editorItem;
	protected EditCommands editor;
	protected JMenuItem messagePaneItem;
	protected JMenuItem projectTreeItem;

	public NavigateMenu(EditCommands _editor) {
		super(ResourceHolder.resources.translate("Navigate"));
		editor = _editor;
		setMnemonic('n');
		// createItems must run first, since addItems adds the item fields and they would still be
		// null otherwise.
		createItems();
		addItems();
		addMenuListener(this);
	}

	protected void addItems()
	{
		add(setBookmarkItem);
		add(gotoBookmarkItem);
		addSeparator();
		add(projectTreeItem);
		add(structureTreeItem);
		add(editorItem);
		add(messagePaneItem);
	}

	/**
	 * @see javax.swing.event.MenuListener#menuDeselected(MenuEvent)
	 */
	public void menuDeselected(MenuEvent e)
	{
		// Every item is re-enabled on close, so their keyboard accelerators work again while the
		// menu is not shown.
		setBookmarkItem.setEnabled(true);
		gotoBookmarkItem.setEnabled(true);

		projectTreeItem.setEnabled(true);
		structureTreeItem.setEnabled(true);
		editorItem.setEnabled(true);
		messagePaneItem.setEnabled(true);
	}

	protected void createItems()
	{
		setBookmarkItem = new JMenuItem("Set Bookmark", Icons5.MENU_ITEM_ICON);
		setBookmarkItem.setMnemonic('b');
		// Ctrl+Shift+B sets a bookmark and Ctrl+B goes to one; the pane items use Ctrl+F5 to
		// Ctrl+F8.
		setBookmarkItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_B, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK ) );
		setBookmarkItem.addActionListener(new RunActionListener22(this));

		gotoBookmarkItem = new JMenuItem("Go to Bookmark", Icons5.MENU_ITEM_ICON);
		gotoBookmarkItem.setMnemonic('g');
		gotoBookmarkItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_B, InputEvent.CTRL_MASK ) );
		gotoBookmarkItem.addActionListener(new OwnerRefreshListener(this));

		projectTreeItem = new JMenuItem("Project Tree", Icons5.MENU_ITEM_ICON );
		projectTreeItem.setMnemonic('p');
		projectTreeItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F5, InputEvent.CTRL_MASK ) );
		projectTreeItem.addActionListener(new ConfirmActionListener(this));

		structureTreeItem = new JMenuItem("Structure Tree", Icons5.MENU_ITEM_ICON);
		structureTreeItem.setMnemonic('s');
		structureTreeItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F6, InputEvent.CTRL_MASK ) );
		structureTreeItem.addActionListener(new SwimLaneActionListener(this));

		editorItem = new JMenuItem("Editor", Icons5.MENU_ITEM_ICON);
		editorItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F7, InputEvent.CTRL_MASK ) );
		editorItem.setMnemonic('e');
		editorItem.addActionListener(new ToolbarActionListener9(this));

		messagePaneItem = new JMenuItem("Message Pane", IconSourceJ.MESSAGE_ICON);
		messagePaneItem.setMnemonic('m');
		messagePaneItem.addActionListener(new ReloadListener2(this));
		messagePaneItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F8, InputEvent.CTRL_MASK ) );
	}


	/**
	 * Takes effect on the next menu opening, when menuSelected queries this editor; it must not be
	 * null by then.
	 */
	public void setEditor( EditCommands editor )
	{
		this.editor = editor;
	}

	/**
	 * @see javax.swing.event.MenuListener#menuCanceled(MenuEvent)
	 */
	public void menuCanceled(MenuEvent e) {
		// empty
	}

	/**
	 * @see javax.swing.event.MenuListener#menuSelected(MenuEvent)
	 */
	public void menuSelected(MenuEvent e)
	{
		// Both bookmark items share isEditable2; the editor, message pane, project tree and
		// structure tree items follow isValid, isEditable, canPaste and isSelectionEmpty
		// respectively.
		boolean bb = editor.isEditable2();
		setBookmarkItem.setEnabled(bb);
		gotoBookmarkItem.setEnabled(bb);

		editorItem.setEnabled(editor.isValid());
		messagePaneItem.setEnabled( editor.isEditable() );

		projectTreeItem.setEnabled(editor.canPaste());
		structureTreeItem.setEnabled(editor.isSelectionEmpty());
	}

	public EditCommands getEditor()
	{
		return editor;
	}
}
