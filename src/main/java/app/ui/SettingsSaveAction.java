package app.ui;

/**
  * Stores the items of the element as flow elements of a transition
  * kept in the diagram context
  */
public class SettingsSaveAction extends AbstractNamedValue
{
	public void refresh()
	{
		LicenseDescriptorBase bean = getTarget();
		
		ModelNode4 context = bean.getDescriptor();
		
		// The context is applied before the descriptor's data is used.
		bean.getContext().getOwner();
		
		bean.getSettings();
		
		AbstractDiagram diagram = getOwner().getDocument();
		DiagramElement5 annotation = getElement();		

		// find or create the transition named after the element
		SequenceDiagramTransition step = 
			(SequenceDiagramTransition)context.findChild(annotation.getName10());
		// An existing transition named after the element is reused; otherwise a new one is added.
		// The name and id are written in both cases.
		if (step == null)
		{	
			step = new SequenceDiagramTransition();
			context.addChild(step);
		}
		step.setStereotype(annotation.getName10());
		step.setLabel(diagram.getId());
		int size = getChildCount();
		for (int i=0; i<size; i++)
		{
			AbstractNode node = getChild(i);
			// Null items are skipped. Each flow element takes the node's type as its name, with an
			// empty type and initial value.
			if (node != null)
			{
				String msg = node.getType();
				FollowingFlowElement flowElement = new FollowingFlowElement();

				flowElement.setLabel("");
				flowElement.setDocumentation("");
				
				flowElement.setName(msg);
				
				// New flow elements are added to whatever the transition already holds.
				step.addChild(flowElement);
				
			}			
		}
		setTransition(step);
	}
}
