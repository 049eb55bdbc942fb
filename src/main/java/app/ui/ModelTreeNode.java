/*
 * Tree node for a diagram model. setData stores the diagram as the user object, registers
 * nodeListener on it, adds a child node for each element and registers the renderer on each
 * element. setModelWithoutChildren stores the diagram with childListener and adds no children.
 * Child nodes come from TreeNodeFactory2, and removeChildrenFor drops the children mapped to a
 * given element. The label joins the diagram name with the translated title for its type.
 */
package app.ui;

import java.util.Enumeration;

public class ModelTreeNode extends SortableTreeNode implements Searchable
{

  private NodeTransferListener nodeListener = new EditListener(this);
  private NodeTransferListener childListener = new ElementEventListener5(this);
  AbstractDiagram model2;
  ModelChangeListener19 renderer;

  public ModelTreeNode(ZoomLevelPanel panel)
  {
    super(panel);
    renderer = new ModelTreeListener(this);
  }

  public void setModelWithoutChildren(Object model)
  {
    if ( (model instanceof AbstractDiagram))
    {
      super.setUserObject(model);
      model2 = (AbstractDiagram) model;
      model2.addListener(childListener);
    }
  }

  /**
   * Compares by identity, so only children whose diagram element is that exact object are removed.
   */
  void removeChildrenFor(DiagramElement5 element)
  {
    Enumeration children = children();
    while (children.hasMoreElements())
    {
      Object child = children.nextElement();
      if ( (child instanceof ModelTreeNodeBase))
      {
        ModelTreeNodeBase node = (ModelTreeNodeBase) child;
        if (node.getDiagramElement() == element)
        {
          remove(node);
        }
      }
    }
  }

  protected void onRemoved()
  {
    if (model2 != null)
    {
      model2.removeListener(nodeListener);
    }
  }

  /**
   * A ShapeElement is added only when its target is null; other elements always go to the factory.
   * A null result from the factory adds nothing.
   */
  final void addChildFor(DiagramElement5 element)
  {
    // shapes that belong to another element are not added here
    if (element instanceof ShapeElement)
    {
      if (((ShapeElement) element).getTarget() == null)
      {
        SortableTreeNode node = TreeNodeFactory2.getInstance().createNode(element, model);
        if (node != null)
        {
          add(node);
        }
      }
    }
    else
    {
      SortableTreeNode node = TreeNodeFactory2.getInstance().createNode(element, model);
      if (node != null)
      {
        add(node);
      }
    }
  }

  public AbstractDiagram getModel()
  {
    return model2;
  }

  public void setData(Object model)
  {
    if ( (model instanceof AbstractDiagram))
    {
      super.setUserObject(model);
      model2 = (AbstractDiagram) model;
      model2.addListener(nodeListener);
      DiagramElement5[] elements = model2.toArray3();
      int count = elements.length;
      for (int i = 0; i < count; i++)
      {
        DiagramElement5 element = elements[i];
        addChildFor(element);
        element.addListener(renderer);
      }
    }
  }

  /**
   * model2 must already be set through setData or setModelWithoutChildren, since it is
   * dereferenced without a check. The result has the form "name : title".
   */
  public String getLabel()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(model2.getName());
    buffer.append(" : ");
    buffer.append(LanguageManager.getInstance().
                  translate(DiagramRegistry2.getInstance().getTitle(model2
        .getTypeName())));
    return buffer.toString();
  }

  /**
   * Search uses only the diagram name, not the type title shown by getLabel.
   */
  public String getSearchText()
  {
    return model2.getName();
  }

}
