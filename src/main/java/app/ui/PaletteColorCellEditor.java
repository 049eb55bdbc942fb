/*
 * Edits one colour at a time for a table. getTableCellEditorComponent or prepareEditor loads a
 * colour into selectedColor and restyles the parts. showColorPopup builds a fresh chooser panel in
 * a new popup, and a chosen colour comes back through apply, which stores it, closes the popup and
 * fires editingStopped. popupVisible is set when the popup opens and cleared in apply, and while
 * it is set, cancelCellEditing cannot end the edit. Listeners are kept in a Vector without
 * duplicates, and they all receive one shared ChangeEvent.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * A table cell editor for colors. It shows a small color swatch, a label with
 * the color's name or RGB values, and a button that opens a color chooser
 * popup.
 */
public class PaletteColorCellEditor extends JPanel implements TableCellEditor,
		ColorChangeListener3 {

	/**
	 * Create a cell editor that uses the shared default palette.
	 */
	public PaletteColorCellEditor() {
		// Uses the ColorHistory singleton as the palette, so every editor built with this
		// constructor shares one palette.
		this(ColorHistory.getInstance());
	}

	/**
	 * @see javax.swing.table.TableCellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing() {
		// This never refuses. Listeners are told that editing stopped, and the table then reads
		// the value back through getCellEditorValue.
		fireEditingStopped();
		return true;
	}

	// ======================== constructor =============================
	/**
	 * Create a cell editor with the given color palette.
	 * 
	 * @param sharedPalette
	 *            shared color palette
	 */
	public PaletteColorCellEditor(ColorPalette sharedPalette) {
		// Starts as white, so getCellEditorValue and the swatch have a color before any cell is
		// edited.
		selectedColor = ColorChoices.WHITE.getColor();
		// One event object is reused for every notification, and its source is always this editor.
		changeEvent = new ChangeEvent(this);
		// Only showColorPopup reads the palette, and it hands it to each new ColorChooserPanel.
		owner = sharedPalette;
		// mouseHandler and editorListeners are field initializers. They run before this
		// constructor body even though they are declared further down, so both exist by the time
		// layoutComponents attaches the handler.
		layoutComponents();
	}

	/**
	 * @see javax.swing.CellEditor#addCellEditorListener(CellEditorListener)
	 */
	public void addCellEditorListener(CellEditorListener listener) {
		// Null and duplicate listeners are ignored, so each listener is told of an event at most
		// once.
		if (null != listener && false == editorListeners.contains(listener))
			editorListeners.add(listener);
	}

	/**
	 * Take over the color chosen in the {@link ColorChooserPanel}, close the
	 * popup menu and stop editing.
	 * 
	 * @param chosen
	 *            the chosen color
	 */
	public void apply(Color chosen) {
		// The color must be stored before stopCellEditing, because listeners read it back through
		// getCellEditorValue.
		selectedColor = chosen;
		// Clearing the menu selection path closes the popup menu.
		MenuSelectionManager.defaultManager().clearSelectedPath();
		stopCellEditing();
		colorMenu.refreshCustomPanel();
		// Cleared last. While this flag is true, cancelCellEditing does nothing.
		popupVisible = false;
	}

	/**
	 * Is the cell editable
	 * 
	 * @param evt
	 *            the event that starts editing
	 * @return Returns true
	 */
	public boolean isCellEditable(EventObject evt) {
		// Any event starts editing, so a single click or a key press opens the editor, not only a
		// double click.
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#removeCellEditorListener(CellEditorListener)
	 */
	public void removeCellEditorListener(CellEditorListener listener) {
		// Vector.remove drops the first equal entry and ignores an unknown listener. Since add
		// stores no duplicates, one call removes a listener completely.
		editorListeners.remove(listener);
	}

	/**
	 * Determines when to start editing
	 * 
	 * @param evt
	 *            the event that starts editing
	 * @return Returns true
	 */
	public boolean shouldSelectCell(EventObject evt) {
		// The table also selects the cell whose editing starts.
		return true;
	}

	/**
	 * Installs and returns a clickable rectangular swatch.
	 * 
	 * @return the swatch panel in a sub-class of JLabel
	 * @see PaletteColorCellEditor.SwatchLabel
	 */
	private Component createSwatch() {
		// The swatch and the name label share one mouse handler, so clicking either one acts the
		// same.
		swatchLabel = new SwatchLabel(this);
		swatchLabel.addMouseListener(mouseHandler);
		swatchLabel.setPreferredSize(new Dimension(20, 20));
		// Opaque, so the label's background, the selection colour during editing, is painted
		// behind the swatch.
		swatchLabel.setOpaque(true);
		return swatchLabel;
	}

	/**
	 * Installs and returns a clickable text label.
	 * 
	 * @return JLabel with the mouse handler attached
	 */
	private Component createNameLabel() {
		// The cast picks the JLabel(String, int) constructor, since a bare null would be ambiguous
		// with JLabel(Icon, int).
		nameLabel = new JLabel((String) null, SwingConstants.LEFT);
		nameLabel.setOpaque(true);
		// A 4-pixel left gap separates the text from the swatch.
		nameLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
		nameLabel.addMouseListener(mouseHandler);
		return nameLabel;
	}

	/**
	 * Creates and installs the button that the user clicks to open the palette
	 * menu.
	 * 
	 * @return a JButton
	 */
	private Component createMoreButton() {
		moreButton = new JButton("...");
		moreButton.setPreferredSize(new Dimension(20, 20));
		moreButton.addActionListener(new PopupButtonListener(this));
		return moreButton;
	}

	/**
	 * Arrange and install all of the sub-components in a border layout. Called
	 * as part of initialization.
	 */
	private void layoutComponents() {
		// A non-null tooltip registers this panel with the tooltip manager, so
		// getToolTipText(MouseEvent) below is asked for the text.
		setToolTipText("");
		// BorderLayout gives the swatch and the button their preferred width of 20 on the sides,
		// and the name label in the centre takes the remaining width.
		setLayout(new BorderLayout());
		add("West", createSwatch());
		add("Center", createNameLabel());
		add("East", createMoreButton());
	}

	/**
	 * @see javax.swing.table.TableCellEditor
	 */
	public Component getTableCellEditorComponent(JTable t, Object value,
			boolean isSelected, int row, int col) {
		// A null cell is shown as white. A value that is not a Color throws ClassCastException.
		selectedColor = (null == value) ? ColorChoices.WHITE.getColor()
				: (Color) value;
		// The table, isSelected, row and col are not read, so the editor always takes the look and
		// feel's table selection colours.
		Color selectionBackground = UIManager
				.getColor("Table.selectionBackground");
		Color selectionForeground = UIManager
				.getColor("Table.selectionForeground");
		// The border is the list focus highlight, so the cell looks focused while it is edited.
		setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
		nameLabel.setBackground(selectionBackground);
		nameLabel.setForeground(selectionForeground);
		// The swatch label takes the selection background. paintSwatch fills only an area inset by
		// 2 pixels, so this color shows as a frame around the fill.
		swatchLabel.setBackground(selectionBackground);
		// A null cell has already become white here, so on this path the label always gets text.
		updateNameLabel(selectedColor);
		return this;
	}

	/**
	 * Shows the given color using the table selection colors and returns this
	 * component.
	 */
	public Component prepareEditor(Color color) {
		// Unlike getTableCellEditorComponent, a null color is kept as is. The name label then
		// keeps its old text, and paintSwatch turns the null into white.
		selectedColor = color;
		Color selectionBackground = UIManager
				.getColor("Table.selectionBackground");
		Color selectionForeground = UIManager
				.getColor("Table.selectionForeground");
		setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
		nameLabel.setBackground(selectionBackground);
		nameLabel.setForeground(selectionForeground);
		swatchLabel.setBackground(selectionBackground);
		updateNameLabel(selectedColor);
		return this;
	}

	/**
	 * @see javax.swing.table.TableCellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue() {
		// Returns whatever was stored last: the loaded cell value, a colour from apply, or white
		// after paintSwatch replaced a null.
		return selectedColor;
	}

	/**
	 * Show the name of the given color in the name label, or its red, green
	 * and blue values if it has no name.
	 * 
	 * @param swatchColor
	 *            the color to describe
	 */
	public void updateNameLabel(Color swatchColor) {
		// A null color leaves the label text unchanged.
		if (null != swatchColor) {
			// Only a colour that ColorChoices recognizes gets a name. Any other colour is
			// described by its red, green and blue values, and alpha is not shown.
			StyledText stext = ColorChoices.findColorChoice(swatchColor);
			if (null != stext) {
				nameLabel.setText(stext.getText());
			} else {
				// An unnamed color is shown as "(255, 128, 0)".
				StringBuffer text = new StringBuffer();
				text.append("(");
				text.append(swatchColor.getRed());
				text.append(", ");
				text.append(swatchColor.getGreen());
				text.append(", ");
				text.append(swatchColor.getBlue());
				text.append(")");
				nameLabel.setText(text.toString());
			}
		}
	}

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing() {
		// While the color popup is open, cancel requests are ignored, so editing stays active
		// until a color is applied.
		if (popupVisible == false) {
			fireEditingCanceled();
		}
	}

	/**
	 * @see javax.swing.JComponent#getToolTipText(java.awt.event.MouseEvent)
	 */
	public String getToolTipText(MouseEvent event) {
		// A named color gives "Name (r, g, b)", and an unnamed one gives "r, g, b" without
		// parentheses. A null color gives no tooltip.
		String result = null;
		StyledText tip = null;
		// Neither tooltip form shows alpha.
		if (null != selectedColor) {
			StringBuffer text = new StringBuffer();
			tip = ColorChoices.findColorChoice(selectedColor);
			if (null != tip) {
				text.append(tip.getText());
				text.append(" (");
				// These RGB values come from the matched choice, not from selectedColor.
				Color modelColor = tip.getColor();
				text.append(modelColor.getRed());
				text.append(", ");
				text.append(modelColor.getGreen());
				text.append(", ");
				text.append(modelColor.getBlue());
				text.append(")");
				result = text.toString();
			} else {
				text.append(selectedColor.getRed());
				text.append(", ");
				text.append(selectedColor.getGreen());
				text.append(", ");
				text.append(selectedColor.getBlue());
				result = text.toString();
			}
		}
		return result;
	}

	/**
	 * Pop up the {@link ColorChooserPanel} within a
	 * {@link JPopupMenu}.
	 */
	final void showColorPopup() {
		// A new popup and chooser panel are built on every call, seeded with the current color.
		colorPopup = new JPopupMenu();
		colorPopup.addPopupMenuListener(new CellEditorPopupListener(this));
		// Each new panel starts at the current colour and uses the palette given to the
		// constructor.
		colorMenu = new ColorChooserPanel(owner, selectedColor);
		colorMenu.addListener(this);
		colorPopup.add(colorMenu);
		// The popup is sized to the panel, and that preferred width and height drive the placement
		// below.
		colorPopup.setPreferredSize(colorMenu.getPreferredSize());

		/* first compute the X, Y of the upper left corner of the popup menu */
		int x = getWidth() - colorPopup.getPreferredSize().width;
		// With x above, the popup's right edge lines up with this editor's right edge, just below
		// it. For example, a 150-wide editor and a 200-wide popup give x = -50.
		int y = getHeight();

		/* now find out whether there's room for the popup */
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// p starts in this editor's coordinates and is converted to screen coordinates for the
		// screen-edge checks.
		Point p = new Point(x, y);
		SwingUtilities.convertPointToScreen(p, this);
		int popupWidth = colorPopup.getPreferredSize().width;
		// A popup past the right screen edge is pulled back so its right edge meets that edge. One
		// past the left edge is moved to 0. Both results are converted back to local coordinates.
		if (p.x + popupWidth > screenSize.width) {
			// reposition to fit screen
			p.x = screenSize.width - popupWidth;
			// Example: with a screen 1920 wide, a popup 200 wide and a left edge at screen x 1800,
			// the sum 2000 exceeds 1920, so p.x becomes 1720 before it is converted back.
			SwingUtilities.convertPointFromScreen(p, this);
			x = p.x;
		} else if (p.x < 0) {
			p.x = 0;
			SwingUtilities.convertPointFromScreen(p, this);
			x = p.x;
		}
		// check for clipping at the screen bottom
		p.y = getHeight();
		// Only p.y is read after this conversion, so it does not matter whether p.x was already in
		// screen coordinates.
		SwingUtilities.convertPointToScreen(p, this);
		// Example: with a screen 1080 high, the editor's bottom at screen y 900 and a popup 200
		// high, 900 + 200 = 1100 exceeds 1050, so the popup opens at y = -200.
		int popupHeight = colorPopup.getPreferredSize().height;
		// A popup that would come within 30 pixels of the screen bottom is shown above the editor
		// instead, with its bottom edge at the editor's top.
		if (p.y + popupHeight > screenSize.height - 30) {
			// reposition to be above name label
			y = -popupHeight;
		}
		// x and y are relative to this editor, which is the invoker that show places them against.
		colorPopup.show(this, x, y);
		popupVisible = true;
	}

	/**
	 * Returns the same value as getCellEditorValue, typed as Color.
	 */
	public Color getSelectedColor() {
		return selectedColor;
	}

	private void fireEditingCanceled() {
		// Listeners are copied to an array first, so one may add or remove itself during the
		// callback without disturbing the loop.
		int length = editorListeners.size();
		// Nothing is allocated when no listener is registered.
		if (length > 0) {
			CellEditorListener[] broadcastList = new CellEditorListener[length];
			editorListeners.toArray(broadcastList);
			for (int icon = 0; icon < length; icon++) {
				broadcastList[icon].editingCanceled(changeEvent);
			}
		}
	}

	/**
	 * Uses the same copy-then-loop steps as fireEditingCanceled, so a listener may also unregister
	 * during editingStopped.
	 */
	private void fireEditingStopped() {
		int length = editorListeners.size();
		if (length > 0) {
			CellEditorListener[] broadcastList = new CellEditorListener[length];
			editorListeners.toArray(broadcastList);
			for (int icon = 0; icon < length; icon++) {
				broadcastList[icon].editingStopped(changeEvent);
			}
		}
	}

	/**
	 * Called by SwatchLabel.paintComponent with the label's Graphics, so the rectangle is in the
	 * label's own coordinates.
	 */
	void paintSwatch(Graphics graphics) {
		// The fill is inset by 2 pixels on each side. For example, a 20 by 20 label gives a 16 by
		// 16 rectangle at (2, 2), outlined in black.
		double w = swatchLabel.getWidth();
		double h = swatchLabel.getHeight();
		java.awt.geom.Rectangle2D.Double r = new java.awt.geom.Rectangle2D.Double(
				2, 2, w - 4, h - 4);
		// Rectangle2D.Double needs the Graphics2D fill and draw calls, and Swing paints components
		// with a Graphics2D.
		Graphics2D g2d = (Graphics2D) graphics;
		// A null color is replaced by white here, so getCellEditorValue returns white after the
		// next paint.
		if (selectedColor == null)
			selectedColor = Color.white;
		g2d.setColor(selectedColor);
		g2d.fill(r);
		g2d.setColor(Color.black);
		// The black outline is drawn after the fill, so it stays visible on white or light
		// colours.
		g2d.draw(r);
	}

	/**
	 * Mouse handler shared by the swatch and the name label.
	 */
	private MouseListener mouseHandler = new DoubleClickListener(this);

	/**
	 * The label showing the name or the RGB values of the selected color.
	 */
	private JLabel nameLabel;

	/**
	 * A mini panel in which the selected color is displayed.
	 */
	private JLabel swatchLabel;

	/**
	 * the button that pops up the large color chooser
	 */
	private JButton moreButton;

	/**
	 * a reference to the current selected color
	 */
	private Color selectedColor;

	/**
	 * Replaced by each showColorPopup call; only the latest popup is kept.
	 */
	private JPopupMenu colorPopup;

	/**
	 * Replaced by each showColorPopup call, and null until the first popup.
	 */
	private ColorChooserPanel colorMenu;

	/**
	 * Set to true in showColorPopup and back to false in apply, and read by cancelCellEditing.
	 */
	private boolean popupVisible = false;

	/**
	 * A list of objects listening for cell editor events.
	 */
	private Vector editorListeners = new Vector();

	/**
	 * A shared event object used to notify listeners of editing changes.
	 */
	private ChangeEvent changeEvent;

	/**
	 * the palette handed to the color chooser panel
	 */
	private ColorPalette owner;

	/**
	 * An inner class that still keeps the editor in its own field and paints through it.
	 */
	private class SwatchLabel extends JLabel {
		private PaletteColorCellEditor editor;

		public void paintComponent(Graphics graphics) {
			// The label is opaque, so super paints the background first and the swatch is drawn
			// over it.
			super.paintComponent(graphics);
			editor.paintSwatch(graphics);
		}

		public SwatchLabel(PaletteColorCellEditor editor) {
			super();
			this.editor = editor;
		}
	}

}
