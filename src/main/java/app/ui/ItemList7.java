/*
 * Keeps an array of listener items with no duplicates by identity, growing or shrinking it by one
 * per change; addItem and removeItem both call contains first, and an empty list is held as null
 * rather than as a zero-length array.
 */
package app.ui;

public abstract class ItemList7
{
   private ForwardingActionListener items[];

   // remove an item ...

   public void removeItem(ForwardingActionListener item)
   {
      if ((item != null) && contains(item) && items != null)
      {
         if (items.length == 1)
         {
            items = null;
         }
         else
         {
            int newlen = items.length - 1;
            ForwardingActionListener temp[] = new ForwardingActionListener[newlen];

            // The copy fills temp from the back; because addItem never stores the same item twice,
            // exactly one slot is skipped and index ends at zero, e.g. removing B from [A,B,C]
            // gives [A,C].
            int index = newlen;
            for (int counter = items.length - 1; counter >= 0; counter--)
            {
               ForwardingActionListener test = items[counter];
               if (test != item)
               {
                  temp[--index] = test;
               }
            }

            items = temp;
            temp = null;
         }
      }
   }

   public abstract NonClientFrame itemAt(int i);

   private boolean contains(ForwardingActionListener item)
   {
      if (item == null || items == null)
         return false;
      for (int i = items.length - 1; i >= 0; i--)
         if (items[i] == item)
            return true;

      return false;
   }

   // new items are put in front of the list
   public void addItem(ForwardingActionListener item)
   {
      if (item != null)
      {
         if (!contains(item))
         {
            ForwardingActionListener temp[] = items != null ? new ForwardingActionListener[items.length + 1]
               : new ForwardingActionListener[1];
            // The new item takes slot 0 and each old item moves up one place, so adding D to [A,B]
            // yields [D,A,B].
            temp[0] = item;
            for (int counter = temp.length - 1; counter > 0; counter--)
               temp[counter] = items[counter - 1];

            items = temp;
            temp = null;
         }
      }
   }
}
