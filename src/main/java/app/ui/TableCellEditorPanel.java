package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
Appearance of a cell in a table.<br/>
*/
public class TableCellEditorPanel
	extends JPanel
	implements TableCellEditor
{


	/**
	 * Instantiates a new panel.
	 */
	public TableCellEditorPanel ()
	{
		// Both the "..." button and a double-click on the label hand their listeners this panel.
		setLayout (new BorderLayout ());
		
		

		label = new OverlayLabel (this);

		add ("Center", label);
		JButton j = new JButton ("...");

		j.setPreferredSize (new Dimension (20, 20));
		j.addActionListener (new ActionCommandListener2 (this));
		add ("East", j);
		label.addMouseListener (new DoubleClickListener6 (this));
	}

	 /**
  	 * Paints a swatch of the current fill settings.
  	 *
  	 * @param g the g
  	 */
 	final void paintColorSwatch (Graphics g)
	{
		int i = label.getHeight ();
		// The swatch is 17 pixels wide with a 2-pixel inset. A label 24 high gives a 20-pixel
		// swatch; below 4 the height goes negative.
		Rectangle rectangle = new Rectangle (2, 2, 17, i - 4);
		Paint paint = PaintUtils.createPaint (currentItem, rectangle);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint (paint);
		g2d.fill (rectangle);
		g2d.setPaint (Color.black);
		g2d.draw (rectangle);
	}

	
	/**
	 * returns the current editor value
	 *
	 * @return the cell editor value
	 */
	public Object getCellEditorValue () {  return null; }

	
	/**
	 * returns whether the cell is editable
	 *
	 * @param eventobject the eventobject
	 * @return cell editable
	 */
	public boolean isCellEditable (EventObject eventobject) {  return true; }

	
	/**
	 * stops the current editing session
	 *
	 * @return true, if successful
	 */
	public boolean stopCellEditing ()
	{
		// Always reports success after notifying the listeners.
		fireEditingStopped ();
		return true;
	}

	
	/**
	 * opens the color editing dialog
	 */
	final void openFormatFillColorDialog ()
	{

		// Only FillColorPanel items open the dialog; for anything else, or without a model
		// element, editing simply stops.
		if (currentItem instanceof FillColorPanel)
		{
			DiagramElement5 vegelementfacade1 = ((FillColorPanel) currentItem).getOwner ();
			ModelElement5 modelelement = vegelementfacade1.getModelElement ();
			if (modelelement != null)
			{
				DiagramElement5 avegelementfacade[] = vegelementfacade1.getParent ().getChildren ();
				Vector vector = new Vector ();
				if (avegelementfacade != null)
				{
					for (int i = 0; i < avegelementfacade.length; i++)
					{
						if (avegelementfacade[i] instanceof ShapeElement)
						{
							ShapeElement vegshapeelementfacade = (ShapeElement) avegelementfacade[i];
							// Every value gathered here must be a ColorSettings, or toArray below
							// throws ArrayStoreException.
							vector.add (vegshapeelementfacade.getConnectionPoints ());
						}
					}

				}
				ColorSettings[] acolorsettings = new ColorSettings[vector.size ()];
				vector.toArray (acolorsettings);
				String name = modelelement.getModelType ();
				String label = UmlElementRegistry.getInstance ().getLabel (name);
				GradientFillPanel.showDialog (SwingUtilities.getRoot (this), "Format Fill Color", true, currentItem, acolorsettings, name, label);
			}
		}
		// Editing is stopped in every case, after the modal dialog returns.
		stopCellEditing ();
	}

	/**
	 * Adds the cell editor listener.
	 *
	 * @param celleditorlistener the celleditorlistener
	 */
	public void addCellEditorListener (CellEditorListener celleditorlistener)
	{
		// The list is created lazily and dropped when it empties.
		if (listeners == null){ listeners = new Vector ();}
		listeners.add (celleditorlistener);
	}

	/**
	 * Removes the cell editor listener.
	 *
	 * @param celleditorlistener the celleditorlistener
	 */
	public void removeCellEditorListener (CellEditorListener celleditorlistener)
	{
		// The list is null until a listener is added, so this needs a prior addCellEditorListener.
		listeners.remove (celleditorlistener);
		if (listeners.isEmpty ()){ listeners = null;}
	}

	
	/**
	 * cancels the current editing session
	 */
	public void cancelCellEditing ()
	{
		fireEditingCanceled ();
	}

	
	/**
	 * returns the cell editor component for table cells.
	 *
	 * @param jtable the jtable
	 * @param value the value
	 * @param isSelected whether the cell is selected
	 * @param i the i
	 * @param j the j
	 * @return the table cell editor component
	 */
	public Component getTableCellEditorComponent (JTable jtable, Object value, boolean isSelected, int i, int j)
	{
		// Values that are not ColorSettings keep the previous currentItem.
		if (value instanceof ColorSettings){ currentItem = (ColorSettings) value;}
		setBorder (UIManager.getBorder ("List.focusCellHighlightBorder"));
		setBackground (isSelected ? UIManager.getColor ("Table.selectionBackground") : UIManager.getColor ("Table.background"));
		setForeground (isSelected ? UIManager.getColor ("Table.selectionForeground") : UIManager.getColor ("Table.foreground"));
		return this;
	}

	
	/**
	 * asks the cell editor whether it wants to select the cell that needs to be edited
	 *
	 * @param eventobject the eventobject
	 * @return true, if should select cell
	 */
	public boolean shouldSelectCell (EventObject eventobject)
	{
		return true;
	}

	
	/**
	 * informs all listeners that editing was aborted.
	 */
	private void fireEditingCanceled ()
	{
		if (listeners != null)
		{
			int i = listeners.size ();
			CellEditorListener vector[] = new CellEditorListener[i];
			ChangeEvent changeevent = new ChangeEvent (this);
			// Listeners are notified from a copy, so one that adds or removes listeners during the
			// loop does not disturb it.
			listeners.toArray (vector);
			for (int j = 0; j < i; j++)
			{
				CellEditorListener celleditorlistener1 = vector[j];
				celleditorlistener1.editingCanceled (changeevent);
			}

		}
	}

	
	/**
	 * informs all listeners that editing was finished
	 */
	private void fireEditingStopped ()
	{
		if (listeners != null)
		{
			int i = listeners.size ();
			CellEditorListener vector[] = new CellEditorListener[i];
			ChangeEvent changeevent = new ChangeEvent (this);
			listeners.toArray (vector);
			for (int j = 0; j < i; j++)
			{
				CellEditorListener celleditorlistener1 = vector[j];
				celleditorlistener1.editingStopped (changeevent);
			}

		}
	}

	private Vector listeners;
	/** The current item. */
	private ColorSettings currentItem;
	private JLabel label;
}
