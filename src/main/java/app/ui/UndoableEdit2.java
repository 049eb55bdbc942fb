/*
 * An undo step for a diagram figure, driven by an ElementSelection set through setUndoModelObject.
 * undo returns the archived model element, and the links of a container, to the repository.
 * undoPostAction reattaches the figure to its source and target shapes or connectors and puts it
 * and its label back on the canvas. redo detaches the figure from its diagram.
 */
package app.ui;

public class UndoableEdit2 implements Undoable
{ 
     private boolean flag;
	 private ElementSelection undoable;
     private DiagramView4 context;
     private Object model;
     
	/**
	 * Default Constructor
	 */
	public UndoableEdit2()
	{}
	/** 
	 * @see Undoable#undoPostAction()
	 */
	public void undoPostAction()
	{   
		DiagramCanvas6 canvas = undoable.getContext();   
		ElementFigure figure = undoable.getModel();    
		DiagramElement3 sourceNode = undoable.getSelectedOperation();     
		DiagramElement3 targetNode = undoable.getOperationOwner();    
		AnchoredLabel label	= undoable.getElement();   
	 
		// A source node that is a shape becomes the figure's source shape, and a source connector
		// becomes its host connector. Other node kinds are ignored.
		if(sourceNode != null) 
		{   
			if(sourceNode instanceof DiagramShape) 
			{    
				figure.setSourceShape((DiagramShape)sourceNode);  
			} 
			else if(sourceNode instanceof Connector)  
			{    
				figure.setHostConnector((Connector)sourceNode); 
		 	}   
		} //end if     
		if(targetNode != null) 
		{        
			if(targetNode instanceof DiagramShape)  
			{    
			figure.setTargetShape((DiagramShape)targetNode);   
			} 
			else if(targetNode instanceof Connector) 
			{   
			  figure.setOwnerConnector((Connector)targetNode); 
		 	}       
		}    
		// The figure is given its canvas before being added to it, and the label is linked both
		// ways before it is shown.
		figure.setDiagram(canvas);    
		canvas.add(figure); 
		if(label != null) 
		{     
			 figure.setView(label);
			 label.setOwner(figure);  
		} 
		ElementStyle3 figureModel = figure.getConfig();  
		// The label is put back on the canvas only when the figure's config is active.
		if(figureModel.isActive() && label != null)
		{ 
			canvas.add(label); 
		}
	}//end undoPostAction

	/** 
	 * @see Undoable#redoPostAction()
	 */
	public void redoPostAction()
	{}//end redoPostAction
   
    public void redo() 
    {
		ElementFigure figure = undoable.getModel();  
		// The figure's diagram is cleared only if it currently has one.
		DiagramCanvas6	owner = figure.getDiagram3();
		if(owner!=null)
		{
			figure.setDiagram(null);
		}
    }//end redo

    /**
     * @param command
     */
   public void addCommand(DiagramView4 command)
   {
   		this.context = command; 
   }
   
   public void clearHistory() 
   {
       this.undoable.clear();
   }
   public Object getUndoModelObject() 
   {
       return undoable;
   }
   
    /** 
     * @see Undoable#undo()
     */
	public void undo()
	{  
		ElementFigure figure = undoable.getModel();
		ModelElement5 archivedAttribute = undoable.getSelectedAttribute(); 
		DataTypeRepository archivedRepository = undoable.getSelectedNode(); 
		ModelElement5 sourceLink = undoable.getAttributeOwner(); 
		ModelElement5 targetLink = undoable.getAttribute();
		// Nothing is restored to a repository when no repository was archived, but the view value
		// is still reset below.
		if(archivedRepository != null) 
		{  
			archivedRepository.addElement(archivedAttribute); 
			// For a container, canAdd is called with the source link and canRemove with the target
			// link, and then both links are added back to the repository.
			if(archivedAttribute instanceof ElementContainer4) 
			{    
				ElementContainer4  owner = (ElementContainer4)archivedAttribute;
				ModelElementLink ms = (ModelElementLink)sourceLink;   
			 	ModelElementLink mt = (ModelElementLink)targetLink;   
			 	owner.canAdd(ms);   
			 	owner.canRemove(mt);   
			 	archivedRepository.addElement(sourceLink);   
			 	archivedRepository.addElement(targetLink); 
			}
		}
		// The figure's view is pointed back to the restored model element.
		figure.getView().setModelElementValue(archivedAttribute);
	}   
	 
   /**
    * @return Returns the command.
    */
   public DiagramView4 getCommand() { return context; }
   /**
    * @return Returns the undoable.
    */
   public boolean isUndoable() { return flag; }
   /**
    * @param undoable The undoable to set.
    */
   public void setUndoEnabled(boolean undoable)
   {
   		this.flag = undoable;
   }

    /**
     * @param object
     */
   public void setUndoModelObject(Object object)
   {
       // Objects that are not an ElementSelection are ignored, so the previous selection, or null,
       // stays in place.
       if(object instanceof ElementSelection)
           this.undoable = (ElementSelection)object;
   }
}
