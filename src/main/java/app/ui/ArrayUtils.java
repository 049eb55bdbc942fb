/*
 * Static helpers for the current document of a project: finding activities, named diagrams,
 * figures, flow-of-event items and properties; following a chain of "Transition" connectors;
 * sorting element arrays in place; merging element bounds; and comparing or adding dotted version
 * strings. The flow-item lookups are layered: findFlowItemNamed and findFlowItemByName get an item
 * array through getFlowItems or getFlowItemsOfState, which find the container through
 * findFlowContainer, collect its items with getFlowItemsOf and match one with findItemByName. No
 * state is kept between calls, and null input at each layer gives null rather than an exception.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

public class ArrayUtils
{
  /**
   * Returns the first element named activityName found in the project's activity diagrams, or null
   * when the project is null or no diagram has it.
   */
  public static DiagramSettings2 findActivity(String activityName, Project2 project)
  {
    if(project != null) {
      DiagramContainer2 activities = project.getCurrentDocument().getDiagramType("ActivityDiagram");
      // Diagrams are searched from the last index down, so when several diagrams hold the same
      // name the one with the highest index wins.
      for(int i = activities.size() - 1; i >= 0; i--) {
        final ActivityDiagramType diag = (ActivityDiagramType)activities.getDiagram(i);
        DiagramSettings2 cs = diag.findElement(activityName);
        if(cs != null) 
          return cs;
      }
    }
    return null;
  }
  
  // Follows the first outgoing "Transition" of each element until the chain ends or loops.
  public static Vector getTransitionChain(ShapeElement start)
  {
    // The result alternates elements and the transitions between them, e.g. [A, t1, B, t2, C].
    Vector ret = new Vector();
    DiagramElement5 current = start;

    // The contains check ends a cycle: for A -> B -> A the result is [A, t1, B, t2] and A is not
    // added a second time.
    while(current != null && ! ret.contains(current))
    {
      ret.add(current);
      Connector2 transition = null;
      // Ports are scanned from the highest index down, so if several outgoing ports are named
      // "Transition", the one with the highest index is followed.
      for(int i = current.getOutputPortCount() - 1; i >= 0; i--) {
        Connector2 candidate = current.getOutputPort(i);
        if(candidate != null && "Transition".equals(candidate.getNameValue()))
        {
          transition = candidate;
          break;
        }
      }
     
      if(transition != null)
      {
        ret.add(transition);
        // A null target end leaves current null, which ends the loop after the transition has been
        // added.
        current = transition.getToEnd();
      } else
      {
        current = null;
      }
    }
    return ret;
  }
  
  /**
   * Returns the first child of the operation's "UseCaseDescription" object whose model type is
   * "FlowOfEventItemContainer" and which is a ConnectedElement2, or null if there is none.
   */
  public static ConnectedElement2 findFlowContainer(ModelElement5 operation)
  {
    if(operation != null)
    {
      ContainerElement2 desc = (ConnectedElement2)operation.findObject("UseCaseDescription");
      if(desc != null) {
        int count = desc.childrenCount();
        if(count > 0) {
          for(int i = 0; i < count; i++) {
            ModelElement5 child = desc.getChildAt(i);
            if("FlowOfEventItemContainer".equals(child.getModelType()) && (child instanceof ConnectedElement2)) {
              return (ConnectedElement2)child;
            }
          }
        }
      }
    }
    return null;
  }
  
  public static OperationImpl[] getFlowItems(ModelElement5 operation)
    {
        if(operation != null) {
            // A missing container gives null here, and getFlowItemsOf turns that into a null
            // result.
            ConnectedElement2 flow = findFlowContainer(operation);
            return getFlowItemsOf(flow);
        } else
        {
            return null;
        }
    }

    public static void sortElements(DiagramElement5 elements[])
    {
        if(elements != null) {
            Arrays.sort(elements, new SequenceNumberComparator3());
        }
    }

    /**
     * Collects, in child order, the children whose model type is "FlowOfEventItem"; returns null
     * instead of an empty array when there are none.
     */
    public static OperationImpl[] getFlowItemsOf(ConnectedElement2 flow)
    {
        if(flow != null) {
            Vector vItems = new Vector();
            int iMax = flow.childrenCount();
            for(int i = 0; i < iMax; i++) {
                // Every child must be an OperationImpl, because the cast happens before the model
                // type test.
                OperationImpl anItem = (OperationImpl)flow.getChildAt(i);
                if("FlowOfEventItem".equals(anItem.getModelType()))
                    vItems.add(anItem);
            }

            iMax = vItems.size();
            if(iMax > 0) {
                OperationImpl ret[] = new OperationImpl[iMax];
                vItems.toArray(ret);
                return ret;
            }
        }
        return null;
    }

    public static OperationImpl findFlowItemByName(String itemName, ShapeElement state)
    {
        if(itemName != null && state != null)
        {
            OperationImpl anItems[] = getFlowItemsOfState(state);
            return findItemByName(itemName, anItems);
        } else
        {
            return null;
        }
    }

    public static OperationImpl[] getFlowItemsOfState(ShapeElement state) {
        if(state != null) {
            ConnectedElement2 flow = findFlowContainerOf(state);
            return getFlowItemsOf(flow);
        } else
        {
            return null;
        }
    }

    /**
     * Linear scan that returns the first item whose name equals itemName exactly (case-sensitive);
     * null entries and null names are skipped.
     */
    public static OperationImpl findItemByName(String itemName, OperationImpl anItems[])
    {
        if(itemName != null && anItems != null) {
            OperationImpl items[] = anItems;
            int count = items.length;
            for(int index = 0; index < count; index++) {
                OperationImpl item = items[index];
                if(item != null) {
                    String name = item.getName();
                    if(name != null && name.equals(itemName))
                        return item;
                }
            }

        }
        return null;
    }

    public static void sortByName(DiagramElement5 elements[])
    {
        if(elements != null)
            Arrays.sort(elements, new SequenceNumberComparator());
    }

    /**
     * Scans from the last index down, so the last property with a matching name wins; each
     * non-null property must have a non-null name, because getName() is dereferenced.
     */
    public static TreeNode9 findPropertyNamed(String propName, DestructibleElement element)
    {
        if(propName != null && element != null) {
            for(int i = element.size() - 1; i >= 0; i--) {
                TreeNode9 property = element.get(i);
                if(property != null && property.getName().equals(propName))
                    return property;
            }

        }
        return null;
    }

    /**
     * Starts from the first node's rectangle and grows it with Rectangle.add to the smallest
     * rectangle that holds every node, e.g. (0,0,10,10) and (20,5,5,5) give (0,0,25,10); null or
     * empty input gives an empty rectangle at 0,0.
     */
    public static Rectangle unionBounds(DiagramElement5 nodes[])
    {
        Rectangle ret;
        if(nodes != null && nodes.length > 0) {
            DiagramElement5 current = nodes[0];
            ret = new Rectangle(current.getX(), current.getY(), current.getWidth(), current.getHeight());
            for(int i = nodes.length - 1; i >= 1; i--) {
                current = nodes[i];
                Rectangle r = new Rectangle(current.getX(), current.getY(), current.getWidth(), current.getHeight());
                ret.add(r);
            }

        } else
        {
            ret = new Rectangle();
        }
        return ret;
    }

    public static DiagramElement5 findChildNamed(String name, AbstractDiagram diagram)
    {
        if(name != null && diagram != null)
            return diagram.findLinkByName(name);
        else
            return null;
    }

    public static ConnectedElement2 findFlowContainerOf(ShapeElement state)
    {
        if(state != null)
            return findFlowContainer((RelationshipModel)state.getModel());
        else
            return null;
    }

    public static void sortByPosition(DiagramElement5 elements[])
    {
        if(elements != null)
            Arrays.sort(elements, new CollaborationMessageComparator());
    }

    /**
     * A diagram is returned only while it belongs to a diagram manager.
     */
    public static AbstractDiagram findNamedDiagram(String diagramName, Project2 project)
    {
        if(diagramName != null && project != null) {
            AbstractDiagram ret = project.getCurrentDocument().findDiagramObject(diagramName);
            if(ret != null && ret.getOwner() != null)
                return ret;
        }
        return null;
    }

    public static OperationImpl findFlowItemNamed(String itemName, ModelElement5 operation)
    {
        if(itemName != null && operation != null)
        {
            OperationImpl anItems[] = getFlowItems(operation);
            return findItemByName(itemName, anItems);
        } else
        {
            return null;
        }
    }

    public static DiagramElement5 findNodeNamed(String name, Project2 project)
    {
        if(name != null && project != null) {
            // A figure is returned only while it has a parent.
            DiagramElement5 ret = project.getCurrentDocument().findFigure(name);
            if(ret != null && ret.getParent() != null)
                return ret;
        }
        return null;
    }

    // Compares dotted version strings segment by segment.
    public static int compareVersions(String currentVersion, String newVersion)
    {
        // Returns 1 if currentVersion is higher, -1 if it is lower, 0 if equal; a null version
        // counts as 0.
        int pos1 = -1;
        int pos2 = -1;
        int v1 = 0;
        int v2 = 0;
        String s1 = null;
        String s2 = null;
        if(currentVersion != null) {
            pos1 = currentVersion.indexOf(".");
            // A segment without a dot is parsed whole, and a non-numeric one stays 0; a
            // non-numeric part before a dot is parsed without a catch and throws
            // NumberFormatException.
            if(pos1 == -1)
                try {
                    v1 = Integer.parseInt(currentVersion);
                }
                catch(NumberFormatException e) { }
        }
        if(newVersion != null) {
            pos2 = newVersion.indexOf(".");
            if(pos2 == -1)
                try {
                    v2 = Integer.parseInt(newVersion);
                }
                catch(NumberFormatException e) { }
        }
        // A string starting with a dot (pos 0) skips this step, so its value stays 0 and its
        // remainder is dropped.
        if(pos1 > 0) {
            String aux = currentVersion.substring(0, pos1);
            s1 = currentVersion.substring(pos1 + 1);
            v1 = Integer.parseInt(aux);
        }
        if(pos2 > 0) {
            String aux = newVersion.substring(0, pos2);
            s2 = newVersion.substring(pos2 + 1);
            v2 = Integer.parseInt(aux);
        }
        if(v1 > v2)
            return 1;
        if(v1 < v2)
            return -1;
        // The rest after the first dot is compared recursively: "1.10" vs "1.9" gives 1 = 1, then
        // 10 > 9, so 1; "1.2" vs "1" recurses on ("2", null) and returns 1.
        if(s1 == null && s2 == null)
            return 0;
        else
            return compareVersions(s1, s2);
    }

    /**
     * Returns the text after the last dot, or the whole string if there is none, e.g. "a.b.c"
     * gives "c".
     */
    public static String lastSegment(String id)
    {
        if(id != null)
            return id.substring(id.lastIndexOf(".") + 1, id.length());
        else
            return null;
    }

    // Adds the leading numbers of both versions and keeps the remaining segments of the first.
    public static String addVersions(String ver1, String ver2)
    {
        StringTokenizer t1 = new StringTokenizer(ver1, ".");
        StringTokenizer t2 = new StringTokenizer(ver2, ".");
        int v1 = 0;
        if(t1.hasMoreTokens()) {
            String current = t1.nextToken();
            try {
                v1 = Integer.parseInt(current);
            }
            catch(NumberFormatException e) { }
        }
        int v2 = 0;
        if(t2.hasMoreTokens()) {
            String current = t2.nextToken();
            try {
                v2 = Integer.parseInt(current);
            }
            catch(NumberFormatException e) { }
        }
        // Example: "1.2.3" plus "4.5" gives 5, then the first version's remaining segments, so
        // "5.2.3"; the second version's later segments are dropped, and a non-numeric leading
        // segment counts as 0.
        StringBuffer ret = new StringBuffer(new Integer(v1 + v2).toString());
        String token;
        // The update clause runs after each token is read, so every remaining segment of ver1 is
        // appended with its leading dot.
        for(; t1.hasMoreTokens(); ret.append(".").append(token))
            token = t1.nextToken();

        return ret.toString();
    }

}
