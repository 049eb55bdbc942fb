/*
 * List of items kept unique by text, created on first add, with one selected item. select turns
 * the previous selection off and the new one on, then adds it. addItem lets an enabled item with
 * the same text block a newcomer, but replaces a disabled one. clear resets every item and drops
 * the list. Afterwards the queries treat the missing list as empty, except toArray, which returns
 * null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList6 implements ElementCollection6
{
   private ConfigurableItem selected;
   private Vector items;

   public ConfigurableItem[] toArray()
   {
      if(null == getItems())
      {
         return null;
      }
      return (ConfigurableItem[]) items.toArray(new ConfigurableItem[size()]);
   }

   public ConfigurableItem findByName(String name)
   {
      if(null == name)
      {
         return null;
      }

      ConfigurableItem ret = null;
      ConfigurableItem[] children = toArray();

      // Scans from the last item backwards and stops at the first match. A null array sets the
      // start index to -1, so the loop body never runs.
      for(int i = (null == children) ? -1 : children.length - 1; ((ret == null)) && (i >= 0); i--)
      {
         if(children[i].getText().equals(name))
         {
            ret = children[i];
         }
      }

      return ret;
   }

   public ConfigurableItem get(int i)
   {
      // Only the upper bound is checked: an index at or past size gives null, while a negative
      // index goes straight to Vector.get.
      return i < size() ? (ConfigurableItem) getItems().get(i) : null;
   }

   public void clear()
   {
      Iterator iter;
      selected = null;

      if(null != items)
      {
         iter = items.iterator();

         while(iter.hasNext())
         {
            ((ConfigurableItem) iter.next()).reset();
         }

         items = null;
      }
   }

   public ConfigurableItem getSelected()
   {
      return selected;
   }

   public int size()
   {
      return null == getItems() ? 0 : getItems().size();
   }

   public void select(ConfigurableItem element)
   {
      ConfigurableItem projectElement = element;

      // Both the old and the new selection are cast to ProjectInfo, so any other item type throws
      // here.
      if(null != selected)
      {
         ((ProjectInfo) selected).setEnabled(false);
      }

      selected = projectElement;
      ((ProjectInfo) selected).setEnabled(true);
      // Selecting an item already in the list finds it enabled, so it is not added twice. An
      // enabled item with the same text blocks the add, which leaves the selection outside the
      // list.
      addItem(projectElement);
   }

   private Vector getItems()
   {
      return items;
   }

   public int indexOf(ConfigurableItem element)
   {
      if(null == getItems())
      {
         return -1;
      }
      return getItems().indexOf(element);
   }

   public void addItem(ConfigurableItem child)
   {
      if(null == items)
      {
         items = new Vector();
      }

      // A child whose text is null matches nothing, because findByName returns null, so it is
      // always appended.
      ConfigurableItem old = findByName(child.getText());

      if(null != old)
      {
         if(old.isEnabled())
         {
            return;
         }
         else
         {
            items.remove(old);
         }
      }

      items.add(child);
   }

   public boolean hasItems()
   {
      return !((null == getItems()) || (size() == 0));
   }

   public boolean isEmpty()
   {
      return !hasItems();
   }
}
