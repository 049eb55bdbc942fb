/*
 * Abstract node linking an OperationImpl element, an ActionStateElement2 diagram reference and a
 * FlowOfEventToActionStateRule extra-info object. All three are nullable and set independently.
 * getType and getDiagramName read the names of the linked objects and return null when a link is
 * absent.
 */
package app.ui;

public abstract class ModelElementNode3 extends ModelElementNode
{
    private OperationImpl element;
    private ActionStateElement2 diagramRef;
    private FlowOfEventToActionStateRule extraInfo = null;
    
    
    public void setElement(OperationImpl element)
    {
        this.element = element;
    }
    

    public void setExtraInfo(FlowOfEventToActionStateRule extraInfo)
    {
        this.extraInfo = extraInfo;
    }
    

    public OperationImpl getElement()
    {
        return element;
    }
    
    
    public ModelElementNode3()
    {
        super();
        
        element = null;
        diagramRef = null;
    }
    
   
    public String getDiagramName()
    {
        String ret = null;
        
        if (diagramRef != null)
        {
            ret = diagramRef.getName();
        }
        
        return ret;
    }

    
    public ActionStateElement2 getDiagramRef()
    {
        return diagramRef;
    }
    

    public void setDiagramRef(ActionStateElement2 diagramRef)
    {
        this.diagramRef = diagramRef;
    }
    
    
    /**
     * The reported type is the linked element's current name, so it follows any renaming of that
     * element.
     */
    public String getType()
    {
        String ret = null;
        
        if (element != null)
        {
            ret = element.getName();
        }
        
        return ret;
    }
    

    public FlowOfEventToActionStateRule getExtraInfo()
    {
        return extraInfo;
    }
}
