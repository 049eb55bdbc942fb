package app.ui;

public class DiagramExporter extends OwnedElement
{
	/**
	 * The context is read first. Grid alignment and visibility on the target are turned off
	 * before the connector links the editor to the diagram.
	 */
	public void refresh()
	{
		LicenseDescriptorBase descriptor = getTarget();
		
		ConvertibleSequenceDiagram sd = 
			(ConvertibleSequenceDiagram)descriptor.getDescriptor();
		
		EntryManager context =  descriptor.getContext();
		context.getOwner();
		   
		SequenceDiagramUIModel editor = getOwner();
		  
		CollaborationDiagramSettings diagram = getTarget2();
		  
		diagram.setAlignToGrid(false);
		diagram.setGridVisible(false);
		  
		ModelBinding connector =
			new ModelBinding();
		connector.setTargetRef(editor);
		connector.setOwner(diagram);
		connector.update();
	}
}
