/*
 * Keeps an AttributesCompartment's label in step with its model element. setModelElement applies
 * the "active" property as the collapsed state and refreshes the label text before delegating.
 * updateStereotypeLabel picks the label mode and a guillemet-wrapped subtitle from the stereotype.
 * onPropertyChange handles "active" and "baseClassifier" itself and passes every other property to
 * the superclass.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/** A figure for classes that will draw themselves depending on their stereotype
 */
public class StereotypedClassFigure extends StereotypeController
{
    
    /**
     * The compartment check uses getModelElement() before super.setModelElement runs, so the
     * current compartment is collapsed according to the new element's "active" property. A null
     * element skips the update and is still passed to super.
     */
    public void setModelElement(ModelElement5 elem)
    {
        if(elem != null && getModelElement() instanceof AttributesCompartment)
        {
            AttributesCompartment ac = (AttributesCompartment)getModelElement();
            
            ac.setCollapsed(elem.hasProperty("active"));
            ac.getLabelView().setText(ac.getName());
        }
        super.setModelElement(elem);
    }
    
    /**
     * Does nothing unless there is both a model element and a selected element.
     */
    public void updateStereotypeLabel()
    {
        if( getModelElement() != null &&
            getModelElement().getSelectedElement() != null )
        {
            ObjectModel model = getModelElement().getSelectedElement();                       
            Object stereoType = model.getObject("stereotype");
            // When there is no stereotype object, the string form of the same property is used
            // instead.
            if(stereoType == null)
            {
                stereoType = model.getStringOf("stereotype");
            }                
            String stereoStr = null;
            
            // A ModelElement5 stereotype contributes its name, and a String is used as is.
            // Anything else, including a null string form, becomes "", which later clears the
            // subtitle.
            if(stereoType instanceof ModelElement5)
            {
                stereoStr = ((ModelElement5)stereoType).getName();
            }
            else if(stereoType instanceof String)
            {
                stereoStr = (String)stereoType; 
            }                               
            else
            {
                stereoStr = "";
            }
                                             
            // This cast assumes the model element is an AttributesCompartment. A classifier-kind
            // stereotype gets style 4 and no subtitle. Any other non-empty stereotype gets style 6
            // and is shown wrapped above the name, e.g. "remote" becomes "<<remote>>".
            if(((AttributesCompartment)getModelElement()).isClassifierKind(stereoStr))             
            {
                getModelElement().getLabelView().setMode(4);
                getModelElement().getLabelView().setSubtitle("");                                               
            }
            else
            {       
                getModelElement().getLabelView().setMode(6);
                // Clearing the subtitle for an empty stereotype stops an earlier subtitle from
                // staying on the label.
                if(stereoStr != null && stereoStr.length() > 0 && getModelElement().getLabelView() != null)
                {                   
                    getModelElement().getLabelView().setSubtitle("<<"+stereoStr+">>");
                }
                else
                {
                    getModelElement().getLabelView().setSubtitle("");
                }
            }
        }
    }
    
    /** Create one of these to edit the given model element. */
    public StereotypedClassFigure(AttributesCompartment figure)
    {
        super(figure);
    }
    
    /**
     * An "active" Boolean collapses or expands the compartment and repaints it, so TRUE collapses
     * it. "baseClassifier" only refreshes the label text from the element name and is not passed
     * to super.
     */
    protected void onPropertyChange(PropertyChangeEvent ev)
    {
        String property = ev.getPropertyName();
        Object value = ev.getNewValue();
        
        // An "active" change whose value is not a Boolean falls through to the superclass handler.
        if("active".equals(property) && value instanceof Boolean)
        {
            AttributesCompartment c = (AttributesCompartment)getModelElement();
            c.setCollapsed(((Boolean)value).booleanValue());
            c.repaint();
        }
        else if("baseClassifier".equals(property))
        {
            if(getModelElement() != null)
            {
                if(getModelElement().getLabelView() != null)
                {
                    getModelElement().getLabelView().setText(getModelElement().getName());
                }
            }
        }
        else
        {
            super.onPropertyChange(ev);
        }
    }
    
}
