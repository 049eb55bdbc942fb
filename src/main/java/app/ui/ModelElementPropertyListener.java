package app.ui;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

/**
 * Keeps the italic abstract label and model-editable state in step with the element's property
 * events.
 */
public class ModelElementPropertyListener extends StereotypeController
{
    /**
     * Update the italic (abstract) name label
     */
    private void refreshAbstract()
    {
        // Guards both levels, so a missing element or model object leaves the label unchanged.
        if (getModelElement() != null && getModelElement().getSelectedElement() != null)
        {
            getModelElement().getLabelView().setItalic(getModelElement().getSelectedElement().getBooleanProperty("abstract"));
        }
    }
    /**
     * Method setModelElement
     *
     * @param    element             a  ModelElement5
     *
     */
    public void setModelElement(ModelElement5 element)
    {
        // The superclass must store the element first, so the refresh reads the new one.
        super.setModelElement(element);
        refreshAbstract();
    }
    /**
     * Creates a ModelElementPropertyListener
     * @param diagramPanel
     */
    public ModelElementPropertyListener(UmlDiagramPanel diagramPanel)
    {
        super(diagramPanel);
    }

    /**
     * Called when a ModelElement5 property change on is notified
     * @param e a PropertyChangeEvent
     */
    protected void onPropertyChange(PropertyChangeEvent e)
    {
        String property = e.getPropertyName();
        if ("abstract".equals(property))
        {
            refreshAbstract();
        }
        else
            if ("childAdded".equals(property) || "childRemoved".equals(property))
            {
                // Deferred with invokeLater so the refresh runs after the current event has
                // finished.
                refreshLater();
            }
            else
            {
                // A non-Boolean modelEditable value is not applied here and goes to the superclass
                // like any unhandled property.
                if ("modelEditable".equals(property) && e.getNewValue() instanceof Boolean)
                {
                    boolean editable = ((Boolean)e.getNewValue()).booleanValue();
                    getModelElement().setUpdatableFlag(editable);
                }
                else
                {
                    super.onPropertyChange(e);
                }
            }
    }

    private void refreshLater()
    {
        SwingUtilities.invokeLater(new DiagramRefresher2(this));
    }

}
