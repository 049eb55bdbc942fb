/*
 * Edit toolbar with cut, split copy, paste, undo and redo buttons whose enabled state follows a
 * SyncStateHandler attached through setItem. stateChanged maps the handler's isValid to cut and
 * copy, isVisible to paste, isSelected to undo and isEnabled to redo. The copy control's icon
 * follows the copy action saved in the UI options, and its popup menu offers the copy variants,
 * each wired to a listener held here.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class EditToolBar extends ReorderableToolBar {

	private JButton redoButton;

	private static final String EDIT_LABEL = "Edit";

	private JButton pasteButton;

	private JMenuItem menuItem;

	private JButton cutButton;

	private ActionListener oleListener;
	
	SplitArrowButton copyControl;

	private static final String WITHIN_LABEL = "Copy within VP-UML";

	private static final String OLE_LABEL = "Copy to System Clipboard as OLE";
	
	SyncStateHandler selection;

	private ActionListener imageListener;

	private static final String IMAGE_LABEL = "Copy to System Clipboard as Image";

	private JButton undoButton;

	private ActionListener withinListener = new MenuItemActionListener2(this);

	/**
	 * The previous handler's target is cleared so it stops pointing at this toolbar; a null item
	 * only detaches, leaving the buttons in their last state.
	 */
	public void setItem(DiagramAction3 item) {
		if (selection != null) {
			selection.setTarget(null);
		}
		selection = (SyncStateHandler) item;
		if (selection != null) {
			selection.setTarget(this);
			stateChanged(selection);
		}
	}

	private Component createRedoButton() {
		redoButton = getCanvas().createButton(Icons5.REDO);
		redoButton.setToolTipText(LanguageManager.getInstance().translate("Redo"));
		redoButton.addActionListener(new ClickListener3(this));
		return redoButton;
	}

	public String getTitle() {
		return EDIT_LABEL;
	}

	/**
	 * All five buttons must be created here before stateChanged runs, since it touches each one;
	 * the add order fixes their display order.
	 */
	public EditToolBar(MainToolbar toolbar) {
		super(toolbar);
		imageListener = new MenuItemListener2(this);
		oleListener = new CommandActionListener12(this);
		add(createCutButton());
		add(createCopyControl());
		add(createPasteButton());
		add(createUndoButton());
		add(createRedoButton());
	}

	private Component createCopyControl() {
		copyControl = new ToolTipComponent(this, new PopupMenuProvider4(this));
		copyControl.addActionListener(new ClipboardActionListener(this));
		String label = OptionsManager.getInstance().getUIOptions().getCopyAction();
		// The saved value is compared with the untranslated labels; any other value, null
		// included, keeps the plain copy icon.
		if (IMAGE_LABEL.equals(label)) {
			copyControl.setMainIcon(Icons5.COPY_IMAGE);

		} else if (OLE_LABEL.equals(label)) {
			copyControl.setMainIcon(Icons5.COPY_OLE);
		} else {
			copyControl.setMainIcon(Icons5.COPY);
		}
		return copyControl;
	}

	public void stateChanged(DiagramAction3 item) {
		// The cast requires the item passed in to be a SyncStateHandler.
		SyncStateHandler event = (SyncStateHandler) item;
		cutButton.setEnabled(event.isValid());
		copyControl.setEnabled(event.isValid());
		pasteButton.setEnabled(event.isVisible());
		undoButton.setEnabled(event.isSelected());
		redoButton.setEnabled(event.isEnabled());
	}

	private Component createCutButton() {
		cutButton = getCanvas().createButton(Icons5.CUT);
		cutButton.setToolTipText(LanguageManager.getInstance().translate("Cut"));
		cutButton.addActionListener(new NoOpActionListener4(this));
		return cutButton;
	}

	public DiagramAction3 getItem() {
		return this.selection;
	}

	private Component createPasteButton() {
		pasteButton = getCanvas().createButton(Icons5.PASTE);
		pasteButton.setToolTipText(LanguageManager.getInstance().translate("Paste"));
		pasteButton.addActionListener(new RefreshActionListener23(this));
		return pasteButton;
	}

	/**
	 * A new menu is built on each call and wired to the three listeners stored in fields.
	 */
	final JPopupMenu createContextMenu() {
		LanguageManager lm = LanguageManager.getInstance();
		JPopupMenu menu = new JPopupMenu();
		JMenuItem word = new JMenuItem(lm.translate(WITHIN_LABEL), Icons5.COPY);
		word.setMnemonic('c');
		word.addActionListener(withinListener);
		menu.add(word);

		// The OLE entry is added only when the os.name property starts with windows, ignoring
		// case.
		if (System.getProperty("os.name").toLowerCase().startsWith("windows")) {
			JMenuItem ole = new JMenuItem(lm.translate(OLE_LABEL), Icons5.COPY_OLE);
			ole.setMnemonic('s');
			ole.addActionListener(oleListener);
			menu.add(ole);
		}
		JMenuItem image = new JMenuItem(lm.translate(IMAGE_LABEL), Icons5.COPY_IMAGE);
		image.setMnemonic('i');
		image.addActionListener(imageListener);
		menu.add(image);
		return menu;
	}

	private Component createUndoButton() {
		undoButton = getCanvas().createButton(Icons5.UNDO);
		undoButton.setToolTipText(LanguageManager.getInstance().translate("Undo"));
		undoButton.addActionListener(new StopActionListener(this));
		return undoButton;
	}
}
