/*
 * Keeps an identity-unique array of LinkHandler items for an AbstractParameter owner, and fire
 * calls link on each item with that owner. The array is replaced on every add and remove, and null
 * stands for empty, which size, getItems and copyElements treat as zero items. onEvent swaps the
 * owner when the event item is an AbstractParameter and clears it when the item is null.
 */
package app.ui;

public class ItemList27 extends AbstractEventDispatcher {
  private AbstractParameter owner;
  /**
   * Null when empty and never a zero-length array, because removing the last item or calling clear
   * resets it to null.
   */
  private LinkHandler[] items = null;

   public void clear() {
    LinkHandler cur[] = items;
    if (cur != null && cur.length > 0) {
      for (int i = cur.length - 1; i >= 0; i--) {
        cur[i] = null;
      }
    }
    items = null;
  }

   /**
    * New items go to the front, so adding A then B gives [B, A]. Null and already present items,
    * compared by identity, are ignored.
    */
   public void addItem(LinkHandler p) {
    if (p != null && !contains(p)) {
      if (items == null) {
        items = new LinkHandler[1];
        items[0] = p;
      } else {
        LinkHandler cur[] = items;
        items = new LinkHandler[cur.length + 1];
        items[0] = p;
        int limit = cur.length;
        for (int i = 0; i < limit; i++) {
          items[i + 1] = cur[i];
        }
      }
    }
  }

   public void onEvent(CodeElement item) {
    super.onEvent(item);
    if (item instanceof AbstractParameter) {
      owner = (AbstractParameter) item;
    } else if (item == null) {
      owner = null;
    }
  }

   public int size() {
    if (items == null) {
      return 0;
    } else {
      return items.length;
    }
  }

   /**
    * Removes by identity. Since contains is checked first and addItem forbids duplicates, exactly
    * one slot drops and the shorter array is filled completely.
    */
   public void removeItem(LinkHandler p) {
    if (p != null) {
      if (items != null) {
        if (contains(p)) {
          if (items.length == 1) {
            items = null;
          } else {
            LinkHandler cur[] = items;
            items = new LinkHandler[cur.length - 1];
            int limit = cur.length;
            int index = 0;
            for (int i = 0; i < limit; i++) {
              if (p != cur[i]) {
                items[index++] = cur[i];
              }
            }
          }
        }
      }
    }
  }

   public ItemList27(AbstractParameter owner) {
    this.owner = owner;
  }

   /**
    * When not empty, returns the internal array itself, so a caller that writes into it changes
    * this list.
    */
   public LinkHandler[] getItems() {
    if (items == null) {
      return new LinkHandler[0];
    } else {
      return items;
    }
  }

   /**
    * Iterates a clone from the end, so handlers that add or remove items during link do not
    * disturb this pass. Because items are stored newest-first, the oldest handler runs first.
    */
   public void fire(ElementLocator source, ElementLocator target) {
    LinkHandler[] arr = getItems().clone();
    for (int i = arr.length - 1; i >= 0; i--) {
      arr[i].link(source, target, owner);
    }
  }

   public ElementChangeListener[] copyElements() {
    if (items == null) {
      return new ElementChangeListener[0];
    } else {
      ElementChangeListener arr[] = new ElementChangeListener[items.length];
      int limit = items.length;
      for (int i = 0; i < limit; i++) {
        arr[i] = items[i];
      }
      return arr;
    }
  }

   public void dispose() {
    clear();
  }

  private boolean contains(LinkHandler p) {
    if (p == null) {
      return false;
    } else if (items == null) {
      return false;
    } else if (items.length <= 0) {
      return false;
    } else {
      int limit = items.length;
      for (int i = 0; i < limit; i++) {
        if (items[i] == p) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Returns null, not an empty array, when there are no items.
   */
  protected ElementChangeListener[] getListeners() {
    return items;
  }
}
