/*
 * Tree with type-ahead search. handleTypedKey opens a small text field, styled like a tooltip, in
 * an overlay in the root pane's drag layer, and the typed prefix selects the first row whose last
 * path component is Searchable and whose search text starts with it. handleKeyPressed maps Up and
 * Down to the previous or next match and Escape to closing the field. The overlay is shared:
 * ensurePopupInstalled reuses a TransparentOverlay already in the drag layer or adds one. Listener
 * objects are built once in init and attached to each new field by registerListeners.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TypeAheadTree extends ExtendedTree {
	private ActionInvokeListener enterListener;
	private JLayeredPane layeredPane;
	private KeyPressAdapter keyListener;
	private JTextField editor;
	/**
	 * Compared as strings, character by character, so versions such as "1.4.2" and "1.5" pass and
	 * "1.3.1" does not.
	 */
	static private boolean isJava14OrLater = System.getProperty(
			"java.vm.version").compareTo("1.4") >= 0;
	private NameChangeListener2 documentListener;
	private TransparentOverlay popupPanel;
	private FocusLostHandler2 focusListener;

	/**
	 * Takes the current field off the overlay; showEditor builds a new field each time rather than
	 * reusing this one.
	 */
	private void hideEditor() {
		editor.setVisible(false);
		popupPanel.remove(editor);
	}

	/**
	 * Styles the field with the look and feel's tooltip border and colors; the casts expect those
	 * UIManager entries to hold a Border and Colors.
	 */
	private void showEditor() {
		editor = new JTextField();
		Border border = (Border) UIManager.get("ToolTip.border");
		editor.setBorder(border);
		Color color = (Color) UIManager.get("ToolTip.foreground");
		editor.setForeground(color);
		Color backgroundColor = (Color) UIManager.get("ToolTip.background");
		editor.setBackground(backgroundColor);
		popupPanel.add(editor);
	}

	/**
	 * Scans from row 0 and stops at the first match; matchRow also selects and scrolls to that
	 * row, so a true result moves the selection.
	 */
	final boolean hasMatchingRow(boolean caseSensitive) {
		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++) {
			if (matchRow(i, caseSensitive))
				return true;
		}
		return false;
	}

	public TypeAheadTree(TreeModel model) {
		super(model);
		init();
	}

	// Opens the search field over the tree when a printable character is typed.
	void handleTypedKey(KeyEvent event) {
		char keyChar = event.getKeyChar();
		if (Character.isLetterOrDigit(keyChar) || keyChar == '_'
				|| keyChar == '-' || keyChar == '(' || keyChar == ')'
				|| keyChar == '|' || keyChar == '[' || keyChar == ']'
				|| keyChar == '{' || keyChar == '}' || keyChar == ';'
				|| keyChar == ':' || keyChar == '\'' || keyChar == '"'
				|| keyChar == '/' || keyChar == '\\' || keyChar == '.'
				|| keyChar == '?' || keyChar == '<' || keyChar == '>'
				|| keyChar == ',' || keyChar == '~' || keyChar == '`'
				|| keyChar == '!' || keyChar == '@' || keyChar == '#'
				|| keyChar == '$' || keyChar == '%' || keyChar == '^'
				|| keyChar == '&' || keyChar == '*' || keyChar == '+'
				|| keyChar == '=') {
			// Must come before showEditor, which adds the new field to popupPanel.
			ensurePopupInstalled();
			showEditor();
			layeredPane.getComponentsInLayer(JLayeredPane.DRAG_LAYER);
			editor.requestFocus();
			// Listeners are attached again here because showEditor has just made a new field.
			registerListeners();
			// Only on 1.4 or later VMs is the field seeded with the typed character; otherwise it
			// starts empty.
			if (isJava14OrLater)
				editor.setText(String.valueOf(keyChar));
			Rectangle visibleRect = getVisibleRect();
			// The field is anchored 8 pixels right of and 20 pixels above the visible area, so a
			// visible rect at (0, 100) gives (8, 80) in tree coordinates.
			Point point = new Point(visibleRect.x + 8, visibleRect.y - 20);
			// Stretches the overlay over its parent's full bounds so the field can be placed
			// anywhere on it.
			popupPanel.setBounds(popupPanel.getParent().getBounds());
			editor.setVisible(true);
			editor.requestFocus();
			// Converts the tree-relative anchor into overlay coordinates before the field is
			// moved.
			Point point1 = SwingUtilities.convertPoint(this, point,
					popupPanel);
			editor.setLocation(point1);
		}
	}

	/**
	 * Searches downward, ignoring case, from the row after the selection and stops at the first
	 * match, which matchRow selects; with no selection or on the last row nothing changes.
	 */
	public void selectNext() {
		TreePath selectionPath = getSelectionPath();
		if (selectionPath != null) {
			int rowForPath = getRowForPath(selectionPath);
			if (rowForPath < getRowCount() - 1) {
				for (int i = rowForPath + 1; i < getRowCount(); i++) {
					if (matchRow(i, false))
						return;
				}
			}
		}
	}

	/**
	 * Looks up the layered pane on first use, so by then the tree must already be inside a root
	 * pane unless the second constructor supplied one.
	 */
	private void ensurePopupInstalled() {
		if (layeredPane == null)
			layeredPane = getRootPane().getLayeredPane();
		int found = 0;
		Component[] componentsInLayer = layeredPane
				.getComponentsInLayer(JLayeredPane.DRAG_LAYER);
		if (componentsInLayer != null) {
			for (Component component : componentsInLayer) {
				if (component instanceof TransparentOverlay) {
					popupPanel = (TransparentOverlay) component;
					found = 1;
					break;
				}
			}
		}
		if (found == 0) {
			popupPanel = new TransparentOverlay();
			layeredPane.add(popupPanel, JLayeredPane.DRAG_LAYER);
		}
	}

	/**
	 * Width is the text width plus 10, but at least 30, and the height is fixed at 20; 12-pixel
	 * text gives 22, raised to 30, while 50-pixel text gives 60.
	 */
	final void resizeEditor() {
		int computeStringWidth = SwingUtilities.computeStringWidth(editor
				.getFontMetrics(editor.getFont()), editor.getText());
		computeStringWidth += 10;
		if (computeStringWidth < 30)
			computeStringWidth = 30;
		editor.setSize(computeStringWidth, 20);
	}

	/**
	 * Mirror of selectNext: scans upward from the row above the selection down to row 0.
	 */
	public void selectPrevious() {
		TreePath selectionPath = getSelectionPath();
		if (selectionPath != null) {
			int rowForPath = getRowForPath(selectionPath);
			if (rowForPath > 0) {
				for (int i = rowForPath - 1; i >= 0; i--) {
					if (matchRow(i, false)) {
						return;
					}
				}
			}
		}
	}

	final void handleKeyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_UP)
			selectPrevious();
		else if (event.getKeyCode() == KeyEvent.VK_DOWN)
			selectNext();
		else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Escape closes the field and gives focus back to the tree.
			hideEditor();
			requestFocus();
		}
	}

	private void createListeners() {
		keyListener = new KeyPressAdapter(this);
		documentListener = new NameChangeListener2(this);
		enterListener = new ActionInvokeListener(this);
		focusListener = new FocusLostHandler2(this);
	}

	/**
	 * Prefix match of the field text against the search text of the row's last path component,
	 * with both sides lowercased when not case-sensitive. An empty field matches any Searchable
	 * with non-null text, and a match selects the row and scrolls it into view.
	 */
	private boolean matchRow(int i, boolean caseSensitive) {
		String text = editor.getText();
		if (!caseSensitive)
			text = text.toLowerCase();
		TreePath pathForRow = getPathForRow(i);
		if (pathForRow == null)
			return false;
		Object path[] = pathForRow.getPath();
		Object last = path[path.length - 1];
		if (last instanceof Searchable) {
			String searchText = ((Searchable) last).getSearchText();
			if (searchText != null) {
				if (!caseSensitive)
					searchText = searchText.toLowerCase();
				if (searchText.startsWith(text)) {
					setSelectionPath(pathForRow);
					scrollPathToVisible(pathForRow);
					return true;
				}
			}
		}
		return false;
	}

	final void dismiss() {
		hideEditor();
		requestFocus();
	}

	/**
	 * Unlike dismiss, this leaves keyboard focus where it is.
	 */
	final void hidePopup() {
		hideEditor();
	}

	/**
	 * Supplies the layered pane up front, so ensurePopupInstalled need not take it from the root
	 * pane.
	 */
	public TypeAheadTree(TreeModel model, JLayeredPane layeredPane) {
		super(model);
		this.layeredPane = layeredPane;
		init();
	}

	/**
	 * Both constructors end here; the listener objects built now are reused for every field shown
	 * later.
	 */
	private void init() {
		createListeners();
		addKeyListener(new KeyPressHandler(this));
	}

	private void registerListeners() {
		editor.addFocusListener(focusListener);
		editor.addKeyListener(keyListener);
		editor.getDocument().addDocumentListener(documentListener);
		editor.addActionListener(enterListener);
	}
}
