/*
 * A Vector-backed list of NestedModelElement that reports changes to the shared
 * ModelEventBroadcaster. Inserts and appends fire fireChanged, removals fire fireRenamed, and set3
 * replaces an element without firing any event.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ObjectItemList implements ItemList10 {
   private Vector items;

   private void setItems(Vector items) {
      this.items = items;
   }

   private Vector getItems() {
      return this.items;
   }

   public ObjectItemList() {
      this.setItems(new Vector());
   }

   public Iterator iterator12() {
      return this.getItems().iterator();
   }

   public void insert(int x, NestedModelElement data) {
      this.getItems().add(x, data);
      this.getRegistry().fireChanged(data);
   }

   public int indexOf12(NestedModelElement data) {
      return this.getItems().indexOf(data);
   }

   public ModelEventBroadcaster getRegistry() {
      return ModelEventBroadcaster.getInstance();
   }

   /**
    * Removes from the front once per element counted at the start, so each element produces its
    * own removal event.
    */
   public void clear() {
      int sz = this.size10();

      for (int x = 0; x < sz; ++x) {
         this.removeAt5(0);
      }

   }

   public NestedModelElement get(int x) {
      return (NestedModelElement)this.getItems().elementAt(x);
   }

   public NestedModelElement[] toArray8() {
      return (NestedModelElement[])this.getItems().toArray(new NestedModelElement[0]);
   }

   /**
    * Removes by value, so if an equal element sits earlier in the list, that earlier one is
    * removed instead of the one at x.
    */
   public NestedModelElement removeAt5(int x) {
      return this.remove5(this.get(x));
   }

   public void set3(int x, NestedModelElement data) {
      this.getItems().set(x, data);
   }

   public int size10() {
      return this.getItems().size();
   }

   public void add9(NestedModelElement data) {
      this.insert(this.size10(), data);
   }

   public NestedModelElement remove5(NestedModelElement data) {
      // The event fires even when the element was not in the list.
      this.getItems().remove(data);
      this.getRegistry().fireRenamed(data);
      return data;
   }
}
