/*
 * Responds to model tree events by updating the diagram desktop's selection and frame activation.
 */
package app.ui;

class ModelTreeListener3 extends EmptyStateListener
{
	private final DiagramDesktop desktop;
	
	
	/**
	 * A refreshed ShapeView leads to its owner diagram being selected, and an ElementFigure to its
	 * view; any other old value is ignored.
	 */
	public void onRefreshed(ModelEvent me)
	{
		DiagramElement3 element = me.getOldValue();
		
		if (element instanceof ShapeView)
		{
			ShapeView shape = (ShapeView)element;
			desktop.getHost().setSelectedElements(new DiagramElement5[] {shape.getOwnerDiagram()});
		}
		else if (element instanceof ElementFigure)
		{
			ElementFigure connector = (ElementFigure)element;
			desktop.getHost().setSelectedElements(new DiagramElement5[] {connector.getView()});
		}
	}
	

	public void onResized(ModelEvent me)
	{
		// Sync the selection
		//
		desktop.syncSelection();
	}

	
	/**
	 * The active frame is reported only when a diagram is active.
	 */
	public void onExpanded(ModelEvent me)
	{
		ComponentInternalFrame cif = desktop.getActiveDiagram();
		if (cif != null)
		{
			desktop.fireFrameActivated(cif);
		}
	}


	public void onCollapsed(ModelEvent me)
	{
		desktop.syncSelection();
	}

	
	
	ModelTreeListener3(DiagramDesktop peDesktop)
	{
		desktop = peDesktop;
	}
}
