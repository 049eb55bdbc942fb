/*
 * Stacked panel that lists the extension points of every "Extend" relationship returned by its
 * model element's getFromRelationships, and grows the owning activity diagram panel to fit them.
 * setModelElement moves the PropertyForwarder listener to the new element. onPropertyChanged
 * rebuilds the list when an Extend relationship is added or removed. setActive shows or hides the
 * panel: it rebuilds when shown, and when hidden it restores the label alignment and the
 * configured size. While the panel is active, getPreferredSize records the content width and the
 * centering offset that paint uses for a separator line above the list.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ExtensionPointPanel extends StackedPanel
{
    /**
     * Width recorded by the last getPreferredSize call; 0 when inactive, which paint treats as no
     * separator line.
     */
    private int contentWidth;
    private RelationshipModel extensionModel;
    private PropertyChangeListener changeListener;
    private boolean active;
    /**
     * Left x of the separator, centering the content in the current width; a width of 200 with
     * content 160 gives (200 - 160) / 2 = 20.
     */
    private int offsetX = 0;
    private ActivityDiagramPanel diagram;
    private ScalableLabel titleLabel;
    
    public Dimension getPreferredSize()
    {
    	// An inactive panel reports zero size, so a layout gives it no space.
    	if (active)
    	{
    		Dimension dimension = super.getPreferredSize();
    		contentWidth = dimension.width;
    		offsetX = (getWidth() - contentWidth) / 2;    		
    		return dimension;
    	}
    	else
    	{
    		contentWidth = 0;
            return new Dimension(0,0);
    	}
    }
    

    final void onPropertyChanged(PropertyChangeEvent propertychangeevent)
    {
        // Events that arrive while the panel is inactive are ignored; the list is rebuilt the next
        // time setActive(true) is called.
        if (active)
            try
            {
                // Any failure here, such as a value that is not a ModelElement5 or has a null
                // type, is logged at debug level instead of reaching the sender.
                String s = propertychangeevent.getPropertyName();
                if ("fromRelationshipAdded".equals(s))
                {
                    ModelElement5 extension = (ModelElement5)propertychangeevent
                        .getNewValue();
                    if (extension.getType().equals("Extend"))
                        rebuildPoints();
                } else
                if ("fromRelationshipRemoved".equals(s))
                {
                    ModelElement5 relationship = (ModelElement5)propertychangeevent.getOldValue();
                    if (relationship.getType().equals("Extend"))
                        rebuildPoints();
                }
            }
            catch (Exception exception)
            {
                Log.logStackTraceDebug(exception);
            }
    }
    
    public ExtensionPointPanel(ActivityDiagramPanel diagram)
    {
        contentWidth = 0;
        changeListener = new PropertyForwarder(this);
        titleLabel = new ScalableLabel("Extension Points");
        this.diagram = diagram;
        this.diagram.setEditor(this);
        // These two 20-pixel margins add up to the 40 that rebuildPoints adds to the minimum
        // width.
        setLeftMargin(20);
        setRightMargin(20);
        titleLabel.setForeground(Color.GRAY);
    }
    
    protected void setActive(boolean active)
    {
        this.active = active;
        if (this.active)
            rebuildPoints();
        else
        {
            // Hiding restores the label's vertical centering and the element's configured size,
            // undoing the growth applied in rebuildPoints.
            diagram.getLabelView().setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            diagram.setPreferredSize(diagram.getConfig().getSize());
        }
        setVisible(active);
    }
    
    protected void setModelElement(ModelElement5 modelelement5)
    {
        // The previous element is detached first, so it stops notifying this panel; a null or
        // non-RelationshipModel argument leaves no element and an empty list.
        if (extensionModel != null)
            extensionModel.removePropertyChangeListener(changeListener);
        if (modelelement5 instanceof RelationshipModel)
        {
            extensionModel = (RelationshipModel)modelelement5;
            extensionModel.addPropertyChangeListener(changeListener);
        } else
        {
            extensionModel = null;
        }
        rebuildPoints();
    }
    
    private void rebuildPoints()
    {
        // The panel is emptied each time, so the title is added only before the first Extend
        // entry, and the panel stays empty when there are none.
        removeAll();
        if (extensionModel != null)
        {
            ModelElementSource relationship[] = extensionModel.getFromRelationships();
            for (int i = 0; i < relationship.length; i++)
                if (relationship[i].getType().equals("Extend"))
                {
                    // Assumes the extensionPoint attribute holds an ElementChoice; its selected
                    // element becomes the entry.
                    ModelElement5 extension = ((ElementChoice) relationship[i].getAttribute("extensionPoint")).getSelectedElement();
                    if (getComponentCount() == 0)
                        add(titleLabel);
                    add(new NodeLabelItem(this, extension));
                }

        }
        // Resizing runs only while active and only when the diagram panel, its label view and its
        // parent diagram all exist; it runs even when the list is empty.
        if (diagram != null && diagram.getLabelView() != null && diagram
            .getDiagram() != null && active)
        {
            ActivityDiagramPanel step = diagram;
            Dimension dimension = getMinimumSize();
            Dimension dimension2 = step.getLabelView().getPreferredSize();
            Dimension dimension3 = step.getConfig().getSize();
            // Example: minimum 100x30, label 150x20 and configured 120x40 give width max(140, 150,
            // 120) = 150 and height max(50, 40) + 4 = 54.
            int newWidth = dimension.width + 40;
            newWidth = Math.max(newWidth, dimension2.width);
            newWidth = Math.max(newWidth, dimension3.width);
            int newHeight = dimension.height + dimension2.height;
            newHeight = Math.max(newHeight, dimension3.height);
            newHeight += 4;
            Dimension dimension4 = new Dimension(newWidth, newHeight);
            step.setPreferredSize(dimension4);
            int currentWidth = step.getWidth();
            int currentHeight = step.getHeight();
            // The element only grows here, because each side becomes the larger of its current
            // size and the computed size.
            step.resizeTo(Math.max(currentWidth, dimension4.width), 
                Math.max(currentHeight, dimension4.height), true, true);
            step.refreshLinks();
            if (step.isSelected())
                step.getDiagram().getToolController().updateSelectionState(true);
        }
    }
    
    public void paint(Graphics graphics)
    {
    	super.paint(graphics);
    	// The separator is drawn along the top edge from offsetX, and only after an active
    	// getPreferredSize call has set a positive width.
    	if (contentWidth > 0)
    	{
    		graphics.setColor(diagram.getForeground());
    		graphics.drawLine(offsetX, 0, offsetX + contentWidth, 0);
    	}
    }

    protected void setZoom(double d)
    {
        Component acomponent[] = getComponents();
        // Rescales each ScalableLabel child, including the title label when present; other
        // components keep their size.
        for (int i = acomponent.length - 1; i >= 0; i--)
            if (acomponent[i] instanceof ScalableLabel)
                ((ScalableLabel)acomponent[i]).setScale(d);

    }
}
