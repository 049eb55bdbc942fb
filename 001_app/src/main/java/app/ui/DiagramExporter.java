package app.ui;

public class DiagramExporter extends OwnedElement
{
	/**
	 * The context is initialized first. Grid alignment and visibility on the target are turned off
	 * before the connector links the editor to the diagram.
	 */
	public void refresh()
	{
		LicenseDescriptorBase descriptor = getEditorDescriptor();
		
		ConvertibleSequenceDiagram sd = 
			(ConvertibleSequenceDiagram)descriptor.getDescriptor();
		
		EditorContext context =  descriptor.getContext();
		context.initialize();
		   
		SequenceDiagramUIModel editor = getOwner();
		  
		AbstractDiagram diagram = getTarget2();
		  
		diagram.setAlignToGrid(false);
		diagram.setGridVisible(false);
		  
		ConnectorEndpoints connector =
			new ConnectorEndpoints();
		connector.setSource(editor);
		connector.setTarget(diagram);
		connector.update();
	}
}
