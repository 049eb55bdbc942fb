/*
 * Holds up to a fixed number of attribute nodes for an owning model and answers typed reads and
 * writes by property name. The typed accessors look the node up with getAttribute and act only
 * when it has the expected kind, so a missing or mismatched node gives null, false, 0 or -1, or no
 * change. Nodes named "name" and "documentation" are also cached in their own fields while stored.
 * Property change events use the owning model as their source, and none are sent until a listener
 * has been registered. Many public methods are aliases that forward to these operations.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**  PropertyContainer
 *   A fixed-capacity container of named attribute items.
 */

class PropertyContainer implements ObjectModel
////////////////////////////////////////////
{ private final BaseNode2[] items;
  /**
   * Built lazily by classIndexTable(); maps a node class to the number getIntValue returns.
   */
  private Hashtable classIndexTable;
  private BaseNode2 nameItem;
  private BaseNode2 documentationItem;
  /**
   * Number of filled slots: items[0..count-1] hold the nodes in insertion order, and the slots
   * after them are null.
   */
  private int count = 0;
  private final int capacity;
  private PropertyChangeSupport changeSupport;
  /**
   * The owning model: added nodes get it as owner, it is the event source, and getDefaultObject
   * and reset forward to it.
   */
  private final ObjectModel getElementValue;

  /**
   * Null listeners are ignored; the support object is created only for the first real listener, so
   * fire calls made before that send nothing.
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  { if (l == null) { return; }
    if (changeSupport == null)
    { changeSupport = new PropertyChangeSupport(getElementValue); }
    changeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  { if (l == null || changeSupport == null) { return; }
    changeSupport.removePropertyChangeListener(l);
  }


  /**
   * Follows the PropertyChangeSupport rule: no event is sent when old and new are equal and
   * non-null.
   */
  public void firePropertyChange(String property, Object oldV, Object newV)
  { if (changeSupport != null)
    { changeSupport.firePropertyChange(property, oldV, newV); }
  }

  /**
   * Compares by identity, not equals, scanning from the last registered listener and stopping at
   * the first hit.
   */
  public boolean containsListener(PropertyChangeListener l)
  { if (changeSupport == null) { return false; }
    PropertyChangeListener[] ls = changeSupport.getPropertyChangeListeners();
    if (ls == null || ls.length <= 0) { return false; }
    boolean result = false;
    for (int i = ls.length - 1; i >= 0 && !result; i--)
    { if (ls[i] == l)
      { result = true; }
    }
    return result;
  } 


  /**
   * Unlike getObject, this answers only for RequiredFlagRenderer nodes.
   */
  public ModelElement5 findObject(String featureName)
  { ModelElement5 result = null;
    BaseNode2 item = getAttribute(featureName);
    if (item != null && item instanceof RequiredFlagRenderer)
    { result =
         ((RequiredFlagRenderer) item).getElement();
    }
    return result;
  }


  /**
   * Only FilteredChildrenNode nodes answer here; getCollection also accepts
   * MetaModelCollectionProperty.
   */
  public MetaModelCollection findCollection(String featureName)
  { MetaModelCollection result = null;
    BaseNode2 item = getAttribute(featureName);
    if (item != null && 
        item instanceof FilteredChildrenNode)
    {
      result = ((FilteredChildrenNode) item).getMetaModel();
    }
    return result;
  }

  /**
   * Tries the node kinds in this order and takes the first branch that matches, so a node of
   * several of these kinds is read by the earliest one; a ValueBinding without a target yields
   * null.
   */
  public ModelElement5 getObject(String featureName)
  { ModelElement5 result = null;
    BaseNode2 item = getAttribute(featureName);
    if (item != null)
    {
      if (item instanceof ElementChoice)
      { result =
           ((ElementChoice) item).getSelectedElement();
      } else if (item instanceof ModelElementAdapter2)
        { result = ((ModelElementAdapter2) item).getElement(); }
      else if (item instanceof ChildComponent)
        { result = ((ChildComponent) item).getElement(); 
        } else if (item instanceof ClassifierRef)
          { result = ((ClassifierRef) item).resolve(); } 
        else if (item instanceof RequiredFlagRenderer)
          { result = ((RequiredFlagRenderer) item).getElement(); 
          } else if (item instanceof ValueBinding)
            { ValueBinding vitem = (ValueBinding) item; 
              if (vitem.hasTarget())
              { result = vitem.getTarget(); }
            }
    }

    return result;
  }

  public ModelElement5 getDefaultObject()
  { if (getElementValue != null)
    { return getElementValue.getDefaultObject(); }
    return null;
  }

  /**
   * MetaModelCollectionProperty is checked before FilteredChildrenNode.
   */
  public MetaModelCollection getCollection(String property)
  { MetaModelCollection result = null;
    BaseNode2 item = getAttribute(property);
    if (item != null)
    { if (item instanceof MetaModelCollectionProperty)
      { result =
           ((MetaModelCollectionProperty) item).getMetaModel();
      } else if (item instanceof FilteredChildrenNode)
        { result =
            ((FilteredChildrenNode) item).getMetaModel(); 
        }
    }
    return result;
  }


  public DiagramContainer2 getValueObject(String property)
  { DiagramContainer2 result = null;
    BaseNode2 item = getAttribute(property);
    if (item != null && item instanceof ValueHolderNode)
    { result =
         ((ValueHolderNode) item).getValue(); 
    }
    return result;
  }

  /**
   * Returns the BooleanOption2 flag value, not whether the property exists: a present flag set to
   * false and a missing property both give false, while containsAttribute tests presence.
   */
  public boolean hasProperty(String property)
  { boolean result = false;
    BaseNode2 item = getAttribute(property);
    if (item != null && 
        item instanceof BooleanOption2)
    {
      result =
        ((BooleanOption2) item).isFlag();
    }
    return result;
  }

  public boolean containsAttribute(String key)
  { return getAttribute(key) != null; }

  /**
   * Looks up the node's exact runtime class in classIndexTable. A PropertyItem node gives 1, but a
   * subclass of PropertyItem gives -1, because getClass is matched exactly; a missing property
   * also gives -1.
   */
  public int getIntValue(String property)
  { int result = -1;
    BaseNode2 item = getAttribute(property);
    if (item != null)
    { Class c = item.getClass();
      Integer ivalue = (Integer) classIndexTable().get(c);
      if (ivalue != null)
      { result = ivalue.intValue(); }
    }
    return result;
  }

  /**
   * Raw value of a ValueNode; any other kind gives null.
   */
  public Object getProperty(String property)
  { Object result = null;
    BaseNode2 item = getAttribute(property);
    if (item != null && item instanceof ValueNode)
    {
      result = 
        ((ValueNode) item).getValueRaw();
    }
    return result;
  }

  /**
   * PropertyItem values are read directly, and the text of NamedElementNode and NamedItem9 nodes
   * is parsed. A label "12" gives 12, while "abc" or null is logged and leaves 0, which a missing
   * node also gives.
   */
  public int getIntProperty(String property)
  { int result = 0;
    BaseNode2 item = getAttribute(property);
    if (item != null)
    { if (item instanceof PropertyItem)
      { result =
           ((PropertyItem) item).getIntValue();
      } else if (item instanceof NamedElementNode)
        { NamedElementNode vitem =
            (NamedElementNode) item;
          try
          { result =
              Integer.parseInt(vitem.getLabel());
          } catch (Exception ex)
            { Log.logThrowableError(ex); }
        } else if (item instanceof NamedItem9)
        { NamedItem9 vitem = (NamedItem9) item;
          try
          { result =
              Integer.parseInt(vitem.getName());
          } catch (Exception ex)
            { Log.logThrowableError(ex); }
        }
    }
    return result;
  }

  public AbstractDiagram getEnumValue(String property)
  { AbstractDiagram result = null;
    BaseNode2 item = getAttribute(property);
    if (item != null && item instanceof ModelReferenceItem)
    { result =
           ((ModelReferenceItem) item).getTarget();
    }
    return result;
  }

  /**
   * Converts several node kinds to text. For a ValueBinding the literal wins, and the target's
   * name is used only when there is no literal; flags and ints come back as "true"/"false" and
   * decimal text.
   */
  public String getStringOf(String feature)
  { String result = null;
    BaseNode2 item = getAttribute(feature);
    if (item != null)
    { if (item instanceof NamedElementNode)
      { result =
           ((NamedElementNode) item).getLabel();
      } else if (item instanceof NamedItem9)
        { result = ((NamedItem9) item).getName(); } else if (item instanceof ValueBinding)
        { ValueBinding vitem = (ValueBinding) item;
          if (vitem.hasLiteral())
          { result = vitem.getLiteralText(); } else if (vitem.hasTarget())
          { result = vitem.getTarget().getName(); }
        } else if (item instanceof BooleanOption2)
        { result = String.valueOf(((BooleanOption2) item).isFlag()); } else if (item instanceof PropertyItem)
        { result = String.valueOf(((PropertyItem) item).getIntValue()); }
    }
    return result;
  }

  /**
   * Narrower than getStringOf: only NamedItem9 nodes answer.
   */
  public String getStringValue(String property)
  { String result = null;
    BaseNode2 item = getAttribute(property);
    if (item != null && item instanceof NamedItem9)
    { result =
        ((NamedItem9) item).getName();
    }
    return result;
  }

  /**
   * Returns the backing array itself, not a copy: its length is the capacity, slots from count on
   * are null, and writes to it change the container.
   */
  public BaseNode2[] getAttributes()
  { return items; }

  /**
   * "name" and "documentation" are answered from their cached fields without scanning; other keys
   * are matched in slot order against each node's property name, and the first match wins. key
   * must not be null once any node is stored.
   */
  public BaseNode2 getAttribute(String key)
  { BaseNode2 result = null;
    if ("name".equals(key))
    { return nameItem; }
    if ("documentation".equals(key))
    { return documentationItem; }
    for (int i = 0; i < count; i++)
    { BaseNode2 item = items[i];
      if (key.equals(item.getPropertyName()))
      { result = item;
        break;
      }
    }
    return result;
  }

  /**
   * There is no check against count: an index from count up to the capacity returns null, and one
   * at or past the capacity throws ArrayIndexOutOfBoundsException.
   */
  public BaseNode2 getAttributeAt(int index)
  { return items[index]; }

  public int indexOfAttribute(BaseNode2 item)
  { return indexOfItem(item); }

  /**
   * Adds the node and returns true, or returns false with no change when the node is null, already
   * held, or shares its property name with a stored node. A node being added is first removed from
   * any previous owner and then owned by this container's model.
   */
  public boolean hasAttribute(BaseNode2 item)
  { boolean result = false;
    if (containsItem(item)) { return result; }
    if (item == null) { return result; }
    if (containsName(item.getPropertyName())) { return result; }
    if (item.getOwner() != null)
    { item.getOwner().removeAttribute(item);
    }
    addItem(item);
    item.setOwner(getElementValue);
    result = true;
    return result;
  }

  /**
   * Matching uses equals, not identity; a null node gives -1.
   */
  private int indexOfItem(BaseNode2 item)
  { int result = -1;
    if (item == null) { return result; }
    for (int i = 0; result == -1 && i < count; i++)
      if (item.equals(items[i])) { result = i; }
    return result;
  }

  private boolean containsItem(BaseNode2 item)
  { return
       (indexOfItem(item) < 0) ? false : true;
  }

  /**
   * With every slot used, the store throws before count moves; the exception is logged and the
   * node is not kept.
   */
  private void addItem(BaseNode2 item)
  { try {
      if (item != null)
      { items[count] = item;
        count++;
        String k = item.getPropertyName();
        if ("name".equals(k))
        { nameItem = item; }
        else if ("documentation".equals(k))
        { documentationItem = item; }
      }
    } catch (ArrayIndexOutOfBoundsException ex)
      { Log.logThrowableError(ex); }
  }


  /**
   * Closes the gap by shifting the later nodes left. For example, with count 4 and the node at
   * slot 1, tmp gets slots 0, 2 and 3, these go back to slots 0 to 2, and count becomes 3.
   */
  private void unlinkItem(BaseNode2 item)
  { int i = indexOfItem(item);
    if (i < 0) { return; }
    BaseNode2[] tmp = new BaseNode2[count - 1];
    System.arraycopy(items,0,tmp,0,i);
    System.arraycopy(items,i + 1,tmp,i,count - i - 1);
    // write the remaining items back into the fixed-size array
    System.arraycopy(tmp,0,items,0,count - 1);
    // Clearing the old last slot keeps every slot from count on null.
    items[count - 1] = null;
    count--;
    // The cached name or documentation field is cleared by property name, so removing such a node
    // also drops its shortcut.
    try { String k = item.getPropertyName();
          if ("name".equals(k))
          { nameItem = null; }
          else if ("documentation".equals(k))
          { documentationItem = null; }
      } catch (Exception e)
        { Log.logThrowableWarning(e); }
  }

  /**
   * s must be non-null whenever any node is stored.
   */
  private boolean containsName(String s)
  { boolean result = false;
    for (int i = 0; result == false && i < count; i++)
    { BaseNode2 current = items[i];
      if (s.equals(current.getPropertyName()))
      { result = true; }
    }
    return result;
  }

  /**
   * Nodes not held here are ignored; the owner link is cleared before the slot is removed.
   */
  public void removeAttribute(BaseNode2 item)
  { if (containsItem(item))
    { item.setOwner(null);
      unlinkItem(item); 
    }
  }


  /**
   * Each setter from here on writes only when the named node has the expected kind; a missing or
   * different node is left untouched without error.
   */
  public void setPropertyValue(String property, Object value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof ValueNode)
    { ((ValueNode) item).setValue(value); }
  }

  public void setIntProperty(String property, int value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof PropertyItem)
    { ((PropertyItem) item).setValue(value); }
  }

  public void setCollection(String property, MetaModelCollection c)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof FilteredChildrenNode)
    {
      ((FilteredChildrenNode) item).setMetaModel(c);
    }
  }

  public void setCollectionProperty(String property, MetaModelCollection c)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof MetaModelCollectionProperty)
    { ((MetaModelCollectionProperty) item).setMetaModel(c);
    }
  }

  /**
   * Treats mode as a slot index and removes the node there; an index from count up to the capacity
   * finds null and does nothing.
   */
  public void setMode(int mode)
  { BaseNode2 item = getAttributeAt(mode);
    removeAttribute(item);
  }

  public void setBooleanProperty(String property, boolean value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof BooleanOption2)
    { ((BooleanOption2) item).setFlag(value); }
  }

  public void setValueObject(
      String property, DiagramContainer2 value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof ValueHolderNode)
    { ((ValueHolderNode) item).setValue(value); }
  }


  public void setEnumValue(String property, AbstractDiagram value)
  { BaseNode2 item = getAttribute(property);

    if (item instanceof ModelReferenceItem)
    { ((ModelReferenceItem) item).setTarget(value); }
  }

  public void setDescription(String property, String desc)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof NamedElementNode)
    { ((NamedElementNode) item).setName(desc); }
  }

  /**
   * Writes only NamedItem9 nodes, through setStringValue.
   */
  public void setDisplayName(String property, String value)
  { setStringValue(property, value); }

  // The same operations under the names AbstractDiagramElement calls them by.
  public boolean hasPropertyItem(BaseNode2 item) { return hasAttribute(item); }

  /**
   * The result is dropped, so a null, duplicate or same-named node is ignored without notice.
   */
  public void addPropertyItem(BaseNode2 item) { hasAttribute(item); }

  public int indexOfPropertyItem(BaseNode2 item) { return indexOfAttribute(item); }

  public BaseNode2 findItem(String property) { return getAttribute(property); }

  public BaseNode2 getItemAt(int index) { return getAttributeAt(index); }

  public BaseNode2[] getItems() { return getAttributes(); }

  public int getPropertyCount() { return getCount(); }

  /**
   * Gives the flag value of a BooleanOption2, not whether the property is present.
   */
  public boolean hasItem(String property) { return hasProperty(property); }

  /**
   * Removes the node at that slot index through setMode.
   */
  public void removeItemAt(int index) { setMode(index); }

  public void setTextField(String property, String text) { setDescription(property, text); }

  public void setText(String property, String text) { setStringProperty(property, text); }

  public void setObjectValue(String property, Object value) { setPropertyValue(property, value); }

  public void setCollectionValue(String property, MetaModelCollection c) { setCollectionProperty(property, c); }

  public MetaModelCollection getCollectionItem(String property) { return findCollection(property); }

  public String getTextValue(String property) { return getStringValue(property); }

  public int getTypeIndex(String property) { return getIntValue(property); }

  public AbstractDiagram getDiagram(String property) { return getEnumValue(property); }

  /**
   * Overload resolution on the ModelElement5 argument picks setObjectValue(String, ModelElement5),
   * which sets a RequiredFlagRenderer's element, not the Object version that writes a ValueNode.
   */
  public void setValueObject(String property, ModelElement5 value) { setObjectValue(property, value); }

  public void setItemModelValue(String property, ModelElement5 value) { setObjectProperty(property, value); }

  public void setModelElement(String property, ModelElement5 value) { setObject(property, value); }

  /**
   * Only fires an event and stores nothing; equal start and end send no event.
   */
  public void fireIntChange(String property, int start, int end) { setRange(property, start, end); }

  public ModelElement5 getNamedElement(String property) { return getObject(property); }

  /**
   * Gives the same answer as hasProperty.
   */
  public boolean getBooleanValue(String property)
  { BaseNode2 item = getAttribute(property);
    return item instanceof BooleanOption2 && ((BooleanOption2) item).isFlag();
  }

  public void setStringValue(String property, String value)
  { BaseNode2 item = getAttribute(property);
    if (item != null && item instanceof NamedItem9)
    { ((NamedItem9) item).setName(value); }
  }

  public void setObjectProperty(String property, ModelElement5 value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof ValueBinding)
    { ((ValueBinding) item).setTarget(value); }
  }

  /**
   * A ValueBinding takes the text as its literal; NamedElementNode and NamedItem9 nodes take it as
   * their name.
   */
  public void setStringProperty(String property, String value)
  { BaseNode2 item = getAttribute(property);
    if (item instanceof ValueBinding)
    { ((ValueBinding) item).setLiteral(value); } else if (item instanceof NamedElementNode)
    { ((NamedElementNode) item).setName(value); } else if (item instanceof NamedItem9)
    { ((NamedItem9) item).setName(value); }
  }


  public void setObject(String feature, ModelElement5 value)
  { BaseNode2 item = getAttribute(feature);
    if (item instanceof ElementChoice)
    { ((ElementChoice) item).trySelect(value); }
  }

  public void setObjectValue(String feature, ModelElement5 value)
  { BaseNode2 item = getAttribute(feature);
    if (item instanceof RequiredFlagRenderer)
    { ((RequiredFlagRenderer) item).setRequiredElement(value); }
  }

  /**
   * Sends an int change event for the property without storing anything; PropertyChangeSupport
   * skips it when start equals end.
   */
  public void setRange(String property, int start, int end)
  { if (changeSupport != null)
    { changeSupport.firePropertyChange(property, start, end); }
  }


  /**
   * Same as setRange but for booleans: nothing is stored, and equal values send no event.
   */
  public void setFlags(String property, boolean oldV, boolean newV)
  { if (changeSupport != null)
    { changeSupport.firePropertyChange(property, oldV, newV); }
  }

  // maps item classes to their type index
  private Hashtable classIndexTable()
  { if (classIndexTable == null)
    { classIndexTable = new Hashtable();
      // Filled once on first use; each class gets a fixed number from 0 to 8, which getIntValue
      // returns for nodes of exactly that class.
      classIndexTable.put(BooleanOption2.class,new Integer(0));
      classIndexTable.put(PropertyItem.class,new Integer(1));
      classIndexTable.put(MetaModelCollectionProperty.class,
        new Integer(2));
      classIndexTable.put(FilteredChildrenNode.class,
        new Integer(3));
      classIndexTable.put(ElementChoice.class,
        new Integer(4));
      classIndexTable.put(RequiredFlagRenderer.class,
        new Integer(5));
      classIndexTable.put(ValueNode.class,
        new Integer(6));
      classIndexTable.put(NamedElementNode.class,
        new Integer(7));

      classIndexTable.put(NamedItem9.class,
        new Integer(8));
    }
    return classIndexTable;
  }


  /**
   * n fixes the capacity for the container's life. element may be null, in which case
   * getDefaultObject returns null, reset does nothing and added nodes get a null owner.
   */
  public PropertyContainer(
      ObjectModel element, int n)
  { capacity = n;
    getElementValue = element;
    items = new BaseNode2[n];
  }

  public void reset()
  { if (getElementValue != null)
    { getElementValue.reset(); }
  }

  public int getCount()
  { return count; }

  public boolean isEmpty()
  { return (count == 0); }

  /**
   * Copies the filled slots into a fresh Vector, so the iterator sees a snapshot that later adds
   * or removals do not affect.
   */
  public Iterator iterator()
  { Vector vect = new Vector();
    BaseNode2[] atts = getAttributes();
    for (int i = 0; i < count; i++)
    { BaseNode2 att = atts[i];
      vect.add(att);
    }
    return vect.iterator();
  }

  /**
   * Names come out in slot order; filling the array from the end does not change that order.
   */
  public String[] getPropertyNames()
  { String[] result = new String[count];
    for (int i = count-1; i >= 0; i--) 
    { result[i] = getAttributeAt(i).getPropertyName(); }
    return result;
  }

}
