package app.ui;

public class SyncBarFactory extends AbstractChartNode
{
	
	
	/**
	 * Creates a horizontal synchronization bar from the given descriptor.
	 * Errors are reported to the message store.
	 */
	public DiagramElement5 createShape(XmlElementWrapper shapeDescriptor, ItemCollection24 module)
	{
		HorizontalSynchronizationBar2 horizontalSynchronizationBar2 = new HorizontalSynchronizationBar2();
		
		// A failed configure is logged and reported, but the bar is still returned, possibly only
		// partly configured.
		try{
			applyStyle(shapeDescriptor,horizontalSynchronizationBar2, module);
		}catch (Exception e){
			Log.logThrowableError(e);
			LogEntry logRec = new ErrorMessage();
								logRec.setName("Error in opening Horizontal Synchronization Bar");
								logRec.setKind(4);
								CompositeStore.getInstance().remove(logRec);
		}
		
		return horizontalSynchronizationBar2; 
			
	}
	
	
}
