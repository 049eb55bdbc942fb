/*
 * A table cell editor panel that shows a color as a swatch, a text label with its palette name or
 * RGB values, and a "..." button. getTableCellEditorComponent or refreshColor loads a color and
 * restyles the panel with the table selection colors. showPopup builds a new ColorChooserPanel in
 * a popup menu and registers this editor on it. colorChanged then stores the chosen color, closes
 * the menu and fires editingStopped. The popupVisible flag keeps cancelCellEditing silent while
 * the popup is open.
 */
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
import java.awt.geom.Rectangle2D;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class ColorCellEditor extends JPanel implements TableCellEditor,
		ColorChangeListener2 {
	private Color color;

	private ChangeEvent changeEvent;

	private JPopupMenu popupMenu;

	/**
	 * Created in the field initializer so it exists before the constructor calls initLayout, which
	 * attaches it to the swatch and the text label.
	 */
	private MouseListener mouseHandler = new DoubleClickListener(this);

	private boolean popupVisible;

	private JLabel textLabel;

	private ColorChooserPanel chooser;

	private Vector listeners;

	private ColorPalette2 palette;

	private JButton dropButton;

	private JLabel swatch;

	public boolean shouldSelectCell(EventObject eo) {
		return true;
	}

	/**
	 * Fills and outlines a rectangle inset 2 pixels from each edge, so a 20 by 20 swatch gives a
	 * 16 by 16 box at (2, 2). A null color is replaced by white in the field itself, so getColor
	 * returns white afterwards.
	 */
	final void paintSwatch(Graphics g) {
		double w = this.swatch.getWidth();
		double h = this.swatch.getHeight();
		Rectangle2D.Double sr = new Rectangle2D.Double(2, 2, w - 4, h - 4);
		Graphics2D g2d = (Graphics2D) g;
		if (this.color == null) {
			this.color = Color.white;
		}
		g2d.setColor(this.color);
		g2d.fill(sr);
		g2d.setColor(Color.black);
		g2d.draw(sr);
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// Null shows as the palette white; any other value must be a Color or the cast throws. The
		// selection flag, row and column arguments are not used.
		if (value == null) {
			this.color = ColorPalette.white.getColor();
		} else {
			this.color = (Color) value;
		}
		Color bg = UIManager.getColor("Table.selectionBackground");
		Color fg = UIManager.getColor("Table.selectionForeground");
		setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
		textLabel.setBackground(bg);
		textLabel.setForeground(fg);
		swatch.setBackground(bg);
		updateLabel(this.color);
		return this;
	}

	public boolean stopCellEditing() {
		fireEditingStopped();
		return true;
	}

	public void addCellEditorListener(CellEditorListener cel) {
		if (cel != null && !this.listeners.contains(cel)) {
			this.listeners.add(cel);
		}
	}

	public void colorChanged(Color newColor) {
		// The color is stored before stopCellEditing, so listeners that read getCellEditorValue
		// see the new one. Open menus, including the popup, are closed before listeners run.
		// popupVisible is cleared last, so later cancels fire again.
		this.color = newColor;
		MenuSelectionManager.defaultManager().clearSelectedPath();
		stopCellEditing();
		this.chooser.refresh();
		this.popupVisible = false;
	}

	public ColorCellEditor(ColorPalette2 palette) {
		this.color = ColorPalette.white.getColor();
		this.popupVisible = false;
		this.listeners = new Vector();
		this.changeEvent = new ChangeEvent(this);
		this.palette = palette;
		initLayout();
	}

	private void fireEditingStopped() {
		int num = this.listeners.size();
		if (num > 0) {
			// Copying to an array first lets a listener remove itself during its callback without
			// disturbing the loop.
			CellEditorListener[] ca = new CellEditorListener[num];
			this.listeners.toArray(ca);
			for (int i = 0; i < num; i++) {
				ca[i].editingStopped(this.changeEvent);
			}
		}
	}

	private Component createSwatch() {
		this.swatch = new PaintingLabel2(this);
		this.swatch.addMouseListener(this.mouseHandler);
		this.swatch.setPreferredSize(new Dimension(20, 20));
		this.swatch.setOpaque(true);
		return this.swatch;
	}

	/**
	 * Null leaves the text unchanged. A palette color shows its name; any other color shows its
	 * components, so Color(10, 20, 30) reads "(10, 20, 30)".
	 */
	public void updateLabel(Color newColor) {
		if (newColor != null) {
			NamedColorItem item = ColorPalette.findByColor(newColor);
			if (item != null) {
				this.textLabel.setText(item.getName());
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append("(");
				sb.append(newColor.getRed());
				sb.append(", ");
				sb.append(newColor.getGreen());
				sb.append(", ");
				sb.append(newColor.getBlue());
				sb.append(")");
				this.textLabel.setText(sb.toString());
			}
		}
	}

	public Object getCellEditorValue() {
		return this.color;
	}

	private void initLayout() {
		// A non-null tool tip registers the panel with Swing's tool tip manager, which then asks
		// getToolTipText(MouseEvent) for the text.
		setToolTipText("");
		setLayout(new BorderLayout());
		add("West", createSwatch());
		add("Center", createTextLabel());
		add("East", createDropButton());
	}

	public void removeCellEditorListener(CellEditorListener cel) {
		this.listeners.remove(cel);
	}

	public Component refreshColor(Color newColor) {
		this.color = newColor;
		Color bg = UIManager.getColor("Table.selectionBackground");
		Color fg = UIManager.getColor("Table.selectionForeground");
		setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
		this.textLabel.setBackground(bg);
		this.textLabel.setForeground(fg);
		this.swatch.setBackground(bg);
		updateLabel(this.color);
		return this;
	}

	public void cancelCellEditing() {
		// While the popup is open, a cancel request is dropped, so no editingCanceled reaches
		// listeners until a color is picked.
		if (!this.popupVisible) {
			fireEditingCanceled();
		}
	}

	private Component createTextLabel() {
		this.textLabel = new JLabel((String) null, JLabel.LEFT);
		this.textLabel.setOpaque(true);
		this.textLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
		this.textLabel.addMouseListener(this.mouseHandler);
		return this.textLabel;
	}

	public Color getColor() {
		return this.color;
	}

	final void showPopup() {
		// Each call builds a new popup and chooser, seeded with the current color. The chooser
		// reference is kept so colorChanged can refresh it.
		this.popupMenu = new JPopupMenu();
		this.popupMenu.addPopupMenuListener(new PopupCloseListener(this));
		this.chooser = new ColorChooserPanel(this.palette, this.color);
		this.chooser.addListener(this);
		this.popupMenu.add(this.chooser);
		this.popupMenu.setPreferredSize(this.chooser.getPreferredSize());
		// Right-aligns the popup with the editor: an editor 100 wide and a popup 250 wide give an
		// xoffset of -150.
		int xoffset = getWidth() - this.popupMenu.getPreferredSize().width;
		int yoffset = getHeight();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Point location = new Point(xoffset, yoffset);
		SwingUtilities.convertPointToScreen(location, this);
		int popWidth = this.popupMenu.getPreferredSize().width;
		// If the popup would run past either side of the screen, it is pinned to that edge and the
		// offset is converted back to editor coordinates.
		if (location.x + popWidth > screenSize.width) {
			location.x = screenSize.width - popWidth;
			SwingUtilities.convertPointFromScreen(location, this);
			xoffset = location.x;
		} else if (location.x < 0) {
			location.x = 0;
			SwingUtilities.convertPointFromScreen(location, this);
			xoffset = location.x;
		}
		location.y = getHeight();
		SwingUtilities.convertPointToScreen(location, this);
		int popHeight = this.popupMenu.getPreferredSize().height;
		// If the popup's bottom would come within 30 pixels of the screen bottom, it opens above
		// the editor instead; with popHeight 200, yoffset becomes -200.
		if (location.y + popHeight > screenSize.height - 30) {
			yoffset = -popHeight;
		}
		this.popupMenu.show(this, xoffset, yoffset);
		this.popupVisible = true;
	}

	private void fireEditingCanceled() {
		int num = this.listeners.size();
		if (num > 0) {
			CellEditorListener[] ca = new CellEditorListener[num];
			this.listeners.toArray(ca);
			for (int i = 0; i < num; i++) {
				ca[i].editingCanceled(this.changeEvent);
			}
		}
	}

	private Component createDropButton() {
		this.dropButton = new JButton("...");
		this.dropButton.setPreferredSize(new Dimension(20, 20));
		this.dropButton.addActionListener(new ReloadActionListener(this));
		return this.dropButton;
	}

	public ColorCellEditor() {
		this(ColorHistory.getInstance());
	}

	/**
	 * A palette color gives "name (r, g, b)" using the palette entry's components. Any other color
	 * gives a bare "r, g, b". A null color gives null, so no tip shows.
	 */
	public String getToolTipText(MouseEvent evt) {
		String result = null;
		if (this.color != null) {
			StringBuffer sb = new StringBuffer();
			NamedColorItem item = ColorPalette.findByColor(this.color);
			if (item != null) {
				sb.append(item.getName());
				sb.append(" (");
				Color c = item.getColor();
				sb.append(c.getRed());
				sb.append(", ");
				sb.append(c.getGreen());
				sb.append(", ");
				sb.append(c.getBlue());
				sb.append(")");
				result = sb.toString();
			} else {
				sb.append(this.color.getRed());
				sb.append(", ");
				sb.append(this.color.getGreen());
				sb.append(", ");
				sb.append(this.color.getBlue());
				result = sb.toString();
			}
		}
		return result;
	}

	public boolean isCellEditable(EventObject eo) {
		return true;
	}
}
