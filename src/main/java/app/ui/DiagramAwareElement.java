/*
 * Abstract node that carries one optional TreeNodeBase reference, null until set.
 */
package app.ui;

public abstract class DiagramAwareElement extends AbstractNode
{
  private TreeNodeBase diagram = null;

  public TreeNodeBase getDiagram()
  {
    return diagram;
  }

  public void setDiagram( TreeNodeBase newValue )
  {
    diagram = newValue;
  }

}
