package app.ui;

/**
 * This is for exporting use case document..
 * 
 */

public class UseCaseDocumentExporter extends EventRouter
{
	public UseCaseDocumentExporter()
	{
	}
   
	public UseCaseDocumentExporter(ElementActionContext context)
	{
      super(context);
	}

   /**
    * Publishes the use case description and flow of events containers into the model context, then
    * always passes the element on to the superclass.
    */
   public void execute(Object element)
   {
      // get the export context
      ElementActionContext context = getModel();
      
      // Nothing is published without a context or when the element is not a DiagramElement5, but
      // super.execute still runs.
      if (context != null && element != null && element instanceof DiagramElement5)
      {
         DiagramElement5 diagramEle = (DiagramElement5)element;
         // get the use case description container
         ContainerElement2 useCaseDescContainer = getUseCaseDescription(diagramEle);
         // Each key is put only when its container was found, so a missing container writes
         // nothing under that key.
         if (useCaseDescContainer != null)
         {
            // place the container in model level context
            context.put("Use Case Description",ElementFactory.getInstance().create(useCaseDescContainer));
         }
         // get the flow of events container
         ContainerElement2 flowOfEventsContainer = getFlowOfEvents(diagramEle);
         if (flowOfEventsContainer != null)
         {
            // place the container in model level context
            context.put("Flow of Events",ElementFactory.getInstance().create(flowOfEventsContainer));
         }
      }
      super.execute(element);
   }

   /**
    * Returns null when the diagram element has no model element.
    */
   private ContainerElement2 getUseCaseDescription(DiagramElement5 diagramEle)
   {
      ContainerElement2 useCaseDescContainer = null;
      ObjectModel model = diagramEle.getModelElement();
      if ( model != null)
      {
        // get the use case description container
        useCaseDescContainer = (ContainerElement2)model.findObject("UseCaseDescription");
      } // end if (model != null)

    
      return useCaseDescContainer;
   }

   /**
    * The flow of events is the first child of the description container named
    * FlowOfEventItemContainer that is a ConnectedElement2; null when there is none.
    */
   private ContainerElement2 getFlowOfEvents(DiagramElement5 diagramEle)
   {
     
      ObjectModel model = diagramEle.getModelElement();
      if ( model != null)
      {
        // get the use case description container
        ContainerElement2 useCaseDescContainer = (ContainerElement2)model.findObject("UseCaseDescription");
        if (useCaseDescContainer != null)
        {
           int cCnt = useCaseDescContainer.childrenCount();
           if (cCnt > 0)
           {
             for (int i = 0; i < cCnt; i++)
             {
               ModelElement5 me = useCaseDescContainer.getChildAt(i);
               if ("FlowOfEventItemContainer".equals(me.getModelName()) &&
                    me instanceof ConnectedElement2)
                  return (ConnectedElement2) me;
             } // end for i
           } // end if cCnt > 0
        } // end if (useCaseDescContainer != null)
      } // end if (model != null)

      return null;
   }


}
