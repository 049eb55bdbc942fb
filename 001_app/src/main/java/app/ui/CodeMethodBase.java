package app.ui;

/**
 * Method element: parameters live in childList, all children in listeners, and changes are
 * reported through methodModel.
 */
public abstract class CodeMethodBase extends CodeElement
{
  private String name = "";
  private StringSet tagStore = new StringSet();
  private OrderedItemList childList = new OrderedItemList();
  private ReturnTypeAccessor returnType = null;
  private ListenerChain2 methodModel = null;
  private OrderedElementList listeners = new OrderedElementList();
  private String signature;
  private boolean hidden = false;

  /**
   * Returns the signature built by reset; null until reset has run.
   */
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

  protected void notifyMove(ElementLocator paramElementLocator1, ElementLocator paramElementLocator2)
  {
    this.methodModel.notifyMove(paramElementLocator1, paramElementLocator2);
  }

  public boolean isHidden()
  {
    return this.hidden;
  }

  public boolean isVisible()
  {
    return true;
  }

  protected void notifyPressed(AbstractParameter paramAbstractParameter, int paramInt)
  {
    this.methodModel.notifyPress(paramAbstractParameter, paramInt);
  }

  /**
   * Kind is always 'm' and cannot be overridden.
   */
  public final char getKind() {
    return 'm';
  }

  public int indexOf(CodeElement paramCodeElement)
  {
    return this.listeners.indexOf(paramCodeElement);
  }

  /**
   * Returns true only for parameters, which are detached here; with isGrouping the parameter is
   * then passed to addChild.
   */
  public final boolean removeChild(CodeElement paramCodeElement, boolean isGrouping) {
    if (isSelectable()) {
      this.listeners.remove(paramCodeElement);
      if ((paramCodeElement instanceof AbstractParameter))
      {
        removeItem((AbstractParameter)paramCodeElement);
        if (isGrouping) {
          addChild(paramCodeElement);
        }
        return true;
      }
    }
    return false;
  }

  public boolean insertItem(CodeElement paramCodeElement, int paramInt) {
    if ((isSelectable()) && ((paramCodeElement instanceof AbstractParameter)))
    {
      moveItem((AbstractParameter)paramCodeElement, paramInt);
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
   * Reorders listeners first, detaches the parameter from another method, then moves it and
   * notifies with its previous index.
   */
  protected final boolean moveItem(AbstractParameter paramAbstractParameter, int paramInt)
  {
    this.listeners.moveTo(paramAbstractParameter, paramInt);
    int i = this.childList.indexOf(paramAbstractParameter);
    CodeMethodBase localCodeMethodBase = (CodeMethodBase)paramAbstractParameter.getParent();
    // Already at this index in this method: no move and no notification.
    if ((localCodeMethodBase == this) && (i == paramInt))
    {
      return false;
    }
    if ((localCodeMethodBase != null) && (localCodeMethodBase != this))
      localCodeMethodBase.removeChildNow(paramAbstractParameter);
    boolean bool = this.childList.moveTo(paramAbstractParameter, paramInt);
    if (bool)
    {
      paramAbstractParameter.setParent(this);
      notifyPressed(paramAbstractParameter, i);
    }
    return bool;
  }

  /**
   * Inserts into listeners first; returns false when the parameter already belongs here, otherwise
   * detaches it from its old parent.
   */
  private final boolean addItemAt(AbstractParameter paramAbstractParameter, int paramInt)
  {
    this.listeners.insertAt(paramInt, paramAbstractParameter);
    CodeElement localCodeElement = paramAbstractParameter.getParent();
    if (localCodeElement != null)
    {
      if (localCodeElement == this) {
        return false;
      }

      localCodeElement.removeChildNow(paramAbstractParameter);
    }

    boolean bool = this.childList.insert(paramInt, paramAbstractParameter);
    if (bool)
    {
      paramAbstractParameter.setParent(this);
      notifyAdded(paramAbstractParameter);
    }

    return bool;
  }

  public void setHidden(boolean paramBoolean) {
    this.hidden = paramBoolean;
  }

  public ElementChangeListener3[] getParameters()
  {
    return this.methodModel.getListeners4();
  }

  protected void notifyRemoved(AbstractParameter paramAbstractParameter, int paramInt)
  {
    this.methodModel.notifyRelease(paramAbstractParameter, paramInt);
  }

  public boolean setChildAt(int paramInt, CodeElement paramCodeElement)
  {
    if ((paramCodeElement instanceof AbstractParameter))
    {
      // Returns true for any parameter, even when addItemAt reports no change.
      addItemAt((AbstractParameter)paramCodeElement, paramInt);
      return true;
    }
    return false;
  }

  public boolean insertChild(CodeElement paramCodeElement, int paramInt)
  {
    return this.listeners.moveTo(paramCodeElement, paramInt);
  }

  public CodeElement[] getChildren() {
    return this.listeners.toArray();
  }

  public final boolean canContain(CodeElement paramCodeElement) {
    // Not a pure check: a parameter is added through setChildAt at index -1 and true returned;
    // other elements give false.
    return setChildAt(-1, paramCodeElement);
  }

  public void addListener(ElementChangeListener3 paramElementChangeListener3) {
    this.methodModel.addListener(paramElementChangeListener3);
  }

  public void removeListener(ElementChangeListener3 paramElementChangeListener3) {
    this.methodModel.removeListener(paramElementChangeListener3);
  }

  public AbstractParameter[] getItems() {
    return this.childList.toArray();
  }

  public void addTags(String[] paramArrayOfString) {
    for (int i = 0; i < paramArrayOfString.length; i++)
      this.tagStore.add(paramArrayOfString[i].toString());
  }

  public String[] getItemNames()
  {
    AbstractParameter[] arrayOfAbstractParameter = this.childList.toArray();
    String[] arrayOfString = new String[arrayOfAbstractParameter.length];
    if (arrayOfAbstractParameter.length > 0)
    {
      for (int i = 0; i < arrayOfAbstractParameter.length; i++)
      {
      }
    }
    return arrayOfString;
  }

  public int getItemCount()
  {
    // Guards a null list, giving 0.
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

  protected void notifyAdded(AbstractParameter paramAbstractParameter) {
    this.methodModel.notifyClick(paramAbstractParameter);
  }

  public void setReturnType(ReturnTypeAccessor paramReturnTypeAccessor) {
    // Notifies only when the accessor object changes, passing both the old and the new one.
    if (paramReturnTypeAccessor != this.returnType)
    {
      ReturnTypeAccessor localReturnTypeAccessor = this.returnType;
      this.returnType = paramReturnTypeAccessor;
      notifyMove(localReturnTypeAccessor, paramReturnTypeAccessor);
    }
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public final void reset()
  {
    // Builds "name(a, b)"; a parameter without a linked type string shows "?", e.g. "foo(int, ?)".
    StringBuffer localStringBuffer = new StringBuffer(getName2());
    localStringBuffer.append("(");
    int i = getItemCount();
    for (int j = 0; j < i; j++)
    {
      AbstractParameter localAbstractParameter = getItemAt(j);
      ElementLocator localElementLocator = localAbstractParameter.getLinkedItem();
      if ((localElementLocator != null) && (localElementLocator.getUmlString() != null) && (localElementLocator.getUmlString().length() > 0))
      {
        localStringBuffer.append(localElementLocator.getUmlString());
      }
      else
      {
        localStringBuffer.append("?");
      }
      // Separator goes only between entries, never after the last.
      if (j + 1 < i) {
        localStringBuffer.append(", ");
      }
    }
    localStringBuffer.append(")");
    this.signature = localStringBuffer.toString();
  }

  public AbstractParameter getItemAt(int paramInt) {
    // Indices at or beyond the size give null; a negative index throws
    // ArrayIndexOutOfBoundsException.
    if (paramInt < this.childList.size())
    {
      return this.childList.toArray()[paramInt];
    }
    return null;
  }

  public int indexOfItem(AbstractParameter paramAbstractParameter)
  {
    return this.childList.indexOf(paramAbstractParameter);
  }

  protected final boolean removeItem(AbstractParameter paramAbstractParameter)
  {
    this.listeners.remove(paramAbstractParameter);
    // Index is taken before removal so notifyRemoved reports the position the parameter held.
    int i = this.childList.indexOf(paramAbstractParameter);
    boolean bool = this.childList.remove(paramAbstractParameter);
    if (bool)
    {
      paramAbstractParameter.setParent(null);
      notifyRemoved(paramAbstractParameter, i);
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

  public CodeMethodBase(ProviderSet paramProviderSet) {
    super(paramProviderSet);
    // methodModel must exist before setReturnType, which notifies through it.
    this.methodModel = new ListenerChain2(this);
    setListener(this.methodModel);
    // Without a provider set the return type stays null and only a warning is logged.
    if (paramProviderSet != null)
      setReturnType(paramProviderSet.getListenerFactory());
    else
      Log.logStringWarning("Null factory in CodeMethod....");
  }
}
