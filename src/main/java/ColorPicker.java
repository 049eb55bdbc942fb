/*
 * Shows a grid of colour swatches, preset colours first and custom ones after, with a "Custom..."
 * button and a preview box above it. Mouse adapters and the custom button call back into select,
 * handleMouseClick and showCustomDialog, which all end in setSelectedSwatch: it records the
 * selection, repaints so paint can outline it, updates the preview and tells each registered
 * ColorSchemeHandler when the colour really changes. A colour picked in the chooser dialog is
 * pushed into the custom slots and saved to the palette store.
 */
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

public class ColorPicker extends JPanel{

	private ColorSwatch2[] swatches;
	private JPanel gridPanel;
	/**
	 * The outlined swatch, null until the first selection; paint and getColor read it.
	 */
	ColorSwatch2 selected;
	private ColorPalette2 store;
	private Vector listeners;
	private MouseListener mouseHandler;
	private MouseMotionListener motionHandler;
	private JLabel preview;
	private JButton customButton;

	private Component createPreview()
	{
		preview=new ColorPreviewLabel(this);
		preview.setBackground(Color.white);
		preview.addMouseListener(new DoubleClickAdapter(this));
		preview.setOpaque(true);
		preview.setBorder(BorderFactory.createLineBorder(Color.black));
		preview.setPreferredSize(new Dimension(40,20));
		return SwingUtil.wrapWithPadding(preview, 0,6,0,0);
	}

	/**
	 * Returns true only when a swatch of equal colour exists and was selected; a null or unmatched
	 * colour leaves the selection as it is.
	 */
	protected boolean selectColor(Color color)
	{
		boolean found=false;
		if(color!=null)
		{
			ColorSwatch2 swatch=findSwatch(color);
			if(swatch!=null)
			{
				select(swatch);
				found=true;
			}

		}
		return found;
	}

	private int indexOf(ColorSwatch2 swatch)
	{
		// Compares references and stops at the first identical swatch; -1 means the swatch is not
		// in the array.
		int madeIndex=-1;
		int count=swatches.length;
		for(int index=0;madeIndex==-1&&index<count;index++)
			if(swatches[index]==swatch)
				madeIndex=index;
		return madeIndex;
	}

	private Component createGrid()
	{
		gridPanel=new JPanel();
		// Swatches are added in array order, so presets fill the cells before the custom slots.
		gridPanel.setLayout(new GridLayout(8,8,4,4));
		int count=swatches.length;
		for(int index=0;index<count;index++)
			gridPanel.add(swatches[index]);
		return gridPanel;
	}

	final void select(ColorSwatch2 swatch)
	{
		setSelectedSwatch(swatch, false);
	}

	private void fireColorChanged(Color oldColor, Color newColor)
	{
		int count=listeners.size();
		if(count>0){
			// Dispatching from an array copy lets a handler add or remove listeners during the
			// call without disturbing this loop.
			ColorSchemeHandler[] handlers=new ColorSchemeHandler[count];
			listeners.toArray(handlers);
			for(int i=0;i<count;i++)
				handlers[i].applyColors(oldColor, newColor);
		}
	}

	private Component createSelectorRow()
	{
		Container panel=new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		panel.add(createCustomButton());
		panel.add(createPreview());
		return panel;
	}

	private void createSwatches()
	{
		int sampleCount=PresetColors.colors.length;
		int customCount=16;
		swatches=new ColorSwatch2[sampleCount+customCount];
		for(int i=0;i<sampleCount;i++)
		{
			ColorSwatch2 swatch = new ColorSwatch2(PresetColors.colors[i]);
			swatches[i]=swatch;
			swatch.addMouseListener(mouseHandler);
			swatch.addMouseMotionListener(motionHandler);

		}
		Color[] colors=store.getColors();
		for(int i=0;i<customCount;i++)
		{
			ColorSwatch2 swatch = new ColorSwatch2();
			swatches[sampleCount+i]=swatch;
			swatch.addMouseListener(mouseHandler);
			swatch.addMouseMotionListener(motionHandler);
			// A palette array shorter than sixteen throws for the missing slots; the error is
			// logged and the loop goes on, so those swatches get no stored colour.
			try{
				if(colors!=null)
					swatch.setColor(colors[i]);
			}catch(Throwable t)
			{
				Log.logThrowableError(t);
			}
		}
	}


	public ColorPicker(ColorPalette2 palette)
	{
		// The handlers must exist before createSwatches attaches them, and createSwatches must run
		// before initLayout because createGrid reads the array; initLayout also creates the
		// preview that setSelectedSwatch updates.
		mouseHandler=new ColorSwatchMouseAdapter(this);
		motionHandler=new DragForwarder(this);
        listeners=new Vector();
		store=palette;
		createSwatches();
		initLayout();

	}

	private void initLayout()
	{
		setLayout(new BorderLayout());
		add(BorderLayout.NORTH, createPanel());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	}

	private Component createLeftPanel()
	{
		JPanel panel=new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(BorderLayout.WEST,createSelectorRow());
		panel.setPreferredSize(new Dimension(10,30));
		return panel;

	}

	public void addListener(ColorSchemeHandler listener)
	{
		if(listener!=null && !listeners.contains(listener))
			listeners.add(listener);
	}

	public void setColor(Color color)
	{
		selectColor(color);
	}

	/**
	 * The loop runs from the end so each colour is read before it is overwritten. With 64
	 * swatches, i goes from 62 down to 48, the colour in slot 63 is dropped, and the new colour
	 * lands in slot 48, which is then selected and stored.
	 */
	private void setCustomColor(Color newCustom)
	{
		// Shift custom swatches
		for(int i=swatches.length-2;i>=48;i--)
		{
			Color oldColor=swatches[i].getColor();
			swatches[i+1].setColor(oldColor);
		}
		swatches[48].setColor(newCustom);
		// Forced because slot 48 may already be selected while its colour has just changed.
		setSelectedSwatch(swatches[48], true);
		store.setColor(newCustom);
	}

	final void fireColorSet(Color color)
	{
		int noOfHandlers=listeners.size();
       if(noOfHandlers>0){
		  ColorSchemeHandler[] handlers = new ColorSchemeHandler[noOfHandlers];
		  listeners.toArray(handlers);
	      for (int i=0; i < noOfHandlers; i++)
	         handlers[i].applyAccent(color);
       }

	}

	public void removeListener(ColorSchemeHandler listener)
	{
		listeners.remove(listener);
	}

	public Color getColor(){
		return (selected==null) ? null : selected.getColor();
	}

	private Component createCustomButton()
	{
		customButton=new JButton("Custom...");
		customButton.setPreferredSize(new Dimension(customButton.getPreferredSize().width,20));
		customButton.addActionListener(new UpdateActionListener(this));
		return customButton;
	}

	final void handleMouseClick(MouseEvent e)
	{
		// The point is converted from the clicked swatch into grid coordinates; the instanceof
		// test skips the gaps, where getComponentAt returns the grid panel itself.
		if(SwingUtilities.isLeftMouseButton(e))
		{
			Point p=e.getPoint();
			p= SwingUtilities.convertPoint(e.getComponent(),p, gridPanel);
			Component comp=gridPanel.getComponentAt(p);
			if(comp!=null && comp instanceof ColorSwatch2)
				select((ColorSwatch2)comp);
		}
	}
	public void paint(Graphics g)
	{
		super.paint(g);
		// Draws a solid black frame one pixel outside the selected swatch and a dotted frame three
		// pixels out. For a 16 by 16 swatch at (10, 20), the solid rectangle starts at (9, 19)
		// with size 18, the dotted one at (7, 17) with size 22.
		if(selected!=null)
		{
			Point pos=selected.getLocation();
			pos=SwingUtilities.convertPoint(selected.getParent(),pos, ColorPicker.this);
			int outset = 3;
			int x = pos.x - outset;
			int y = pos.y - outset;
			int dx = selected.getWidth() + 2 * outset;
			int dy = selected.getHeight() + 2 * outset;
			g.setColor(Color.black);
			g.drawRect(x + outset - 1, y + outset - 1, dx - 2
					* outset + 2, dy - 2 * outset + 2);
			Graphics2D g2 = (Graphics2D) g;
			BasicStroke bs = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] { 1, 1 },	2);
			g2.setStroke(bs);
			g2.draw(new Rectangle2D.Double(x, y, dx, dy));
		}
	}
	private Component createPanel()
	{
		Container container=new JPanel();
		container.setLayout(new BorderLayout());
		container.add(BorderLayout.NORTH,createLeftPanel());
		container.add(BorderLayout.WEST,createGrid());
		return container;
	}

	private void setSelectedSwatch(ColorSwatch2 swatch, boolean forceChange)
	{
		if(selected!=swatch || forceChange)
		{
		Color oldColor= (selected==null) ? null : selected.getColor();
		selected=swatch;
		repaint();
		// The preview falls back to white when nothing is selected or the swatch holds no colour.
		Color color= (selected==null) ? Color.white : selected.getColor();
		preview.setBackground( (color==null) ? Color.white: color);

		color= (selected==null) ? null : selected.getColor();
		boolean changed;
		// Null to null or equal colours send no event; a change to or from null does.
		if(oldColor==null)
			changed=(color!=null);
		else
			changed= !oldColor.equals(color);
		if(changed)
			fireColorChanged(oldColor, color);
		}
	}

	final void showCustomDialog()
	{
		// A cancelled dialog returns null and leaves swatches and store untouched.
		Color initialColor= (selected!=null) ? selected.getColor() : Color.white;

		new JColorChooser( (initialColor==null) ? Color.white:initialColor);
		Color color=JColorChooser.showDialog(SwingUtilities.getRoot(this),"Select Custom Color",initialColor);
		if( color!=null)
			setCustomColor(color);
	}

	private ColorSwatch2 findSwatch(Color color)
	{

		// The first equal colour wins, so a duplicate resolves to the lowest index, a preset
		// before a custom slot.
		ColorSwatch2 found=null;
		if(color!=null){
			int count=swatches.length;
			for(int i=0;found==null && i<count;i++){
				ColorSwatch2 swatch=swatches[i];
				if(color.equals(swatch.getColor()))
					found=swatch;
			}
		}
		return found;
	}


    public void reset() {

    }
}
