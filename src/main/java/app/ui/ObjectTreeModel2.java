/*
 * Exposes an object tree to Swing's TreeModel API, starting from a DefaultRootModel root. Each
 * node type lists its children as one flat index range over several arrays: CompositeNode2 shows
 * composites then children; Figure shows labels, links, pins, boxes, then children; CodeMethodBase
 * shows its items. getChild walks these ranges by subtracting each segment's size, getIndexOfChild
 * adds the preceding sizes back, and getChildCount sums them, so all three must keep the same
 * segment order. Listener registration and value edits are ignored, so views are never told about
 * changes.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ObjectTreeModel2 implements TreeModel {
  private DefaultRootModel root;

  /**
   * Listeners are never stored, so this model fires no tree change events.
   */
  public void removeTreeModelListener(TreeModelListener treemodellistener) {
  }

  /**
   * Example for a Figure with 2 labels, 1 link and 3 pins: n=4 skips the labels (n=2) and the link
   * (n=1), returning pins[1]. An index past every segment, or an unknown node type, yields null.
   */
  public Object getChild(Object object, int n) {
	  if(object instanceof CompositeNode2) {
      CompositeNode2 compositeNode = (CompositeNode2)object;
      // Segment sizes come from the count methods while elements come from the arrays, so each
      // count must match its array's length.
      if(n < compositeNode.getCompositeSize()) {
        return compositeNode.getComposites()[n];
      }
      n -= compositeNode.getCompositeSize();
      if(n < compositeNode.getChildCount()) {
        return compositeNode.getChildren3()[n];
      }
    } else if(object instanceof Figure) {
      Figure presentationBase = (Figure)object;
      if(n < presentationBase.getLabels().length) {
        return presentationBase.getLabels()[n];
      }
      n -= presentationBase.getLabels().length;
      if(n < presentationBase.getLinks().length) {
        return presentationBase.getLinks()[n];
      }
      n -= presentationBase.getLinks().length;
      if(n < presentationBase.getPinCount()) {
        return presentationBase.getPins()[n];
      }
      n -= presentationBase.getPinCount();
      if(n < presentationBase.getBoxCount()) {
        return presentationBase.getBoxes()[n];
      }
      n -= presentationBase.getBoxCount();
      if(n < presentationBase.getChildCount()) {
        return presentationBase.getChildren3()[n];
      }
    } else if(object instanceof CodeMethodBase) {
      CodeMethodBase codeMethod = (CodeMethodBase)object;
      if(n < codeMethod.getItemCount()) {
        return codeMethod.getItems()[n];
      }
    }
    return null;
  }

  public Object getRoot() {
    return root;
  }

  public void addTreeModelListener(TreeModelListener treemodellistener) {
  }

  /**
   * Any object whose child count is zero, including types this model does not recognize, is a
   * leaf.
   */
  public boolean isLeaf(Object object) {
    if(getChildCount(object) == 0) {
      return true;
    }
    return false;
  }

  /**
   * The child's type picks the single segment searched, compared by identity, and that segment's
   * offset is added to the position found. A child that passes an earlier instanceof test is only
   * looked for in that earlier segment. Anything not found returns -1.
   */
  public int getIndexOfChild(Object object, Object object1) {
    if(object instanceof CompositeNode2) {
      CompositeNode2 compositeNode = (CompositeNode2)object;
      int length;
      int index;
      if(object1 instanceof CompositeNode2) {
        CompositeNode2 objects[] = compositeNode.getComposites();
        length = objects.length;
        for(index = 0; index < length; index++) {
          if(objects[index] == object1) {
            return index;
          }
        }
        return -1;
      }
      if(object1 instanceof Figure) {
        Figure presentationComponents[] = compositeNode.getChildren3();
        length = presentationComponents.length;
        for(index = 0; index < length; index++) {
          if(presentationComponents[index] == object1) {
            // Children follow the composites, so their indices are shifted by the composite count.
            return index + compositeNode.getCompositeSize();
          }
        }
        return -1;
      }
    } else if(object instanceof Figure) {
      Figure presentationBase = (Figure)object;
      // Segment sizes are read once so each branch can add the offsets of the segments before it;
      // for example pins[1] with 2 labels and 1 link maps to 1+2+1=4.
      int labelCount = presentationBase.getLabels().length;
      int linkCount = presentationBase.getLinks().length;
      int pinCount = presentationBase.getPinCount();
      int boxCount = presentationBase.getBoxCount();
      if(object1 instanceof DefaultPresentationBase) {
        DefaultPresentationBase presentationLabels[] = presentationBase.getLabels();
        int length = presentationLabels.length;
        for(int index = 0; index < length; index++) {
          if(presentationLabels[index] == object1) {
            return index;
          }
        }
        return -1;
      }
      if(object1 instanceof PresentationBase) {
        PresentationBase presentationLinks[] = presentationBase.getLinks();
        int length = presentationLinks.length;
        for(int index = 0; index < length; index++) {
          if(presentationLinks[index] == object1) {
            return index + labelCount;
          }
        }
        return -1;
      }
      if(object1 instanceof CodeField) {
        CodeField pinPresentation[] = presentationBase.getPins();
        int length = pinPresentation.length;
        for(int index = 0; index < length; index++) {
          if(pinPresentation[index] == object1) {
            return index + labelCount + linkCount;
          }
        }
        return -1;
      }
      if(object1 instanceof CodeMethodBase) {
        CodeMethodBase codeMethods[] = presentationBase.getBoxes();
        int length = codeMethods.length;
        for(int index = 0; index < length; index++) {
          if(codeMethods[index] == object1) {
            return index + labelCount + linkCount + pinCount;
          }
        }
        return -1;
      }
      if(object1 instanceof Figure) {
        Figure presentationComponents[] = presentationBase.getChildren3();
        int length = presentationComponents.length;
        for(int index = 0; index < length; index++) {
          if(presentationComponents[index] == object1) {
            return index + labelCount + linkCount + pinCount + boxCount;
          }
        }
        return -1;
      }
    } else if(object instanceof CodeMethodBase) {
      CodeMethodBase methodModel = (CodeMethodBase)object;
      AbstractParameter parameterModels[] = methodModel.getItems();
      int length = parameterModels.length;
      for(int index = 0; index < length; index++) {
        if(parameterModels[index] == object1) {
          return index;
        }
      }
      return -1;
    }
    return -1;
  }

  /**
   * Edits from the view are discarded; node values cannot be changed through this model.
   */
  public void valueForPathChanged(TreePath treePath, Object newValue) {
  }

  public ObjectTreeModel2(DefaultRootModel labelNode) {
    root = labelNode;
  }

  /**
   * Sums the same segments that getChild and getIndexOfChild walk; objects of other types report
   * zero children.
   */
  public int getChildCount(Object object) {
    if(object instanceof CompositeNode2) {
      CompositeNode2 compositeNode = (CompositeNode2)object;
      return compositeNode.getCompositeSize() + compositeNode.getChildCount();
    }
    if(object instanceof Figure) {
      Figure presentationBase = (Figure)object;
      return presentationBase.getLabels().length + presentationBase.getLinks().length + presentationBase.getPinCount() + presentationBase.getBoxCount() + presentationBase.getChildCount();
    }
    if(object instanceof CodeMethodBase) {
      return ((CodeMethodBase)object).getItemCount();
    }
    return 0;
  }
}
