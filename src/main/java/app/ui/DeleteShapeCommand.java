/*
 * Captures what is needed to take a diagram shape away and put it back. The constructor records
 * the shape's container, attached shape, label view and positions, and builds sub-commands for its
 * input links, output links and child shapes, recursing through DeleteShapeCommand for each child.
 * redo removes the shape and its label, then redoes each group of sub-commands. undo restores the
 * shape first and only then undoes the links and children, so they reattach to a shape that is
 * already back on the diagram. The diagram's undoing flag is raised for the whole of undo.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

/**
 *   A recursive automatic delete command
 */

public class DeleteShapeCommand extends UndoableCommand
{
    /**
     * @see Undoable#undo()
     */
    public void undo()
    {
        // The flag is lowered after the try block, so it is cleared again even when the catch logs
        // a failure.
        diagramView.setUndoing(true);
        
        try
        {
            // The label view is pointed back at the shape before the shape is re-added;
            // parentShape is null when the shape had no label.
            if (parentShape != null)
                parentShape.setOwner(super.owner);

            super.owner.setView(parentShape);

            // put it all back where it was
            diagramView.add(super.owner);
            // setPosition moves the shape back to the index that getPosition returned in the
            // constructor.
            diagramView.setPosition(super.owner, shapeIndex);
            
            // Reattaches the shape to the container and the attached shape captured at
            // construction.
            sourceNode.addChild2(super.owner);
            super.owner.setAttachedShape(parentElement);
    
            // re-add the label view only if it was on this diagram
            if (hadParent == true)
            {
                // The label is re-added, at its recorded index, only when it lived on this same
                // diagram; a label on another diagram is left alone.
                diagramView.add(parentShape);
                diagramView.setPosition(parentShape, parentIndex);
            }
            // The label's size is recomputed once both it and the shape are back in place.
            if (parentShape != null)
                parentShape.updateSize();
            // recurse on each link
            if (linkCommands != null)
            {
                // Links are undone before children. The casts require link entries to be
                // DeleteCommand and nested or contained entries to be DeleteShapeCommand; a
                // mismatch throws ClassCastException, which the catch below logs, and every later
                // step is skipped.
                Enumeration considerLinks = linkCommands.elements();
                while (considerLinks.hasMoreElements())
                {
                    ((DeleteCommand)considerLinks.nextElement()).undo();
                }
            }
            
            // recurse on each child
            if (childCommands != null)
            {
                Enumeration considerChildren = childCommands.elements();
                while (considerChildren.hasMoreElements())
                {
                    ((DeleteCommand)considerChildren.nextElement()).undo();
                }
            }
            
            // recurse on each nested child
            if (nestedCommands != null)
            {
                Enumeration considerNesteds = nestedCommands.elements();
                while (considerNesteds.hasMoreElements())
                {
                    ((DeleteShapeCommand)considerNesteds.nextElement()).undo();
                }
            }
    
            // recurse on each contained child
            if (containedCommands != null)
            {
                Enumeration considerContaineds = containedCommands.elements();
                while (considerContaineds.hasMoreElements())
                {
                    ((DeleteShapeCommand)considerContaineds.nextElement()).undo();
                }
            }
         
        } catch (Exception ex)
        {
			// A failure part-way leaves whatever was already restored in place; it is logged as a
			// warning and not rethrown.
			Log.logThrowableWarning(ex);
        }
        
        diagramView.setUndoing(false);
    }

    public void redo()
    {
        // redo runs in the reverse order of undo: the shape and, when it was on this diagram, its
        // label go first, then the sub-commands are redone through Undoable2.
        diagramView.remove(super.owner);
        
        if (hadParent == true)
            diagramView.remove(parentShape);

        // recurse on each link
        if (linkCommands != null)
        {
            Enumeration considerLinks = linkCommands.elements();
            while (considerLinks.hasMoreElements())
            {
                ((Undoable2)considerLinks.nextElement()).redo();
               
            }
        }
        
        // recurse on each child
        if (childCommands != null)
        {
            Enumeration considerChildren = childCommands.elements();
            while (considerChildren.hasMoreElements())
            {
                ((Undoable2)considerChildren.nextElement()).redo();
            }
        }
        // recurse on each nested child
        if (nestedCommands != null)
        {
            Enumeration considerNesteds = nestedCommands.elements();
            while (considerNesteds.hasMoreElements())
            {
                ((Undoable2)considerNesteds.nextElement()).redo();
            }
        }
        // recurse on each contained child
        if (containedCommands != null)
        {
            Enumeration considerContaineds = containedCommands.elements();
            while (considerContaineds.hasMoreElements())
            {
                ((Undoable2)considerContaineds.nextElement()).redo();
            }
        }
    }

    /**
     * @see Command#getName()
     */
    public String getName()
    {
        return "Delete Shape";
    }

    /**
     * A delete command
     */
    public DeleteShapeCommand(DiagramShape shapeElement)
    {
        // Everything is read from the shape at this point, so the command must be built while the
        // shape is still on its diagram; the positions come from getPosition now, not at undo
        // time.
        super(shapeElement);

        // Initialize the internal fields
        sourceNode = null;
        parentElement = null;
        diagramView = shapeElement.getDiagram();
       
        sourceNode = shapeElement.getContainerShape();
        parentElement = shapeElement.getAttachedShape();
         
        // hadParent is true only when a label view exists and its parent equals this diagram. The
        // label's getParent must be non-null here, because equals is invoked on its result.
        if ((shapeElement.getLabelView() != null) &&
            (shapeElement.getLabelView().getParent().equals(diagramView)))
        {
            hadParent = true;
        }
        else
        {
            hadParent = false;
        }
        
        // save the parent for undoing
        if (hadParent == true)
        {
		  parentIndex = diagramView.getPosition(shapeElement.getLabelView());
        }

        // Grab the diagram element and its dependencies
        parentShape = shapeElement.getLabelView();
        shapeIndex = diagramView.getPosition(shapeElement);

        if ((shapeElement.getInputLinks() != null) &&
            (shapeElement.getInputLinks().size() > 0))
        {
            // Each input link gets its own DeleteCommand, built now. undo and redo therefore act
            // on the links present at construction, not on links added later.
            linkCommands = new Vector();
            
            Enumeration otherLinks = shapeElement.getInputLinks().elements();
            while (otherLinks.hasMoreElements())
            {
                Connector aLink = (Connector)otherLinks.nextElement();
                DeleteCommand aLinkCommand = new DeleteCommand(aLink);
                
                linkCommands.add(aLinkCommand);
            }
        }
        
        if ((shapeElement.getOutputLinks() != null) &&
            (shapeElement.getOutputLinks().size() > 0))
        {
            childCommands = new Vector();
            
            Enumeration toLinks = shapeElement.getOutputLinks().elements();
            while (toLinks.hasMoreElements())
            {
                Connector toLink = (Connector)toLinks.nextElement();
                DeleteCommand toLinkCommand = new DeleteCommand(toLink);
                
                childCommands.add(toLinkCommand);
            }
        }
        
        // Each child gets a DeleteShapeCommand, which in turn captures that child's own links and
        // children, so the whole subtree is covered.
        if ((shapeElement.getChildren2() != null) &&
            (shapeElement.getChildren2().size() > 0)) 
        {
            nestedCommands = new Vector();
            Enumeration nesteds = shapeElement.getChildren2().elements();
            while (nesteds.hasMoreElements()) 
            {
                DiagramShape nested = (DiagramShape)nesteds.nextElement();
                DeleteShapeCommand nestedCommand = new DeleteShapeCommand(nested);
                
                nestedCommands.add(nestedCommand);
            }
        }

        if ((nestedCommands == null) &&
            (shapeElement.getChildren2() != null) &&
            (shapeElement.getChildren2().size() > 0)) 
        {
            containedCommands = new Vector();
            
            Enumeration containeds = shapeElement.getChildren2().elements();
            while (containeds.hasMoreElements()) 
            {
                DiagramShape contained = (DiagramShape)containeds.nextElement();
                DeleteShapeCommand containedCommand = new DeleteShapeCommand(contained);
                
                containedCommands.add(containedCommand);
            }
        }
    }

    // -------------------- Private State ------------------------

    private DiagramShape sourceNode;
    private DiagramShape parentElement;
    /**
     * The shape's label view, or null. It is kept even when it lives on another diagram, but it is
     * re-added only when hadParent is true.
     */
    private AnchoredLabel parentShape;
    private DiagramCanvas6 diagramView;
    private int parentIndex;
    private int shapeIndex;
    
    private boolean hadParent;

    // sub-commands for links and child shapes
    private Vector linkCommands = null;
    /**
     * Like linkCommands, this stays null when the shape has no links of that kind; undo and redo
     * check for null before iterating.
     */
    private Vector childCommands = null;
    private Vector nestedCommands = null;
    private Vector containedCommands = null;
}
