/*
 * Abstract diagram node holding boxes (CodeMethodBase), pins (CodeField) and child figures, each
 * in its own list, while observers keeps these elements in one ordered list; links and labels are
 * kept apart. Adding a box, pin or child first detaches it from any earlier parent, sets this node
 * as parent and fires an added event through the ListenerChain. Removing one clears its parent and
 * fires the removed event. Wires from registerWire are listeners on that chain. reset builds the
 * qualified type name that getTypeName returns.
 */
package app.ui;

/** Abstract container for figure hierarchy elements */
public abstract class Figure extends AbstractNodeContainer
{
  /**
   * Set only by reset, so getTypeName returns null until reset has run.
   */
  private String path;
  /**
   * Ordered list of child elements used by setChildAt, insertChild, getChildren and
   * indexOf(CodeElement); the typed lists below hold each kind separately.
   */
  private OrderedElementList observers;
  /**
   * Event chain for this node: every attach and detach hook fires through it, and registerWire and
   * removeWire change its listeners.
   */
  private ListenerChain editor;
  private ElementSet pins;
  private ElementList38 boxes = new ElementList38();
  private ItemList13 links;
  private ObjectList7 labels;
  private ElementList6 children4;
  private String name5;
  private ObjectRegistry extras;
  private boolean enabled;
  protected Figure(ProviderSet providers)
  {
    super(providers);
    children4 = new ElementList6();
    pins = new ElementSet();
    links = new ItemList13();
    labels = new ObjectList7();
    enabled = false;
    extras = new ObjectRegistry();
    name5 = "";
    editor = null;
    observers = new OrderedElementList();
    // Built after the lists and passed to setListener; each attach or detach hook below fires the
    // matching added or removed event for links, labels, boxes, child figures and pins.
    editor = new ListenerChain(this);
    this.setListener(editor);
  }
  /** The layout setup method */
  public abstract void layout();
  /**
   * The added event fires only when the list reports the link as added.
   */
  public void addLink( PresentationBase link)
  {
    if (links.add(link))
      attachLink(link);
  }
  protected void attachLink( PresentationBase link)
  {
    editor.fireLinkAdded(link);
  }
  public int indexOfLink( PresentationBase link)
  {
    return links.indexOf(link);
  }
  protected void notifyLinkRemoved( PresentationBase link)
  {
    editor.fireLinkRemoved(link);
  }
  protected void notifyLabelRemoved( DefaultPresentationBase label)
  {
    editor.fireLabelRemoved(label);
  }
  protected void attachBox( CodeMethodBase box)
  {
    editor.fireMethodAdded(box);
  }
  /**
   * Only the upper bound is checked: an index past the end returns null, and the index must not be
   * negative.
   */
  public CodeMethodBase getBox( int index)
  {
    if (index < boxes.count())
      return boxes.getElements()[index];
    return null;
  }
  protected final boolean insertPin( CodeField pin)
  {
    // The else pairs with the inner if: a pin already owned by this node returns false, and one
    // owned by another parent is removed from it first, so a pin has one parent at a time.
    CodeElement p = pin.getParent();
    if (p != null)
      if (p == this)
        return false;
    else
      p.removeChildNow(pin);
    boolean res = pins.add(pin);
    if(res)
    {
      pin.setParent(this);
      attachPin(pin);
    }
    return res;
  }
  public CodeField getPin( int index)
  {
    if (index < pins.size())
      return pins.toArray()[index];
    return null;
  }
  public CodeField[] getPins()
  {
    return pins.toArray();
  }
  /** Returns true if child was really removed */
  public boolean removeChild( final CodeElement child, boolean notify)
  {
    // The child leaves observers whatever its type. res becomes true for any box, figure or pin,
    // whether or not its typed list held it.
    boolean res = false;
    observers.remove(child);
    if (child instanceof CodeMethodBase)
    {
      res = true;
      removeBox((CodeMethodBase)child);
    }
    else if (child instanceof Figure)
    {
      res = true;
      removeChild((Figure)child);
    }
    else if (child instanceof CodeField)
    {
      res = true;
      removePin((CodeField)child);
    }
    if (notify && res)
      addChild(child);
    return res;
  }
  public CodeMethodBase[] getBoxes()
  {
    return boxes.getElements();
  }
  public Figure[] getChildren3()
  {
    return children4.toArray();
  }
  protected void linkChild( Figure cont)
  {
    editor.fireFigureAdded(cont);
  }
  public int getListenerCount()
  {
    return editor.size();
  }
  /** Returns true if child was really added */
  protected boolean adoptChild( Figure child)
  {
    // Same parent check as insertPin, applied to child figures.
    CodeElement p = child.getParent();
    if (p != null)
      if (p == this)
        return false;
    else
      p.removeChildNow(child);
    boolean res = children4.add(child);
    if(res)
    {
      child.setParent(this);
      linkChild(child);
    }
    return res;
  }
  public void removeWire( ConnectionEventHandler wire)
  {
    editor.removeListener(wire);
  }
  public String getName12()
  {
    return name5;
  }
  /**
   * Returns the plain name from setName3, not the dotted path reset stores for getTypeName.
   */
  public String getQualifiedName()
  {
    return name5;
  }
  /** Returns true if box was really added */
  protected boolean addBox(CodeMethodBase box)
  {
    // Same parent check as insertPin, applied to boxes.
    CodeElement p = box.getParent();
    if (p != null)
      if (p == this)
        return false;
    else
      p.removeChildNow(box);
    boolean res = boxes.addElement(box);
    if(res)
    {
      box.setParent(this);
      attachBox(box);
    }
    return res;
  }
  public PresentationBase getLink(int index)
  {
    if (index < links.size())
      return links.toArray()[index];
    return null;
  }
  /** Returns true if child was really removed */
  protected boolean removeChild(Figure figure)
  {
    // The parent is cleared and the removed event fired only when the list held the figure.
    boolean res = children4.remove(figure);
    if (res)
    {
      figure.setParent(null);
      detachChild(figure);
    }
    return res;
  }
  public boolean hasLabels()
  {
    if (labels!=null && labels.size()>0)
      return true;
    return false;
  }
  public boolean hasLinks()
  {
    if (links!=null && links.size()>0)
      return true;
    return false;
  }
  protected void detachBox( CodeMethodBase box)
  {
    editor.fireMethodRemoved(box);
  }
  protected boolean removeBox(CodeMethodBase box)
  {
    boolean res = boxes.removeElement(box);
    if (res)
    {
      box.setParent(null);
      detachBox(box);
    }
    return res;
  }
  protected void attachLabel( DefaultPresentationBase label)
  {
    editor.fireLabelAdded(label);
  }
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  public PresentationBase[] getLinks()
  {
    return links.toArray();
  }
  public void addLabel( DefaultPresentationBase label)
  {
    if (labels.add(label))
      attachLabel(label);
  }
  /** Inserts a child element at the given position */
  public final boolean setChildAt(int index, CodeElement child)
  {
    // The child goes into observers at index before the type dispatch, so an unsupported type is
    // still inserted there and false returned. For the three supported types true is returned
    // whatever the typed add reports, for example for a pin this node already owns.
    observers.insertAt(index, child);
    if (child instanceof CodeMethodBase)
    {
      addBox((CodeMethodBase)child);
      return true;
    }
    if (child instanceof Figure)
    {
      adoptChild((Figure)child);
      return true;
    }
    if (child instanceof CodeField)
    {
      insertPin((CodeField)child);
      return true;
    }
    return false;
  }
  public boolean insertChild(CodeElement child, int position)
  {
    // Only reorders within observers; the typed lists keep their order.
    return observers.moveTo(child, position);
  }
  public boolean isExpandable()
  {
    return false;
  }
  protected void detachChild(Figure elem)
  {
    editor.fireFigureRemoved(elem);
  }
  public int getPinCount()
  {
    if(pins==null)
      return 0;
    return pins.size();
  }
  public boolean removeLink(PresentationBase link)
  {
    boolean res = links.remove(link);
    if (res)
      notifyLinkRemoved(link);
    return res;
  }
  public boolean isVisible()
  {
    return true;
  }
  /**
   * Syncs links to the given array, with equals deciding sameness. null changes nothing, and an
   * empty array removes every link. Otherwise links not yet present are added, then links absent
   * from the array are removed. Example: current {A, B} and array {B, C} add C, then remove A,
   * leaving {B, C} with one added and one removed event.
   */
  protected void setLinks(PresentationBase[] links )
  {
    if( links != null && links.length == 0 )
    {
      final PresentationBase[] all = this.links.toArray();
      for( int i = 0; i < all.length; ++i )
        removeLink( all[ i ] );
    }
    else if( links != null && links.length > 0 )
    {
      if( this.links.size() == 0 )
      {
        for( int i = 0; i < links.length; ++i )
          addLink( links[ i ] );
      }
      else
      {
        final int count = links.length;
        final PresentationBase[] current = this.links.toArray();
        for( int i = 0; i < count; ++i )
        {
          final PresentationBase link = links[ i ];
          boolean found = false;
          for( int j = 0; j < current.length; ++j )
          {
            if( link.equals( current [ j ] ) )
            {
              found = true;
              break;
            }
          }
          if( !found )
            addLink( link );
        }
        
        // The snapshot is taken after the adds, so new links are checked too and are kept because
        // they are in the array.
        final PresentationBase[] rest = this.links.toArray();
        for( int i = 0; i < rest.length; ++i )
        {
          final PresentationBase link = rest[ i ];
          boolean found = false;
          for( int j = 0; j < links.length; ++j )
          {
            if( link.equals( links[ j ] ) )
            {
              found = true;
              break;
            }
          }
          if( !found )
            removeLink( link );
        }
      }
    }
  }
  public int indexOfPin(CodeField pin)
  {
    return pins.indexOf(pin);
  }
  public void setName3(String name)
  {
    this.name5 = name;
  }
  private String extendsText;
  public String getExtendsText()
  {
    return extendsText;
  }
  public void setExtendsText(String text)
  {
    this.extendsText = text;
  }
  public boolean isSelectable()
  {
    return true;
  }
  public void registerWire(ConnectionEventHandler wire)
  {
    editor.addListener(wire);
  }
  public boolean isReadOnly()
  {
    return true;
  }
  protected void detachPin( CodeField pin)
  {
    editor.fireFieldRemoved(pin);
  }
  /**
   * Fixed kind code for every figure; final, so subclasses cannot change it.
   */
  public final char getKind()
  {
    return 'c';
  }
  public int getBoxCount()
  {
    if (boxes==null)
      return 0;
    return boxes.count();
  }
  public DefaultPresentationBase[] getLabels()
  {
     return labels.toArray();
  }
  public CodeElement[] getChildren()
  {
    return observers.toArray();
  }
  public int getChildCount()
  {
    if (children4 == null)
      return 0;
    return children4.size();
  }
  public int indexOfChild(Figure child)
  {
    return children4.indexOf(child);
  }
  public int indexOf(Figure child)
  {
    return indexOfChild(child);
  }
  public boolean isEnabled()
  {
    return enabled;
  }
  public boolean removeLabel( DefaultPresentationBase label)
  {
    if (labels.remove(label))
    {
      notifyLabelRemoved(label);
      return true;
    }
    return false;
  }
  
  protected boolean removePin( CodeField pin )
  {
    boolean result = pins.remove( pin );
    if( result )
    {
        pin.setParent( null );
        detachPin( pin );
    }
    return result;
  }
  public final boolean canContain(CodeElement object)
  {
    return setChildAt(-1, object);
  }
  public int indexOf(CodeElement child)
  {
    return observers.indexOf(child);
  }
  public int indexOfBox(CodeMethodBase box)
  {
    return boxes.indexOfElement(box);
  }
  public int indexOfLabel( DefaultPresentationBase label)
  {
    return labels.indexOf(label);
  }
  public final String getTypeName()
  {
    return path;
  }
  public ConnectionEventHandler[] getWires()
  {
    return editor.getListeners2();
  }
  public Figure getChild(int index)
  {
    if (index < children4.size())
      return children4.toArray()[index];
    return null;
  }
  public DefaultPresentationBase getLabel(int index)
  {
    if (index < labels.size())
      return labels.toArray()[index];
    return null;
  }
  /** Rebuilds the qualified type name from the chain of parents */
  public final void reset()
  {
    // Walks up the parents, prepending each name. A CompositeNode2 parent adds '.', a Figure
    // parent adds '$', and other parents add nothing. The walk stops at a null or DefaultRootModel
    // parent, whose name is left out. Example: Inner in figure Outer in CompositeNode2 pkg under a
    // DefaultRootModel gives pkg.Outer$Inner.
    StringBuffer buf = new StringBuffer();
    CodeElement element = this, parent;
    while (element != null)
    {
      buf.insert(0, element.getName2());
      parent = element.getParent();
      if (parent == null || parent instanceof DefaultRootModel)
        element = null;
      else
      {
        if (parent instanceof CompositeNode2)
          buf.insert(0, ".");
        else if (parent instanceof Figure)
          buf.insert(0, "$");
        element = parent;
      }
    }
    path = buf.toString();
  }
  protected void attachPin( CodeField pin )
  {
    editor.fireFieldAdded(pin);
  }
}
