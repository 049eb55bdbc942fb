package app.ui;

import java.util.Iterator;

/**
 * List operations are delegated to the activations list.
 */
public abstract class ActivationCollection extends ShapeElement implements ItemList
{ protected ItemList activations = new ObjectList();

  public ActivationCollection(String name)
  { super(name);
  }

  public TreeNode newActivation()
  { TreeNode result = new TreeNode();
    contains(result);
    return result;
  }

  public void add(TreeNode activation)
  { activations.add(activation);
  }

  public TreeNode[] toArray()
  { return activations.toArray();
  }

  public int indexOf(TreeNode activation)
  { return activations.indexOf(activation);
  }

  public TreeNode get(int i)
  { return activations.get(i);
  }

  public int size()
  { return activations.size();
  }

  public Iterator iterator()
  { return activations.iterator();
  }

  /**
   * Empty hook; subclasses may override it.
   */
  public void onActivationAdded(TreeNode activation)
   {}

  /**
   * Empty hook; subclasses may override it.
   */
  public void onActivationRemoved(TreeNode activation)
   { }

  public void setCapacity(int newCapacity)
  { activations.setCapacity(newCapacity);
  }

  public boolean isEmpty()
  { return activations.isEmpty();
  }

  public boolean contains(TreeNode activation)
  { return activations.contains(activation);
  }

  protected void copyInto(ActivationCollection copy)
  { copyTo(copy);
    TreeNode[] c = toArray();
    if (c != null)
    { for (TreeNode aC : c)
      { copy.contains(aC.copy());
      }
    }
  }
}
