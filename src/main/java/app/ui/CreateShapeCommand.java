/*
 * Undo removes a created shape, and its label view when that label sits directly on the same
 * diagram, recording both positions. Redo adds them back at those positions and re-initialises the
 * shape. The diagram is flagged as undoing while each step runs. Redo uses the diagram and indexes
 * that undo stores, so undo must run first.
 */
package app.ui;

/**
 * An undoable/redoable command for creation of shapes on diagram.
 */
public class CreateShapeCommand extends UndoableCommand
{
	public void undo()
	{
		// A label parented anywhere other than this diagram is not a companion and stays where it
		// is.
		if( owner.getLabelView().getParent() != null && owner.getLabelView().getParent().equals( owner.getDiagram() ) )
			hasCompanion = true;
		else
			hasCompanion = false;
		diagram = owner.getDiagram();
		diagram.setUndoing( true );
		try
		{
			// Each position is read before its removal, since it can no longer be found
			// afterwards.
			shapeIndex = diagram.getPosition( owner );
			diagram.remove( owner );
			if( hasCompanion )
			{
				companionIndex = diagram.getPosition( owner.getLabelView() );
				diagram.remove( owner.getLabelView() );
			}
			diagram.getToolController().setEnabled( false );
			diagram.getContextMenu().setVisible( false );
		}
		catch( Exception e )
		{
			// A failure is only logged; the undoing flag is still cleared and the diagram
			// repainted below.
			Log.logThrowableWarning( e );
		}
		diagram.setUndoing( false );
		diagram.repaint();
	}

	public void redo()
	{
		diagram.setUndoing( true );
		try
		{
			diagram.add( owner );
			diagram.setPosition( owner, shapeIndex );
			if( hasCompanion )
			{
				diagram.add( owner.getLabelView() );
				diagram.setPosition( owner.getLabelView(), companionIndex );
			}
			owner.onStart();
			owner.refreshLinks();
			owner.getDiagram().getToolController().setEnabled( true );
			owner.getDiagram().getContextMenu().setVisible( false );
		}
		catch( Exception e )
		{
			Log.logThrowableWarning( e );
		}
		diagram.setUndoing( false );
		diagram.repaint();
	}

	public CreateShapeCommand( DiagramShape owner )
	{
		super( owner );
		shapeIndex = 0;
		companionIndex = 0;
	}

	public String getName()
	{
		return "Create Shape";
	}

	private DiagramCanvas6 diagram;
	private int shapeIndex;
	private int companionIndex;
	private boolean hasCompanion = false;
}
