/*
 * Named node that keeps a parent source provider and a list of element listeners, and leaves text,
 * flag, value, validity, kind and open state to subclasses. On add and remove, the listener array
 * is replaced and never edited in place. Each fire method loops over a local copy of the
 * reference, so listeners added or removed during dispatch affect only later events. A null array
 * means there are no listeners.
 */
package app.ui;

public abstract class ObservableNode
{
  private ElementListener[] listeners = null;
  private String name;
  private SourceProvider parent;

  public SourceProvider getParent()
  {
    return parent;
  }

  public void setParent(SourceProvider parent)
  {
  	this.parent = parent;
  }

  public abstract void applyText(String s);

  public abstract void applyFlag(boolean f);

  private boolean hasListener(ElementListener c)
  {
    if (listeners == null || listeners.length <= 0)
      return false;
    for (int i = listeners.length - 1; i >= 0; i--)
      if (c == listeners[i])
        return true;
    return false;
  }

  private int indexOfListener(ElementListener c)
  {
    for (int i = listeners.length - 1; i >= 0; i--)
      if (listeners[i] == c)
        return i;
    return -1;
  }

  protected void fireMessage(String s)
  {
    ElementListener[] temp = listeners;
    if (temp == null)
      return;
    // New listeners go to index 0 and firing runs from the last index down, so listeners are
    // notified in the order they were added.
    for (int i = temp.length - 1; i >= 0; i--)
      temp[i].onMessage(this, s);
  }

  protected void fireError(String s)
  {
    ElementListener[] temp = listeners;
    if (temp == null)
      return;
    for (int i = temp.length - 1; i >= 0; i--)
      temp[i].onError(this, s);
  }

  public String getName()
  {
    return name;
  }

  /**
   * Returns the same name as getName.
   */
  public String getName28()
  {
    return name;
  }

  public void addListener(ElementListener c)
  {
    // Duplicates are ignored, compared by identity.
    if (hasListener(c))
      return;
    if (listeners == null)
    {
      listeners = new ElementListener[1];
      listeners[0] = c;
    } else
    {
      ElementListener[] temp = listeners;
      listeners = new ElementListener[listeners.length + 1];
      listeners[0] = c;
      // shift the existing listeners one slot to the right
      for (int i = 1; i < listeners.length; i++)
      {
        listeners[i] = temp[i - 1];
      }
    }
  }

  protected void fireCleared()
  {
    ElementListener[] temp = listeners;
    if (temp == null)
      return;
    for (int i = temp.length - 1; i >= 0; i--)
      temp[i].onCleared(this);
  }

  public abstract boolean isValid();

  public abstract String getKind();

  public void removeListener(ElementListener c)
  {
    int n = indexOfListener(c);
    // A listener that is not registered leaves the array unchanged; removing the only one resets
    // the array to null.
    if (n == -1)
      return;
    if (listeners.length == 1)
      listeners = null;
    else
    {
      ElementListener[] temp = listeners;
      listeners = new ElementListener[listeners.length - 1];
      int k = 0;
      for (int i = 0; i < temp.length; i++)
      {
        if (n != i)
        {
          listeners[k] = temp[i];
          k++;
        }
      }
    }
  }

  public ObservableNode(String name)
  {
    this.name = name;
  }

  public abstract boolean isOpen();

  public void clearListeners()
  {
    listeners = null;
  }

  protected void fireActivated()
  {
    ElementListener[] temp = listeners;
    if (temp == null)
      return;
    for (int i = temp.length - 1; i >= 0; i--)
      temp[i].onActivated(this);
  }

  public abstract void applyValue(String s);
}
