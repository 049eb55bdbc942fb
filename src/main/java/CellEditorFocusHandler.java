/*
 * When the text editor loses focus, cancels the current cell edit unless focus moved to the
 * owner's browse button.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusHandler extends FocusAdapter
{
	private final TextValueEditor owner;
	/** Creates a new instance of CellEditorFocusHandler */
	CellEditorFocusHandler(TextValueEditor o)
	{
		this.owner = o;
	}
	public void focusLost(FocusEvent e)
	{
		// The cast requires the owner to also be a CellEditorBase, or a ClassCastException is
		// thrown.
		if (e.getOppositeComponent() != owner.browseButton)
		{
			((CellEditorBase) owner).editor.cancelCellEditing();
		}
	}
}
