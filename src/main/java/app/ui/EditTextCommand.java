/*
 * Undoable command that restores a diagram element's label text, position and size to a snapshot
 * taken at construction. Undo swaps the saved snapshot with the label's current state, so a second
 * call reverses the first; redo reuses undo for this reason.
 */
package app.ui;

// this implements backing out of editing text of a diagram element
public class EditTextCommand extends AbstractCommand3
{
	private String savedText;
	private int savedHeight;
	private int savedWidth;
	private int savedX;
	private int savedY;

	public void undo()
	{
		// Diagram updates are suspended during the swap and resumed after the try block, even when
		// an exception has been logged.
		super.target.getDiagram().setSuspended( true );

		try
		{
			if ( super.target.getLabelView() != null )
			{
				// save current for redo
				String text = super.target.getLabelView().getText();
				int x = super.target.getLabelView().getX();
				int y = super.target.getLabelView().getY();
				int w = super.target.getLabelView().getWidth();
				int h = super.target.getLabelView().getHeight();

				super.target.getLabelView().setText( savedText );
				super.target.getLabelView().updateSize();
				super.target.getLabelView().reposition();
				// Location and size are applied after updateSize and reposition, so the saved
				// geometry overrides whatever those calls computed.
				super.target.getLabelView().setLocation( savedX, savedY );
				super.target.getLabelView().setSize( savedWidth, savedHeight );
				// save current
				savedText = text;
				savedX = x;
				savedY = y;
				savedWidth = w;
				savedHeight = h;
			}
		}
		catch ( Exception exc )
		{
			Log.logThrowableWarning( exc );
		}
		super.target.getDiagram().setSuspended( false );
	}

	public void redo()
	{
		undo();
	}

	public String getName()
	{
		return ("Edit text");
	}

	public EditTextCommand( DiagramElement3 target )
	{
		super( target );

		// With no label view the snapshot fields keep their defaults, and undo then does nothing
		// because it checks the same condition.
		if ( target.getLabelView() != null )
		{
			savedText = target.getLabelView().getText();
			savedX = target.getLabelView().getX();
			savedY = target.getLabelView().getY();
			savedWidth = target.getLabelView().getWidth();
			savedHeight = target.getLabelView().getHeight();
		}
	}
}
