package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 *  This specialized panel shows the list of attribute links for one
 *  object shape. It is specialized for selection handling. It
 *  also provides double click capabilities to edit property values using the model.
 */
public class AttributeLinksPanel
	extends PopupComponent
{
	private int 			margin; 
	private ElementListener5    linkListener;
	private ModelElement5   selectedElement;
	private PropertyChangeListener elementListener;
	
	private Rectangle2D 		hitArea;
	private Hashtable 		hitAreas;
	
	private 		PropertyChangeListener			valueListener = 
		new LinksChangeForwarder (this);
// ---------------------------------------
// attributes
// ---------------------------------------
	private CollaborationObjectElement		selection;
	private ModelElement5 boundElement;

// --------------------------------------
// constructors
// --------------------------------------
//{{{  constructor
	public AttributeLinksPanel ( MouseHandler handler ) 
	{
		super (handler);
		elementListener = new PropertyListener(this);
		linkListener = new LinkCollectionListener(this);
		hitAreas = null;
		hitArea	= null;
		selectedElement = null;
		margin = 10;
		addMouseListener (new ClickExitListener (this));
	}
//}}}
// --------------------------------------
// public methods
// --------------------------------------
//{{{  paint
	/**
	 * Draw the visible contents before the frame.
	 */
	public void paint (Graphics g)
	{
		int 			len, c;
		ModelElement5[]     elms;
		MetaModelCollection	col;
		ObjectModel			model;
		Color			color;
		Graphics2D		g2;
		int 			step, prevY, y = 0;
		FontMetrics		fm;
		double 			factor, width;
		
		// Hit rectangles are rebuilt by drawAttribute on every paint, so only links drawn in this
		// pass can be hit by contains.
		if (hitAreas != null)
			hitAreas.clear();
		
		if (selection != null)
		{
			model = selection.getModelObject();
			if (model != null)
			{
				col = model.findCollection ("attributeLinks");
				if (col != null)
				{
					elms =col.toArray();
					if (elms != null)
					{
						len = elms.length;
						fm = getFontMetrics(getFont());
						
						color = g.getColor();
						g.setColor (getForeground());
						
						step = fm.getHeight();
						g2 = (Graphics2D) g;
						// Drawing happens in unzoomed units, so the available width is divided by
						// the zoom: a 400 pixel wide panel at zoom 2 leaves 200 units for text.
						factor = getZoom();
						width = getSize().getWidth()/factor;
						g2.scale (factor, factor);
						
						for (c = 0; c < len; c++) {
							// Row c has its baseline at (c+1)*step and its hit box from c*step+2,
							// one step high; with step 15 the second row has baseline 30 and its
							// box starts at 17.
							prevY = y + 2;
							y += step;
							drawAttribute (elms[c], g, fm, 6, y,
												prevY, step, factor, width);
						}
						// The scale is undone before drawing the outline because the stored hit
						// rectangles are already multiplied by the zoom.
						g2.scale (1/factor, 1/factor);
						if (hitArea != null)
						{
							g2.setPaint (getForeground());
							g2.draw (hitArea);
						}
						g.setColor (color);
					}
				}
			}	
		} 
	}
//}}}
//{{{  detachListener
	/**
	 * Stops watching value changes for the passed in object.
	 */
	final
	void detachListener (ModelElement5 attributeLink)
	{
		attributeLink.removePropertyChangeListener (elementListener);
		repaint();
	}
//}}}
//{{{  handleDoubleClick
	/**
	 * Handles a double click by triggering the object edit for the selected
	 * item, if any, else do nothing. A link left without an initial value
	 * after editing is removed.
	 */
	final
	void handleDoubleClick (MouseEvent evt)
	{
		// Only a left button click counted as double or more acts, and only while a link is
		// selected.
		if (selectedElement != null 
			&& SwingUtilities.isLeftMouseButton (evt)
			&& evt.getClickCount() > 1)
		{
			Object 				callback = null, value;
			ConfigurationDialogPanel peditor;
			WindowFactory 		factory = WindowFactory.getInstance ();
			CollaborationObjectElement		shape;
			ModelElement5 		model;
			MetaModelCollection	col;
			
			peditor = factory.createElementModel (selectedElement, (ClassSet) callback);
			if (peditor != null) {
				if (factory.runModal (peditor, 
						SwingUtilities.getRoot(this)) == 0)
				{
					value = selectedElement.getStringOf ("initialValue");
					// After the dialog returns 0, a link whose initial value is null or blank is
					// removed from both the attributeLinks collection and the model container.
					if (value == null || ((String)value).trim().length() <= 0)
					{
						shape = selection;
						model = shape.getModelObject();
						col = model.findCollection ("attributeLinks");
						col.remove2 (selectedElement);
						model.getRepository().removeElement (selectedElement);
					}
				}
				// Selection and hit areas are reset whenever an editor was created, whatever the
				// dialog result. The next paint rebuilds the hit areas.
				selectedElement = null;
				hitArea = null;
				if (hitAreas != null)
					hitAreas.clear();	
			}
		}
	}
//}}}
//{{{  clearSelection
	/**
	 * Clears the current selection.
	 */
	final
	void clearSelection ()
	{
		if (selectedElement != null)
		{
			selectedElement = null;
			hitArea = null;
			repaint();
		}
	}
//}}}
//{{{  onValueChanged
	/**
	 * Handles attribute link value changes.
	 */
	
	void onValueChanged (PropertyChangeEvent evt)
	{
		String 		property;
		
		property = evt.getPropertyName ();
		if ("initialValue".equals (property))
		{
			repaint();
		}
	}
//}}}
//{{{  setMargin
	/** sets the inset margin of the panel */
	public
	void setMargin (int m)
	{
		margin = m;
	}
//}}}
// ------------------------------------
// private methods
// ------------------------------------
//{{{  describeAttribute
	/**
	 * Creates a description of the object passed in; the description is
	 * the name followed by the initial value as text.
	 */
	private static
	String describeAttribute (ModelElement5 attributeLink)
	{
		Object value;
		StringBuffer buf = new StringBuffer();
		ModelElement5 attr;
		
		attr = attributeLink.getObject ("attribute");
		if (attr != null)
			buf.append (attr.getName());
		else
			buf.append ("<unnamed>");
			
		value = attributeLink.getStringOf ("initialValue");
		// A blank value is left out, so the text reads "size = 3" or just "size".
		if (value != null && ((String)value).trim().length() > 0)
			buf.append (" = ").append (value);
		return buf.toString();
	}
//}}}
//{{{  onLinksChanged
	/**
	 * Handles attribute link listener switches.
	 */
	final
	void onLinksChanged (PropertyChangeEvent evt)
	{
		MetaModelCollection newCol, oldCol;
		String property = evt.getPropertyName ();
		ModelElement5[] elms;
		
		// Moves both listeners from the old collection and its elements to the new collection and
		// its elements, so links stay watched when the collection is replaced.
		if ("attributeLinks".equals (property))
		{
			oldCol = (MetaModelCollection) evt.getOldValue();
			if (oldCol != null)
			{
				elms = oldCol.toArray();
				if (elms != null)
				for (ModelElement5 attrObj: elms) {
					attrObj.removePropertyChangeListener (elementListener);
				}
				oldCol.removeListener (linkListener);				
			}
			
			newCol = (MetaModelCollection) evt.getNewValue();
			if (newCol != null) {
				newCol.addListener (linkListener);
				elms = newCol.toArray();
				if (elms != null)
				for (ModelElement5 attrObj: elms) {
					attrObj.addPropertyChangeListener (elementListener);
				}
			}
		}
	}
//}}}
//{{{  attachListener
	/**
	 * Adds a listener to attribute link value changes for the passed in object.
	 */
	final
	void attachListener (ModelElement5 attributeLink)
	{
		attributeLink.addPropertyChangeListener (elementListener);
		repaint();
	}
//}}}
//{{{  setSelection
	/**
	 * Sets the element currently selected.
	 */
	public
	void setShape (ShapeElement shape)
	{
		MetaModelCollection col;
		
		if (shape == null)
		{
			selection = null;
			// unbindElement reads boundElement, so it runs before the field is cleared.
			if (boundElement != null) {
				unbindElement ();
				boundElement = null;
			}
		}
		else if (!shape.equals (selection)
			 && (shape instanceof CollaborationObjectElement))
		{
			// Only a different CollaborationObjectElement rebinds; an equal shape or another shape
			// type leaves the current binding as is.
			selection = (CollaborationObjectElement) shape;
			// The old binding is dropped first, while boundElement still names it, so its
			// listeners are removed from the right objects.
			if (boundElement != null)
				unbindElement();
				
			boundElement = selection.getModelObject();
			if (boundElement != null)
				boundElement.addPropertyChangeListener (valueListener);
			
			col = boundElement != null ? boundElement.findCollection ("attributeLinks") : null;
			if (col != null) 
			{
				ModelElement5[] elms;
				
				col.addListener (linkListener);
				elms = col.toArray();
				if (elms != null)
					for (ModelElement5 attr: elms) {
						attr.addPropertyChangeListener (elementListener);
					}
			}
		}
	}
//}}}
//{{{  drawAttribute
	/**
	 * Draws the attribute link passed in at the coordinates passed in. The
	 * attribute link is painted with the height set to step.
	 */
	private
	void drawAttribute (ModelElement5 attributeLink, Graphics g, FontMetrics fm, 
			int x, int y, int prevY, int step, double zoom, double pwidth) 
	{
		String 	description, description2;
		double width, hitH, hitW = 0, hitX, hitY;
		
		width = pwidth;
		hitX = x;
		hitY = prevY;
		hitH = step;
		
		description = describeAttribute (attributeLink);
		// Text is truncated to the space between x and the right edge, in unzoomed units.
		description2 = TextUtils.truncateToWidth (fm, description, width - x);
		if (description2 != null) 
		{
			g.drawString (description2, x, y);
			hitW = SwingUtilities.computeStringWidth (fm, description2);
			// Text that measures zero width gets no hit area and cannot be selected.
			if (hitW != 0) 
			{
				if (hitAreas == null)
					hitAreas = new Hashtable();
				// Stored in zoomed panel coordinates so contains can test mouse points directly: x
				// 6 at zoom 1.5 becomes 9.
				hitAreas.put (attributeLink,
						   new Rectangle2D.Double (hitX*zoom,
								 hitY*zoom,
								 hitW*zoom,
								 hitH*zoom));
			}
		}
	}
//}}}
//{{{  getMargin
	/** returns the inset margin of the panel */
	public
	int getMargin ()
	{
		return margin;
	}
//}}}
//{{{  unbindElement
	private
	void unbindElement ()
	{
		MetaModelCollection col;
		ModelElement5[] elms;
		
		col = boundElement.findCollection ("attributeLinks");
		if (col != null)
		{
			elms = col.toArray();
			if (elms != null)
			for (ModelElement5 attr: elms) {
				attr.removePropertyChangeListener (elementListener);
			}
			col.removeListener (linkListener);
		}
		// Precondition: boundElement is not null.
		boundElement.removePropertyChangeListener (valueListener);
	}
//}}}
//{{{  contains
	/**
	 * Returns true if the point x, y hits one of the drawn attribute links
	 * inside the margin; the hit link becomes the selected element.
	 */
	public
	boolean contains (int x, int y)
	{
		boolean    	hit = false;
		ModelElement5 		old = selectedElement;
		double			inset = getMargin();
		
		setHitEnabled (true);
		// Points within the margin of any edge never hit. With margin 10 and width 200, x must lie
		// strictly between 10 and 190.
		hit = super.contains (x, y) 
				&& x > inset && y > inset 
				&& x < getWidth()-inset
				&& y < getHeight()-inset;
		if (hit) 
		{
			hit = false;
			selectedElement = null;
			hitArea = null;
			if (hitAreas != null)
			{
				Enumeration keys;
				ModelElement5 	key;
				Rectangle2D  bounds;
				
				// The loop stops at the first rectangle containing the point; Hashtable order is
				// unspecified, so among overlapping rectangles any one may win.
				for	(keys = hitAreas.keys();
						selectedElement == null && keys.hasMoreElements();) 
				{
					key = (ModelElement5) keys.nextElement();
					bounds = (Rectangle2D) hitAreas.get (key);
					if (bounds.contains (x, y)) {
						selectedElement = key;
						hitArea = bounds;
						hit = true;
					}
				}
			}	
		}
		// Repaints only when the selection changed, so the outline around the hit link is drawn or
		// erased.
		if (old != selectedElement)
			repaint();
		return hit;
	}
//}}}
}
