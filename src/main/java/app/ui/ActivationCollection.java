/*
 * A shape element that also serves as a list of TreeNode9 activations, forwarding its list calls
 * to the ObjectList8 held in activations. newActivation creates an empty node and stores it
 * through add, so a subclass that overrides add also sees nodes made this way. copyInto copies the
 * base element state first and then adds a copy of each activation to the target.
 */
package app.ui;

import java.util.Iterator;

/**
 * List operations are delegated to the activations list.
 */
public abstract class ActivationCollection extends ShapeElement implements ItemList29
{ protected ItemList29 activations = new ObjectList8();

  public ActivationCollection(String name)
  { super(name);
  }

  public TreeNode9 newActivation()
  { TreeNode9 result = new TreeNode9();
    add(result);
    return result;
  }

  public TreeNode9[] toArray()
  { return activations.toArray();
  }

  public int indexOf(TreeNode9 activation)
  { return activations.indexOf(activation);
  }

  public TreeNode9 get(int i)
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
  public void onActivationAdded(TreeNode9 activation)
   {}

  /**
   * Empty hook; subclasses may override it.
   */
  public void onActivationRemoved(TreeNode9 activation)
   { }

  public void setCapacity(int newCapacity)
  { activations.setCapacity(newCapacity);
  }

  public boolean isEmpty()
  { return activations.isEmpty();
  }

  public boolean add(TreeNode9 activation)
  { return activations.add(activation);
  }

  public void remove(TreeNode9 activation)
  { activations.remove(activation);
  }

  /**
   * The copies are appended through copy.add, so activations the target already holds are kept
   * ahead of the new ones.
   */
  protected void copyInto(ActivationCollection copy)
  { copyTo(copy);
    TreeNode9[] c = toArray();
    // Guards against toArray returning null. In that case only the base state is copied.
    if (c != null)
    { for (TreeNode9 aC : c)
      { copy.add(aC.copy());
      }
    }
  }
}
