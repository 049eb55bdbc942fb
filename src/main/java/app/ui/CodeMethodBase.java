/*
 * An abstract code element of kind 'm' that holds ordered parameters. It keeps two ordered
 * collections: childList holds AbstractParameter items with parent links, and the listeners list
 * holds child elements in display order. Adding, moving and removing update both lists and report
 * each change through a ListenerChain2 built in the constructor. reset rebuilds the signature from
 * getName2 and each parameter's linked locator; getTypeName and getSignature return that string,
 * which is null until reset first runs.
 */
package app.ui;

public abstract class CodeMethodBase extends CodeElement
{
  private String name = "";
  private StringSet tagStore = new StringSet();
  private OrderedItemList childList = new OrderedItemList();
  private ReturnTypeAccessor returnType = null;
  private ListenerChain2 methodModel = null;
  private OrderedElementList listeners = new OrderedElementList();
  /**
   * Null until reset builds it.
   */
  private String signature;
  private boolean hidden = false;

  public String getTypeName()
  {
    return this.signature;
  }

  public String getSignature()
  {
    return this.signature;
  }

  public int getParameterCount()
  {
    return getItemCount();
  }

  public AbstractParameter getParameter(int index)
  {
    return getItemAt(index);
  }

  public AbstractParameter[] getParameterArray()
  {
    return getItems();
  }

  public abstract void init();

  /**
   * Return type changes reach listeners as a connect notification that carries the old and new
   * locators.
   */
  protected void notifyMove(ElementLocator oldLocator, ElementLocator newLocator)
  {
    this.methodModel.notifyElementConnected(oldLocator, newLocator);
  }

  public boolean isHidden()
  {
    return this.hidden;
  }

  public boolean isVisible()
  {
    return true;
  }

  protected void notifyPressed(AbstractParameter abstractParameter, int index)
  {
    this.methodModel.notifyElementMoved(abstractParameter, index);
  }

  public final char getKind() {
    return 'm';
  }

  public int indexOf(CodeElement codeElement)
  {
    return this.listeners.indexOf(codeElement);
  }

  /**
   * When selectable, removes the element from the listeners list. It returns true only for an
   * AbstractParameter, which is also taken out of childList and, when isGrouping is true, passed
   * on to addChild.
   */
  public final boolean removeChild(CodeElement codeElement, boolean isGrouping) {
    if (isSelectable()) {
      this.listeners.remove(codeElement);
      if ((codeElement instanceof AbstractParameter))
      {
        removeItem((AbstractParameter)codeElement);
        if (isGrouping) {
          addChild(codeElement);
        }
        return true;
      }
    }
    return false;
  }

  public boolean insertItem(CodeElement codeElement, int index) {
    if ((isSelectable()) && ((codeElement instanceof AbstractParameter)))
    {
      moveItem((AbstractParameter)codeElement, index);
      return true;
    }
    return false;
  }

  public boolean isSelectable()
  {
    return true;
  }

  public String getName()
  {
    return this.name;
  }

  public ReturnTypeAccessor getReturnType()
  {
    return this.returnType;
  }

  /**
   * Reorders the listeners list first, then returns false without notifying if the parameter
   * already sits at index in this method. A parameter that belongs to another CodeMethodBase is
   * removed from it first; a parent of any other CodeElement type makes the cast throw.
   * notifyPressed gets the index held before the move: moving a parameter from 2 to 0 reports 2.
   */
  protected final boolean moveItem(AbstractParameter abstractParameter, int index)
  {
    this.listeners.moveTo(abstractParameter, index);
    int i = this.childList.indexOf(abstractParameter);
    CodeMethodBase oldParent = (CodeMethodBase)abstractParameter.getParent();
    if ((oldParent == this) && (i == index))
    {
      return false;
    }
    if ((oldParent != null) && (oldParent != this))
      oldParent.removeChildNow(abstractParameter);
    boolean bool = this.childList.moveTo(abstractParameter, index);
    if (bool)
    {
      abstractParameter.setParent(this);
      notifyPressed(abstractParameter, i);
    }
    return bool;
  }

  /**
   * Inserts into the listeners list before any parent check. It detaches the parameter from a
   * different parent, then sets the parent and sends the created notification only if the
   * childList insert succeeds.
   */
  private final boolean addItemAt(AbstractParameter abstractParameter, int index)
  {
    this.listeners.insertAt(index, abstractParameter);
    CodeElement oldParent = abstractParameter.getParent();
    if (oldParent != null)
    {
      if (oldParent == this) {
        return false;
      }

      oldParent.removeChildNow(abstractParameter);
    }

    boolean bool = this.childList.insert(index, abstractParameter);
    if (bool)
    {
      abstractParameter.setParent(this);
      notifyAdded(abstractParameter);
    }

    return bool;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public ElementChangeListener3[] getParameters()
  {
    return this.methodModel.getListeners4();
  }

  protected void notifyRemoved(AbstractParameter abstractParameter, int index)
  {
    this.methodModel.notifyElementResized(abstractParameter, index);
  }

  /**
   * Returns true for any AbstractParameter, whatever addItemAt returns.
   */
  public boolean setChildAt(int index, CodeElement codeElement)
  {
    if ((codeElement instanceof AbstractParameter))
    {
      addItemAt((AbstractParameter)codeElement, index);
      return true;
    }
    return false;
  }

  public boolean insertChild(CodeElement codeElement, int index)
  {
    return this.listeners.moveTo(codeElement, index);
  }

  public CodeElement[] getChildren() {
    return this.listeners.toArray();
  }

  /**
   * Goes through setChildAt with index -1, so for an AbstractParameter this call performs the
   * insert itself.
   */
  public final boolean canContain(CodeElement codeElement) {
    return setChildAt(-1, codeElement);
  }

  public void addListener(ElementChangeListener3 elementChangeListener) {
    this.methodModel.addListener(elementChangeListener);
  }

  public void removeListener(ElementChangeListener3 elementChangeListener) {
    this.methodModel.removeListener(elementChangeListener);
  }

  public AbstractParameter[] getItems() {
    return this.childList.toArray();
  }

  /**
   * Each entry is converted with toString, so a null entry throws NullPointerException.
   */
  public void addTags(String[] tags) {
    for (int i = 0; i < tags.length; i++)
      this.tagStore.add(tags[i].toString());
  }

  public String[] getItemNames()
  {
    AbstractParameter[] items = this.childList.toArray();
    String[] names = new String[items.length];
    if (items.length > 0)
    {
      for (int i = 0; i < items.length; i++)
      {
      }
    }
    return names;
  }

  public int getItemCount()
  {
    // childList is null only before field initializers have run, for instance during the
    // superclass constructor.
    if (this.childList == null) {
      return 0;
    }
    return this.childList.size();
  }

  public String[] getTags()
  {
    return this.tagStore.toArray();
  }

  public int getListenerCount() {
    return this.methodModel.size();
  }

  public void setBaseName(String pBaseName) {
    this.name = pBaseName;
  }

  protected void notifyAdded(AbstractParameter abstractParameter) {
    this.methodModel.notifyElementCreated(abstractParameter);
  }

  public void setReturnType(ReturnTypeAccessor returnType) {
    // Compares by identity; giving the same object again sends no notification.
    if (returnType != this.returnType)
    {
      ReturnTypeAccessor oldReturnType = this.returnType;
      this.returnType = returnType;
      notifyMove(oldReturnType, returnType);
    }
  }

  public boolean isReadOnly()
  {
    return false;
  }

  /**
   * Example: getName2 returns "f" and there are two parameters; the first locator's UML string is
   * "int" and the second has none, so the signature becomes "f(int, ?)".
   */
  public final void reset()
  {
    StringBuffer buffer = new StringBuffer(getName2());
    buffer.append("(");
    int i = getItemCount();
    for (int j = 0; j < i; j++)
    {
      AbstractParameter item = getItemAt(j);
      ElementLocator locator = item.getLinkedItem();
      if ((locator != null) && (locator.getUmlString() != null) && (locator.getUmlString().length() > 0))
      {
        buffer.append(locator.getUmlString());
      }
      else
      {
        buffer.append("?");
      }
      if (j + 1 < i) {
        buffer.append(", ");
      }
    }
    buffer.append(")");
    this.signature = buffer.toString();
  }

  /**
   * Copies childList into an array on every call; an index at or past the size gives null, and a
   * negative index throws.
   */
  public AbstractParameter getItemAt(int index) {
    if (index < this.childList.size())
    {
      return this.childList.toArray()[index];
    }
    return null;
  }

  public int indexOfItem(AbstractParameter abstractParameter)
  {
    return this.childList.indexOf(abstractParameter);
  }

  protected final boolean removeItem(AbstractParameter abstractParameter)
  {
    this.listeners.remove(abstractParameter);
    // The index is read before removal so that notifyRemoved reports the former position.
    int i = this.childList.indexOf(abstractParameter);
    boolean bool = this.childList.remove(abstractParameter);
    if (bool)
    {
      abstractParameter.setParent(null);
      notifyRemoved(abstractParameter, i);
    }
    return bool;
  }

  public int getTagCount() {
    return this.tagStore.size();
  }

  public boolean isExpandable()
  {
    return false;
  }

  public CodeMethodBase(ProviderSet providerSet) {
    super(providerSet);
    // The listener chain must exist before setReturnType, which notifies through it; a null
    // providerSet leaves the return type null and logs a warning.
    this.methodModel = new ListenerChain2(this);
    setListener(this.methodModel);
    if (providerSet != null)
      setReturnType(providerSet.getListenerFactory());
    else
      Log.logStringWarning("Null factory in CodeMethod....");
  }
}
