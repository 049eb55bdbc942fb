/*
 * Builds the handler for a code element in a compilation unit, picking the handler type by which
 * create method is called, and passes the document, element and unit to it unchanged.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;

public class NodeFactory
{
  /**
   * Stays null until the first getInstance call sets it.
   */
  private static NodeFactory instance = null;

  /**
   * The shared instance is created on first call. The constructor stays public, so separate
   * instances can still be made.
   */
  public static NodeFactory getInstance()
  {
    if (instance == null)
      instance = new NodeFactory();
    return instance;
  }

  public NodeFactory()
  {
  }

  /**
   * Every create method returns a new handler on each call; none are cached.
   */
  public AbstractElementHandler createFieldNode(Document2 document, CodeElement elementNode, ICompilationUnit unit)
  {
    return new SourceUpdateCommand(document, elementNode, unit);
  }

  public AbstractElementHandler createMethodNode(Document2 document, CodeElement elementNode, ICompilationUnit unit)
  {
    return new AddJavaTypeCommand(document, elementNode, unit);
  }

  public AbstractElementHandler createTypeNode(Document2 document, CodeElement elementNode, ICompilationUnit unit)
  {
    return new MoveCommand2(document, elementNode, unit);
  }

  /**
   * Only this method also takes a parent figure, which it passes to the handler with the other
   * arguments.
   */
  public AbstractElementHandler createExpressionNode(Document2 document, CodeElement elementNode, Figure parent, ICompilationUnit unit)
  {
    return new RemoveElementCommand(document, elementNode, parent, unit);
  }
}
