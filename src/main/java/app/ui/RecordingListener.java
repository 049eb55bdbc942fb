/*
 * Reacts only to a node entering: it puts that diagram's name into one reused rename command built
 * from the type code and sends it through the native communicator.
 */
package app.ui;

public class RecordingListener implements NodeTransferListener
{
	private RenameDiagramCommand recorder;
	public RecordingListener(int typeCode)
	{
		recorder = new RenameDiagramCommand(typeCode);
	}	
	public void nodeEntered(AbstractDiagram diagram)
	{
		recorder.setNewName(diagram.getName());
		NativeCommunicator.getInstance().getCommunicator().send(recorder);
	}	
	
	public void nodeDragged(AbstractDiagram  context, DiagramElement5 mediaItem)
	{
	}	
	
	public void nodeDropped(AbstractDiagram  context, DiagramElement5 mediaItem)
	{
	}	
	public void nodeExited(AbstractDiagram  context)
	{
	}	
	
	
}
