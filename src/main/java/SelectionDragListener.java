/*
 * Handles mouse drags over a SelectablePanel. In selecting mode, it rebuilds the shared
 * selectionRect from origin to the pointer, clamps it inside the panel, updates the selection and
 * repaints. Otherwise, a Control-drag over a ChangeItem passes it to fireComponentsRemoved.
 */
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class SelectionDragListener implements MouseMotionListener
{
	private final SelectablePanel owner;

	public void mouseDragged(MouseEvent event)
	{
		if (owner.selecting)
		{
			owner.selectionRect.x = Math.min(event.getX(), owner.origin.x);
			owner.selectionRect.y = Math.min(event.getY(), owner.origin.y);
			owner.selectionRect.width = Math.abs(event.getX() - owner.origin.x);
			owner.selectionRect.height = Math.abs(event.getY() - owner.origin.y);

			// Clamping example: origin (50, 50) dragged to (-10, 80) first gives x -10 and width
			// 60, then x 0 and width 50. The checks below keep the far edges within getWidth() - 1
			// and getHeight() - 1.
			if (owner.selectionRect.x < 0)
			{
				owner.selectionRect.width += owner.selectionRect.x;
				owner.selectionRect.x = 0;
			}

			if (owner.selectionRect.y < 0)
			{
				owner.selectionRect.height += owner.selectionRect.y;
				owner.selectionRect.y = 0;
			}

			if (owner.selectionRect.width > owner.getWidth() - owner.selectionRect.x - 1)
			{
				owner.selectionRect.width = owner.getWidth() - owner.selectionRect.x - 1;
			}

			if (owner.selectionRect.height > owner.getHeight() - owner.selectionRect.y - 1)
			{
				owner.selectionRect.height = owner.getHeight() - owner.selectionRect.y - 1;
			}

			// With Control held, the selection is passed to updateSelection; a plain drag calls
			// selectIntersecting.
			if (event.isControlDown())
				owner.updateSelection(owner.selectionRect);

			else
				owner.selectIntersecting(owner.selectionRect);

			owner.repaint();
		}

		else if (!owner.pending && event.isControlDown())
		{
			Component component = owner.componentAt(event.getPoint());

			if (component != null && component instanceof ChangeItem)
				owner.model.fireComponentsRemoved(new ChangeItem[]{(ChangeItem) component });
		}

		// Set on every drag, so once pending is true the removal branch above is skipped.
		owner.pending = true;
	}

	public void mouseMoved(MouseEvent event)
	{
	}

	SelectionDragListener(SelectablePanel owner)
	{
		this.owner = owner;
	}
}
