package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** The panel shown within a color palette to allow a user to select a color.
 It holds the default colors and a handful of custom colors.

 The method createPreview in this panel returns the control used to display 
 the currently selected color within this panel.    */
public class ColorPalettePanel2 extends JPanel {
	
	/** used to store colors */
	private ColorPalette colorStore;
	
	/** the mouse press handler that handles mouse pressed messages from swatches */
	private MouseListener swatchPressListener;
	
	/** the mouse motion listener that is shared with the swatches. */
	private MouseMotionListener swatchMotionListener;
	
	/** The grid-layout component that is shown on the left-hand side of the palette */
	private JPanel swatchGrid;
	
	private JLabel previewLabel;
	private JButton customButton;
	
	/** Vector of ColorSinks */
	private Vector listeners;
	
	/** The array of all swatches maintained by this UI */
	private ColorSwatch3[] swatches;
	
	/** The swatch currently selected */
	ColorSwatch3 selected;
	
	public ColorPalettePanel2(ColorPalette store) {
		// The handlers must exist before initSwatches, which attaches them to every swatch.
		swatchPressListener = new ColorPickHandler(this);
		swatchMotionListener = new DragHandler2(this);
		
		listeners = new Vector();
		colorStore = store;
		// Swatches come before the layout because createSwatchGrid adds the swatch array to the
		// grid.
		initSwatches();
		initLayout();
	}
	
	/** Initializes the layout of this UI. The swatches are assumed to be
	 initialized prior to this. */
	private void initLayout() {
		setLayout(new BorderLayout());
		add(BorderLayout.NORTH, createContent());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	}
	
	
	private Component createHeader() {
		JPanel row = new JPanel();
		row.setLayout(new BorderLayout());
		row.add(BorderLayout.WEST, createControlRow());
		row.setPreferredSize(new Dimension(10, 30));
		return row;	
	}
	
	private Component createContent() {
		JPanel content = new JPanel();
		content.setLayout(new BorderLayout());
		content.add(BorderLayout.NORTH, createHeader());
		content.add(BorderLayout.WEST, createSwatchGrid());
		return content;
	}
	
	/**
	 * 	@precondition swatches are initialized already.
	 */
	private Component createSwatchGrid() {
		swatchGrid = new JPanel();
		// GridLayout keeps 8 rows and adds columns when there are more than 64 swatches.
		swatchGrid.setLayout(new GridLayout(8, 8, 4, 4));
		int k = 0, length = swatches.length;
		for (k = 0; k < length; k++) {
			swatchGrid.add(swatches[k]);
		}
		return swatchGrid;
	}
	
	/** Does nothing. */
	public void reset() {}
	
	public Color getColor() {
		return (selected == null ? null : selected.getColor());
	}
	
	
	public void setColor(Color color) {
		selectColor(color);
	}

	/**
	 * Returns false for null or for a color no swatch holds, leaving the selection unchanged.
	 */
	protected boolean selectColor(Color color) {
		boolean result = false;
		if (color != null) {
			ColorSwatch3 newSelection = findSwatch(color);
			if (newSelection != null) {
				select(newSelection);
				result = true;
			}
		}
		return result;
	}
	
	private int indexOfSwatch(ColorSwatch3 selection) {
		int index = -1;
		for (int k = 0, length = swatches.length; index == -1 && k < length; k++) {
			if (swatches[k] == selection) {
				index = k;
			}
		}
		return index;	
	}
	
	/** 
	 * Used to select a swatch.
	 * Sets the selected swatch as the parameter.
	 * @param selection the swatch that is selected
	 * @PostCondition Color preview refreshed.
	 */	
	final void select(ColorSwatch3 selection) {
		setSelectedSwatch(selection, false);
	}
	/** firesMessages to listeners. */
	private void fireColorChanged(Color oldColor, Color newColor) {
		int size = listeners.size();
		if (size > 0) {
			// Sinks are copied to an array first, so a sink that adds or removes listeners in its
			// callback does not disturb the loop.
			ColorSink[] refs = new ColorSink[size];
			listeners.toArray(refs);
			for (int k = 0; k < size; k++) {
				ColorSink sink = refs[k];
				sink.setColors(oldColor, newColor);
			}
		}
	}
	
	public void addListener(ColorSink sink) {
		// Null and duplicate sinks are ignored, so each sink hears an event at most once.
		if (sink != null && !listeners.contains(sink)) {
			listeners.add(sink);
		}
	}
	
	public void removeListener(ColorSink sink) {
		listeners.remove(sink);
	}
	
	/** Notifies the listeners of a color that was set. */
	final void fireColorSet(Color newColor) {
		int size = listeners.size();
		if (size > 0) {
			ColorSink[] refs = new ColorSink[size];
			listeners.toArray(refs);
			for (int k = 0; k < size; k++) {
				ColorSink sink = refs[k];
				sink.setColor(newColor);
			}
		}
	}
	
	/** Create custom button. */
	private Component createCustomButton() {
		customButton = new JButton("Custom...");
		customButton.setPreferredSize(new Dimension(customButton.getPreferredSize().width, 20));
		customButton.addActionListener(new CommitActionListener2(this));
		return customButton;
	}
	
	private Component createPreview() {
		previewLabel = new ColorPreview2(this);
		
		previewLabel.setBackground(Color.white);
		previewLabel.addMouseListener(new DoubleClickListener3(this));
		previewLabel.setOpaque(true);
		previewLabel.setBorder(BorderFactory.createLineBorder(Color.black));
		previewLabel.setPreferredSize(new Dimension(40, 20));
		return LookAndFeelHelper.wrapWithPadding(previewLabel, 0, 6, 0, 0);
	}
	
	/** Creates the row holding the custom button and the color preview. */
	private Component createControlRow() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(createCustomButton());
		panel.add(createPreview());
		return panel;
	}
	
	/**
	  * Initialize the color palette swatches, the custom ones from the color store. */
	private void initSwatches() {
		int childCount = PaletteColors.defaultColors.length;
		// 16 custom slots follow the defaults, at indices childCount to childCount + 15.
		int length = childCount + 16;
		swatches = new ColorSwatch3[length];
		
		// basic color 
		for (int i = 0; i < childCount; i++) {
			ColorSwatch3 swatch = new ColorSwatch3(PaletteColors.defaultColors[i]);
			swatches[i] = swatch;
			swatch.addMouseListener(swatchPressListener);		
			swatch.addMouseMotionListener(swatchMotionListener);
		}

		// get user's custom colors
		Color[] colors = colorStore.getColors();
		
		for(int i = 0; i < 16; i++) {
			ColorSwatch3 swatch = new ColorSwatch3();
			swatches[i + childCount] = swatch;
			
			swatch.addMouseListener(swatchPressListener);		
			swatch.addMouseMotionListener(swatchMotionListener);
			try {
				// A null store leaves the custom swatches empty. A short array or a failing
				// setColor is logged per slot, so the remaining swatches are still built.
				if (colors != null)
					swatch.setColor(colors[i]);
			} catch (Throwable t) {
				Log.logThrowableError(t);
			}
		}
	}
	
	/** Handles mouse press events and requests for selection on the swatch.
	 <br>@precondition e != null
	 <br>@param e the press action to handle */
	final void handleSwatchPress(MouseEvent e) {
		if (!SwingUtilities.isLeftMouseButton(e)) {
			return;
		}
		// The swatch is found under the pointer in grid coordinates. A press on a gap yields the
		// grid itself and is ignored.
		Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), swatchGrid);
		Component c = swatchGrid.getComponentAt(p);
		if (c != null && c instanceof ColorSwatch3) {
			select((ColorSwatch3)c);
		}
	}
	
	/**
	 * Shifts the custom colors by one slot, puts the new color at the
	 * first custom swatch, selects it and saves the color.
	 */
	private void addCustomColor(Color color) {
		//Obtain the last color and use it to move series
		for (int index = swatches.length - 2; index >= 48; index--) {
			// Walking down from the second-to-last slot moves each custom color one slot right, so
			// the last custom color is dropped. Slot 48 is treated as the first custom swatch,
			// which matches initSwatches only while there are 48 default colors.
			Color swatchC = swatches[index].getColor();
			//move the swatch color one slot further
			swatches[index + 1].setColor(swatchC);
		}
		//put the new color at the first position
		swatches[48].setColor(color);
		// Forced, so the same-swatch check is skipped. An event still fires only if the colors
		// read before and after differ.
		setSelectedSwatch(swatches[48], true);
		//save the new color
		colorStore.setColor(color);
	}
	
	/**
	 * Sets the current swatch and fires an event to the listeners
	 * if the selected color changed.
	 */
	private void setSelectedSwatch(ColorSwatch3 anotherSwatch, boolean forced) {
		// Without forced, reselecting the current swatch does nothing, including no repaint and no
		// event.
		if (selected != anotherSwatch || forced) {
			//snag colors before assigning new selection.
			Color cOld = (selected == null ? null : selected.getColor());
			
			this.selected = anotherSwatch;
			//the whole panel is repainted since it paints the selection indicator.
			this.repaint();
			
			//update preview
			Color cNew = (selected == null ? Color.white : selected.getColor());
			// The preview shows white for no selection or an empty swatch, while listeners receive
			// null in those cases.
			previewLabel.setBackground((cNew == null ? Color.white : cNew));
			
			cNew = (selected == null ? null : selected.getColor());
			boolean eventRequired;
			// Null to null fires nothing. Null to a color fires, and a color to null fires because
			// equals(null) is false.
			if (cOld == null) {
				eventRequired = (cNew != null);
			} else {
				eventRequired = (!cOld.equals(cNew));
			}
			if (eventRequired) {
				fireColorChanged(cOld, cNew);
			}
		}
	}
	
	/**
	 * Display the color chooser for a custom color. A chosen color is added
	 * to the custom swatches.
	 */
	final void showCustomColorChooser() {
		Color oldColor = (selected != null ? selected.getColor() : Color.white);
		JColorChooser chooser = new JColorChooser((oldColor == null ? Color.white : oldColor));

		Color newColor = JColorChooser.showDialog(SwingUtilities.getRoot(this), "Select Custom Color", oldColor);
		// showDialog returns null on cancel, which adds nothing.
		if (newColor != null) {
			addCustomColor(newColor);
		}
	}
	
	/** Searches through all swatches and returns the swatch whose color matches
	 * the color parameter passed.
	 */
	private ColorSwatch3 findSwatch(Color color) {
		// The first match in array order wins, so a default color also held by a custom swatch
		// selects the default one.
		ColorSwatch3 result = null;
		if (color != null) {
			int count = swatches.length;
			for (int k = 0; result == null && k < count; k++) {
				ColorSwatch3 swatch = swatches[k];
				if (color.equals(swatch.getColor())) {
					result = swatch;
				}
			}
		}
		return result;	
	}
	
	/**
	 * The indicator is drawn after the children so it lies on top. A 20x20 swatch at (10,10) gets
	 * a dashed rect at (7,7,26,26) and a solid one at (9,9,22,22).
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (selected != null) {
			Point point = selected.getLocation();
			Point converted = SwingUtilities.convertPoint(selected.getParent(), point, this);
			int x = converted.x - 3, 
					y = converted.y - 3,
					w = selected.getWidth() + 6,
					h = selected.getHeight() + 6;
			
			g.setColor(Color.black);
			g.drawRect(x + 2, y + 2, w - 4, h - 4);
			Graphics2D g2d = (Graphics2D)g;
			//a dashing pattern
			int patternLength = 2;
			float[] dashPattern = new float[patternLength];
			// Pattern {1,1} gives one pixel on and one pixel off.
			for (int k = 0; k < patternLength; k++) {
				dashPattern[k] = 1;
			}
			BasicStroke dashedStroke = new BasicStroke(1, BasicStroke.CAP_BUTT, 
						BasicStroke.JOIN_BEVEL, 0, dashPattern, 2);
			g2d.setStroke(dashedStroke);
			
			//draw the outlining rectangle
			g2d.draw(new Rectangle2D.Double(x, y, w, h));
		}	
	}
	
}
