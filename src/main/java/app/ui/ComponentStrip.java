/*
 * Horizontal strip showing a diagram's chain of parent models as ModelPanel5 boxes, followed by a
 * DiagramTitlePane for the diagram itself. setModel rebuilds the chain and moves listeners from
 * the old diagram and parents to the new ones. paint marks every box active while the owning
 * internal frame is selected. doLayout places the boxes at their preferred widths.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

public class ComponentStrip extends JComponent
{
	/**
	 * Parents that received modelListener; kept so setModel can unregister them before rebuilding.
	 */
	private Vector models = new Vector();
	private JInternalFrame frame;
	private AbstractDiagram model;
	private ComponentListener resizeListener;
	private NodeTransferListener handler;
	private PropertyChangeListener modelListener;
	/**
	 * Boxes in ancestor order, outermost first, parallel to models.
	 */
	Vector panels = new Vector();
	DiagramTitlePane spacer = new DiagramTitlePane();

	public void refreshChildren()
	{
		int size = panels.size();
		for (int i = 0; i < size; i++)
		{
			((ModelPanel5) panels.elementAt(i)).updateColors();
		}
		if (spacer != null)
			spacer.updateColors();
	}

	public void setModel(AbstractDiagram diagram)
	{
		int size = models.size();
		for (int i = 0; i < size; i++)
		{
			((ModelElement5) models.elementAt(i)).removePropertyChangeListener(modelListener);
		}
		models.clear();
		panels.clear();

		removeAll();
		if (model != null)
			model.removeListener(handler);
		model = diagram;
		model.addListener(handler);

		spacer.setDiagram(diagram);
		add(spacer);

		DiagramElement5 panel;
		ModelElement5 parent = model.getParentModel();
		// Walks up from the diagram's parent model, inserting each ancestor at index 0 so the
		// outermost ends first; the walk stops at a parent with no matching diagram element.
		while (parent != null)
		{
			panel = createPanel(parent);
			if (panel == null)
				break;
			parent.addPropertyChangeListener(modelListener);
			models.insertElementAt(parent, 0);
			ModelPanel5 box = new ModelPanel5(panel);
			panels.insertElementAt(box, 0);
			add(box);
			parent = panel.getParent().getParentModel();
		}
		
		doLayout();
	}

	public ComponentStrip(JInternalFrame internalFrame)
	{
		resizeListener = new ResizeRelayoutListener(this);
		handler = new LayoutRefreshListener(this);
		modelListener = new NameChangeListener(this);
		frame = internalFrame;

		addComponentListener(resizeListener);
	}

	public void paint(Graphics g)
	{
		spacer.setActive(frame.isSelected());
		int size = panels.size();
		for (int i = 0; i < size; i++)
		{
			((ModelPanel5)panels.elementAt(i)).setActive(frame.isSelected());
		}
		super.paint(g);
	}
	
	private DiagramElement5 createPanel(ModelElement5 model)
	{
		DiagramElement5 panel = null;
		try
		{
			if (model != null)
			{
				// Looks up the element named by the model's own label; a non-DiagramElement5
				// result or any exception yields null.
				Reversible sun = model.getByName(model.getLabel());
				if (sun instanceof DiagramElement5)
					panel = (DiagramElement5) sun;
			}
		}
		catch (Exception ex)
		{
			Log.logStackTraceDebug(ex);
		}

		return panel;
	}

	public void doLayout()
	{
		int w = getWidth();
		int total = 0;
		Dimension spSize = spacer.getPreferredSize();
		
		int size = panels.size();
		JComponent p;
		for (int i = 0; i < size; i++)
		{
			p = (JComponent)panels.elementAt(i);
			total += p.getPreferredSize().width;
		}
		
		total += spacer.getPreferredSize().width;
		
		if (w >= total)
		{			
			int x = 0;
			for (int i = 0; i < size; i++)
			{
				p = (JComponent)panels.elementAt(i);
				p.setBounds(x, 0, p.getPreferredSize().width, getHeight());
				x += p.getWidth();
			}
			
			spacer.setBounds(x, 0, spacer.getPreferredSize().width, getHeight());
		}
		else
		{
			// Too narrow: the title pane is pinned to the right edge and boxes are laid leftwards.
			// Example: width 300, title 100, boxes 150 and 120 put the title at 200, the second
			// box at 80 and the first at -70.
			int x = w - spSize.width;
			spacer.setBounds(x, 0, spSize.width, getHeight());
			for (int i = size - 1; i >= 0; i--)
			{
				p = (JComponent) panels.elementAt(i);
				Dimension dim = p.getPreferredSize();
				x -= dim.width;
				p.setBounds(x, 0, dim.width, getHeight());
			}
		}
	}
}
