/*
 * Composite edit bound to a diagram canvas. Setting the model object removes the edits tied to the
 * canvas's current shapes and connectors. Undo and redo disable the canvas tool controller and
 * call onStart on every item before running all edits through the parent class. Post actions go
 * straight to the parent.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class UndoRedoEdit extends CompositeEdit
{
  private DiagramCanvas undoModel;
  private Object undoModelObject;

  public void setUndoModelObject(Object model)
  {
    // Objects other than a DiagramCanvas are ignored and the previous canvas stays in place.
    if(model instanceof DiagramCanvas)
    {
      this.undoModel = (DiagramCanvas) model;
      rebuildUndoTargets();
    }
  }

  public Object getUndoModelObject()
  {
    return this.undoModel;
  }

  public void clearHistory()
  {
    super.clearHistory();
  }

  public void redo()
  {
    // Needs a canvas from setUndoModelObject first, since undoModel is dereferenced directly; the
    // tool controller is not re-enabled here.
    undoModel.getToolController().setEnabled(false);
    refreshModelObjects();
    super.redoAll();
  }

  public void undo()
  {
    this.undoModel.getToolController().setEnabled(false);
    refreshModelObjects();
    super.undoAll();
  }

  public void redoPostAction()
  {
    super.redoAllPostActions();
  }

  private void refreshModelObjects()
  {
    if(this.undoModel != null)
    {
      Iterator it = this.undoModel.getAllItems().iterator();
      while(it.hasNext())
      {
        ( (DiagramElement3) it.next()).onStart();
      }
    }
  }

  public void undoPostAction()
  {
    super.undoAllPostActions();
  }

  /**
   * Removes the edit createUndo gives for each shape. It then collects each connector once,
   * whether it is a canvas item or reached through a shape's input or output links, and removes
   * its edit. A null edit for a connector is skipped.
   */
  private void rebuildUndoTargets()
  {
    if(this.undoModel != null)
    {

      Vector shapesToRemove = new Vector();
      Vector connectorsToRemove = new Vector();
      Iterator it = this.undoModel.getAllItems().iterator();

      while (it.hasNext())
      {
        Object item = it.next();
        if (item instanceof DiagramShape)
        {
          // store the shape
          shapesToRemove.add(item);
        }
        else if(item instanceof DiagramConnector)
        {
          DiagramConnector con = (DiagramConnector) item;
          // contains compares with equals, so a connector found both directly and through a shape
          // link is listed once.
          if(!connectorsToRemove.contains(con))
          {
            connectorsToRemove.add(con);
          }
        }
        else
        {
          // Items of any other type are only logged and keep their edits.
          Log.logLine("unhandled undo: " + item.getClass().getName());
        }
      }
      // remove the shape undo+redo
      it = shapesToRemove.iterator();
      while (it.hasNext())
      {
        DiagramShape shape = (DiagramShape) it.next();
        // add the connectors
        if(shape.getInputLinks() != null && !shape.getInputLinks().isEmpty())
        {
          Iterator sit = shape.getInputLinks().iterator();
          while(sit.hasNext())
          {
            Object con = sit.next();
            if(!connectorsToRemove.contains(con))
            {
              connectorsToRemove.add(con);
            }
          }
        }
        if(shape.getOutputLinks() != null && !shape.getOutputLinks().isEmpty())
        {
          Iterator sit = shape.getOutputLinks().iterator();
          while(sit.hasNext())
          {
            Object con = sit.next();
            if(!connectorsToRemove.contains(con))
            {
              connectorsToRemove.add(con);
            }
          }
        }
        // remove the shape redo
        this.removeEdit(getCommand().createUndo(shape));
      }

      // remove the connector undo+redo
      it = connectorsToRemove.iterator();
      while (it.hasNext())
      {
        Object con = it.next();
        Undoable edit = getCommand().createUndo(con);
        if(edit != null)
        {
          this.removeEdit(edit);
        }
      }
    }
  }
}
