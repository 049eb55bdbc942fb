import java.util.Vector;

/**
 * Manages a bounded history list of strings.
 */
class HistoryList
{
   
   private Vector items = new Vector();
   private int maxSize = 10;

   /**
    * Returns the maximum size of the list.
    */
   public int getMaxSize() {
    return maxSize;
   }
    
   public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
   }

   /**
    * Adds a new item to the list.
    */
   public void add(String item) {
      // A null item is ignored, but the size trim below still runs.
      if (item != null)
         items.add(item.trim());
      // Index 0 holds the oldest item. A lower maxSize takes effect only on the next add.
      while (items.size() > getMaxSize())
         items.remove(0);
   }

   /**
    * An out-of-range index is logged and yields null.
    */
   public String get(int index) {
    try {
        return (String) items.get(index);
    } catch (Exception e) {
        Log.logThrowable(e);
    }
    return null;
   }
   
   /**
    * Removes all items from the list.
    */
   public void clear() {
        Object[] list = items.toArray();
           for (int i = list.length - 1; i >= 0; i--) {
               String item = (String) list[i];
               remove(item);
           }
   }

   /**
    * Determines whether the specified String is contained in the list.
    */
   public boolean contains(String item) {
      if (item == null)
         return false;
      // The lookup trims the same way add does, so " a " matches a stored "a".
      return items.contains(item.trim());
   }

   /**
    * Returns the number of items in the list.
    */
   public int size() {
      return items.size();
   }

   public void remove(String text) {
    if (text != null) {
        items.remove(text);
    }
   }

}
