/*
 * Provides static lookups over a model tree: CompositeNode2 containers that hold nested composites
 * and Figure children, under a DefaultRootModel root. Searches by owner compare by identity, scan
 * arrays from last to first and stop at the first hit. Searches by name compare exactly and scan
 * from the first index. Path helpers convert between dotted names and nodes, and resolveInto moves
 * an element under the container resolved for its model element.
 */
package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public class ModelUtils
{
  /**
   * Works depth-first: all nested composites are searched first, then this node's own figures.
   * Each figure is matched by owner identity or searched below through findNestedContainer.
   * Returns null when nothing matches.
   */
  private static Figure findContainerFor(ModelElement5 owner, CompositeNode2 node)
  {
    Figure result = null;
    CompositeNode2[] composites = node.getComposites();
    for(int index = composites.length - 1; (result == null) && (index >= 0); index--)
    {
      result = findContainerFor(owner, composites[index]);
    }

    if (result == null)
    {
      Figure[] figures = node.getChildren3();
      for(int index = figures.length - 1; (result == null) && (index >= 0); index--)
      {
        Figure figure = figures[index];
        if (figure.getOwner() == owner)
        {
          result = figure;
        }
        else
        {
          result = findNestedContainer(owner, figure);
        }

      }

    }

    return result;
  }

  /**
   * Each composite is tested before its descendants, so a match nearer the top of that branch is
   * returned before a deeper one.
   */
  private static CompositeNode2 findOwnerPath(ModelElement5 owner, CompositeNode2 node)
  {
    CompositeNode2 result = null;
    CompositeNode2[] composites = node.getComposites();
    for(int index = composites.length - 1; (result == null) && (index >= 0); index--)
    {
      CompositeNode2 composite = composites[index];
      if (composite.getOwner() == owner)
      {
        result = composite;
      }
      else
      {
        result = findOwnerPath(owner, composite);
      }

    }

    return result;
  }

  /**
   * Returns the element itself if it is a root. Returns null when the element is null or no
   * ancestor is a DefaultRootModel.
   */
  public static DefaultRootModel findDiagramRoot(CodeElement element)
  {
    CodeElement current = element;
    while((current != null) && (!(current instanceof DefaultRootModel)))
    {
      current = current.getParent();
    }

    return (DefaultRootModel) current;
  }

  /**
   * A method matches only when its name and parameter count are equal and each parameter's linked
   * item prints, through getUmlString, exactly as the given type string at the same position. For
   * example, name "add" with {"int","int"} skips an add(int) overload. parameterTypes must not be
   * null, and the first match in box order wins.
   */
  public static CodeMethodBase findOperation(String name, String[] parameterTypes, Figure figure)
  {
    CodeMethodBase result = null;
    int count = figure.getBoxCount();
    for(int index = 0; (result == null) && (index < count); index++)
    {
      CodeMethodBase method = figure.getBox(index);
      if (method.getName2().equals(name))
      {
        int parameterCount = method.getParameterCount();
        if (parameterCount == parameterTypes.length)
        {
          boolean matches = true;
          for(int param = 0; matches && (param < parameterCount); param++)
          {
            if (!(method.getParameter(param).getLinkedItem().getUmlString().equals(parameterTypes[param])))
            {
              matches = false;
            }
          }

          if (matches)
          {
            result = method;
          }
        }
      }

    }

    return result;
  }

  /**
   * Recurses through the Figure children only, going depth-first from the last child.
   */
  private static Figure findNestedContainer(ModelElement5 owner, Figure parent)
  {
    Figure result = null;
    Figure[] figures = parent.getChildren3();
    for(int index = figures.length - 1; (result == null) && (index >= 0); index--)
    {
      Figure figure = figures[index];
      if (figure.getOwner() == owner)
      {
        result = figure;
      }
      else
      {
        result = findNestedContainer(owner, figure);
      }

    }

    return result;
  }

  /**
   * Returns the first parameter with exactly this name, or null.
   */
  public static AbstractParameter findAttribute(String name, CodeMethodBase method)
  {
    AbstractParameter result = null;
    int count = method.getParameterCount();
    for(int index = 0; (result == null) && (index < count); index++)
    {
      AbstractParameter parameter = method.getParameter(index);
      if (parameter.getName2().equals(name))
      {
        result = parameter;
      }

    }

    return result;
  }

  /**
   * Returns the first pin field with exactly this name, or null.
   */
  public static CodeField findAssociation(String name, Figure figure)
  {
    CodeField result = null;
    int count = figure.getPinCount();
    for(int index = 0; (result == null) && (index < count); index++)
    {
      CodeField field = figure.getPin(index);
      if (field.getName2().equals(name))
      {
        result = field;
      }

    }

    return result;
  }

  public static Figure lookupClassifier(ModelElement5 owner, DefaultRootModel root)
  {
    return findContainerFor(owner, root);
  }

  /**
   * Pre-order walk that adds the node, then everything reachable through its composites. The
   * contains check stops a node from being added twice and ends recursion on shared or cyclic
   * links; contains uses equals, not identity.
   */
  public static void collectReachable(CompositeNode2 node, Vector collected)
  {
    if (!(collected.contains(node)))
    {
      collected.add(node);
      int count = node.getCompositeSize();
      for(int index = 0; index < count; index++)
      {
        collectReachable(node.getCompositeAt(index), collected);
      }

    }

  }

  /**
   * Looks only at direct composites and does no recursion.
   */
  public static CompositeNode2 findChild(String name, CompositeNode2 parent)
  {
    CompositeNode2 result = null;
    int count = parent.getCompositeSize();
    for(int index = 0; (index < count) && (result == null); index++)
    {
      CompositeNode2 child = parent.getCompositeAt(index);
      if (child.getName2().equals(name))
      {
        result = child;
      }

    }

    return result;
  }

  /**
   * Sets the state on the element, and also on its descendants when recursive is true. Methods
   * recurse through getChildren, while figures recurse only through their Figure children.
   */
  private static void applyChar(CodeElement element, char state, boolean recursive)
  {
    if (element instanceof CodeField)
    {
      element.setState(state);
    }
    else if (element instanceof AbstractParameter)
    {
      element.setState(state);
    }
    else if (element instanceof CodeMethodBase)
    {
      element.setState(state);
      if (recursive)
      {
        CodeElement[] children = element.getChildren();
        for(int index = children.length - 1; index >= 0; index--)
        {
          applyChar(children[index], state, recursive);
        }

      }

    }
    else if (element instanceof Figure)
    {
      element.setState(state);
      if (recursive)
      {
        Figure[] figures = ((Figure) element).getChildren3();
        for(int index = figures.length - 1; index >= 0; index--)
        {
          applyChar(figures[index], state, recursive);
        }

      }

    }
    else if (element instanceof DefaultRootModel)
    {
      // This branch must stay before the CompositeNode2 one, because a root is also a
      // CompositeNode2 (findByPath keeps the root in one). The root's own state is never set here.
      if (recursive)
      {
        CodeElement[] children = element.getChildren();
        for(int index = children.length - 1; index >= 0; index--)
        {
          applyChar(children[index], state, recursive);
        }

      }

    }
    else if (element instanceof CompositeNode2)
    {
      element.setState(state);
      if (recursive)
      {
        CodeElement[] children = element.getChildren();
        // A null children array counts as no children in this branch only.
        int count = (children != null) ? children.length : 0;
        for(int index = 0; index < count; index++)
        {
          applyChar(children[index], state, recursive);
        }

      }

    }

  }

  /**
   * Creates a fresh list so that resolveInto can record into it, then returns that list.
   */
  public static OrderedElementList buildModel(CodeElement element, ModelElement5 modelElement, ChangeRecorder recorder, ValueChangeListener2 listener)
  {
    OrderedElementList list = new OrderedElementList();
    resolveInto(element, modelElement, recorder, list, listener);
    return list;
  }

  /**
   * An empty path returns the root. Otherwise each dot-separated token is looked up with
   * findChild, and null is returned as soon as a step is missing. For example, "a.b" gives child
   * "b" of the root's child "a". StringTokenizer skips empty tokens, so "a..b" acts like "a.b".
   */
  public static CompositeNode2 findByPath(String path, DefaultRootModel root)
  {
    CompositeNode2 node = root;
    if (path.length() > 0)
    {
      StringTokenizer tokenizer = new StringTokenizer(path, ".");
      while((node != null) && (tokenizer.hasMoreTokens()))
      {
        node = findChild(tokenizer.nextToken(), node);
      }

    }

    return node;
  }

  /**
   * Prepends each name while walking up and stops below the root, so the root's name is left out.
   * For example, node b under a under the root gives "a.b".
   */
  public static String getQualifiedName(CompositeNode2 node)
  {
    StringBuffer buffer = new StringBuffer();
    CodeElement current = node;
    while(current != null)
    {
      buffer.insert(0, current.getName2());
      CodeElement parent = current.getParent();
      if ((parent != null) && (!(parent instanceof DefaultRootModel)))
      {
        buffer.insert(0, ".");
        current = parent;
      }
      else
      {
        current = null;
      }

    }

    return buffer.toString();
  }

  /**
   * Prefers the IDE string and falls back to the UML string when that is null or blank. A null
   * locator gives null.
   */
  public static String getDisplayName(ElementLocator locator)
  {
    String name = null;
    if (locator != null)
    {
      name = locator.getIdeString();
      if ((name == null) || (name.trim().length() == 0))
      {
        name = locator.getUmlString();
      }

    }

    return name;
  }

  public static Figure findSubElement(String name, AbstractNodeContainer container)
  {
    Figure result = null;
    int count = container.getChildCount();
    for(int index = 0; (result == null) && (index < count); index++)
    {
      Figure child = container.getChild(index);
      if (child.getName2().equals(name))
      {
        result = child;
      }

    }

    return result;
  }

  /**
   * Uses the root as the target when the model element has no owner namespace. The element moves
   * only when the target differs from its current parent, so its parent must be non-null in that
   * case. It is detached first and then handed to target.canContain.
   */
  public static void resolveInto(CodeElement element, ModelElement5 modelElement, ChangeRecorder recorder, OrderedElementList list, ValueChangeListener2 listener)
  {
    DefaultRootModel root = findDiagramRoot(element);
    ContainerElement2 namespace = modelElement.getOwner();
    CodeElement target = null;
    if (namespace != null)
    {
      target = ModelElementResolver.getInstance().resolvePath(namespace, root, true, true, list, recorder, listener);
    }
    else
    {
      target = root;
    }

    if ((target != null) && (target != element.getParent()))
    {
      element.getParent().removeChild(element, false);
      target.canContain(element);
    }

  }

  /**
   * Joins names like getQualifiedName, but the separator depends on the parent: "." below a
   * CompositeNode2 and "$" below a Figure, with none for other parent types. For example, figure
   * Inner in figure Outer in package p gives "p.Outer$Inner".
   */
  public static String getNestedName(Figure figure)
  {
    StringBuffer buffer = new StringBuffer();
    CodeElement current = figure;
    while(current != null)
    {
      buffer.insert(0, current.getName2());
      CodeElement parent = current.getParent();
      if ((parent != null) && (!(parent instanceof DefaultRootModel)))
      {
        if (parent instanceof CompositeNode2)
        {
          buffer.insert(0, ".");
        }
        else if (parent instanceof Figure)
        {
          buffer.insert(0, "$");
        }

        current = parent;
      }
      else
      {
        current = null;
      }

    }

    return buffer.toString();
  }

  public static CompositeNode2 lookupFirst(ModelElement5 owner, DefaultRootModel root)
  {
    return findOwnerPath(owner, root);
  }

}
