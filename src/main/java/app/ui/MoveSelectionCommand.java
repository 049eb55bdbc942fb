/*
 * Groups the move edits for every item in the diagram's tool controller into one undoable step
 * named "Move selection". The constructor takes a snapshot of those items once, so later selection
 * changes do not alter what undo and redo replay. Undo and redo first apply every child edit, then
 * refresh each moved shape and its links, and finally clear the selection state and hide the
 * context menu.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

public class MoveSelectionCommand extends UndoableCommand
{

    public void undo()
    {
        // Every child edit is applied before any shape is refreshed, so links are refreshed only
        // after all positions in the group are restored.
        Enumeration enumeration = commands.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Undoable2 undoable2 = (Undoable2)enumeration.nextElement();
            undoable2.undo();
        } while(true);
        enumeration = commands.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Undoable2 undoable2 = (Undoable2)enumeration.nextElement();
            Object target = undoable2.getTarget();
            if(target instanceof DiagramShape)
            {
                DiagramShape diagramshape = (DiagramShape)target;
                // The shape's current coordinates are passed back through setLocation before
                // onStart and refreshLinks run on it.
                diagramshape.setLocation(diagramshape.getX(), diagramshape.getY());
                diagramshape.onStart();
                diagramshape.refreshLinks();
            }
        } while(true);
        owner.getDiagram().getToolController().updateSelectionState(false);
        owner.getDiagram().getContextMenu().setVisible(false);
        
    }

    public void redo()
    {
        // Uses the same two-pass order as undo: all edits are redone before any shape refreshes
        // its links.
        Enumeration enumeration = commands.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Undoable2 undoable2 = (Undoable2)enumeration.nextElement();
            undoable2.redo();
        } while(true);
        enumeration = commands.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Undoable2 undoable2 = (Undoable2)enumeration.nextElement();
            Object target = undoable2.getTarget();
            if(target instanceof DiagramShape)
            {
                DiagramShape diagramshape = (DiagramShape)target;
                diagramshape.setLocation(diagramshape.getX(), diagramshape.getY());
                diagramshape.onStart();
                diagramshape.refreshLinks();
            }
        } while(true);
        owner.getDiagram().getToolController().updateSelectionState(false);
        owner.getDiagram().getContextMenu().setVisible(false);
        
    }

    public MoveSelectionCommand(DiagramShape diagramshape)
    {
        super(diagramshape);
        commands = new Vector();
        Vector vector = diagramshape.getDiagram().getToolController().getItems();
        Enumeration enumeration = vector.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Object item = enumeration.nextElement();
            // DiagramShape items get a MoveCommand and DiagramElement3 items a BoundsUndoableEdit;
            // any other item is left out of the group.
            if(item instanceof DiagramShape)
            {
                DiagramShape diagramshape1 = (DiagramShape)item;
                commands.add(new MoveCommand(diagramshape1));
            } else
            if(item instanceof DiagramElement3)
            {
                DiagramElement3 diagramelement3 = (DiagramElement3)item;
                commands.add(new BoundsUndoableEdit(diagramelement3));
            }
        } while(true);
    }

    public String getName()
    {
        return "Move selection";
    }

    /**
     * Holds the child edits in the tool controller's item order, and both undo and redo walk them
     * in that order.
     */
    private Vector commands;
}
