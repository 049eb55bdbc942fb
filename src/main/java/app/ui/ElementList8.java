/*
 * Keeps MarkerDragTool endpoints in a Vector with no duplicates, plus a lazily built array
 * snapshot used by the bulk operations and the min/max queries. Adding, removing or clearing drops
 * the snapshot so the next toArray rebuilds it. Because each bulk loop holds its own reference to
 * the snapshot, list changes made during the loop do not alter the array being walked.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList8 {
   private Vector elements = new Vector();
   /**
    * Null until first requested, and null whenever the list is empty. The same array is handed to
    * every toArray caller, so writing into it changes the snapshot.
    */
   private MarkerDragTool[] cachedArray;

   public ElementList8() {
   }

   public int size() {
      return this.elements.size();
   }

   public void updateAll(KindHandler graphNode, boolean moveSibling) {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();
         for (MarkerDragTool endpoint : endpoints) {
            endpoint.removeFromDiagram(graphNode, moveSibling);
         }
      }

   }

   /**
    * Returns the largest start Y, scanning from the last endpoint backward, or -1 when the list is
    * empty. Start Ys of 5, 9 and 2 give 9.
    */
   public int maxPosition() {
      int max = -1;
      MarkerDragTool[] endpoints = this.toArray();
      if (endpoints != null && endpoints.length > 0) {
         max = endpoints[endpoints.length - 1].getStartY();

         for(int i = endpoints.length - 2; i >= 0; --i) {
            max = Math.max(max, endpoints[i].getStartY());
         }
      }

      return max;
   }

   public void refreshAll() {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();
         for (MarkerDragTool endpoint : endpoints) {
            endpoint.refreshEndNode();
         }
      }

   }

   public boolean isEmpty() {
      return this.elements.isEmpty();
   }

   public void finishAll() {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();
         for (MarkerDragTool endpoint : endpoints) {
            endpoint.realignStartNode();
         }
      }

   }

   public MarkerDragTool[] toArray() {
      // An empty list yields null rather than an empty array, which is why callers test for null.
      if (this.cachedArray == null && !this.isEmpty()) {
         this.cachedArray = new MarkerDragTool[this.elements.size()];
         this.elements.toArray(this.cachedArray);
      }

      return this.cachedArray;
   }

   /**
    * Returns the smallest start Y, or -1 when the list is empty. Start Ys of 5, 9 and 2 give 2.
    */
   public int minPosition() {
      int min = -1;
      MarkerDragTool[] endpoints = this.toArray();
      if (endpoints != null && endpoints.length > 0) {
         min = endpoints[endpoints.length - 1].getStartY();

         for(int i = endpoints.length - 2; i >= 0; --i) {
            min = Math.min(min, endpoints[i].getStartY());
         }
      }

      return min;
   }

   public void add(MarkerDragTool endpoint) {
      // Null and any endpoint already present (by equals) are ignored, so each endpoint appears at
      // most once.
      if (endpoint != null && !this.elements.contains(endpoint)) {
         this.elements.add(endpoint);
         this.cachedArray = null;
      }

   }

   public void wakeAll() {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();
         for (MarkerDragTool endpoint : endpoints) {
            endpoint.refreshStartNode();
         }
      }

   }

   public Iterator iterator() {
      // Iterates the live Vector, not the snapshot.
      return this.elements.iterator();
   }

   public MarkerDragTool get(int index) {
      // Out-of-range indexes return null instead of throwing.
      return index >= 0 && index < this.size() ? this.toArray()[index] : null;
   }

   public void remove(MarkerDragTool endpoint) {
      if (endpoint != null) {
         this.elements.remove(endpoint);
         this.cachedArray = null;
      }

   }

   public void flushAll() {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();
         for (MarkerDragTool endpoint : endpoints) {
            endpoint.realignEndNode();
         }
      }

   }

   public void clear() {
      this.elements.clear();
      this.cachedArray = null;
   }

   /**
    * Same as maxPosition but over end Y values; returns -1 when the list is empty.
    */
   public int maxLevel() {
      int max = -1;
      MarkerDragTool[] endpoints = this.toArray();
      if (endpoints != null && endpoints.length > 0) {
         max = endpoints[endpoints.length - 1].getEndY();

         for(int i = endpoints.length - 2; i >= 0; --i) {
            max = Math.max(max, endpoints[i].getEndY());
         }
      }

      return max;
   }

   /**
    * Same as minPosition but over end Y values; returns -1 when the list is empty.
    */
   public int minLevel() {
      int min = -1;
      MarkerDragTool[] endpoints = this.toArray();
      if (endpoints != null && endpoints.length > 0) {
         min = endpoints[endpoints.length - 1].getEndY();

         for(int i = endpoints.length - 2; i >= 0; --i) {
            min = Math.min(min, endpoints[i].getEndY());
         }
      }

      return min;
   }

   public void reverseAll() {
      if (!this.isEmpty()) {
         MarkerDragTool[] endpoints = this.toArray();

         // Syncs endpoints from last to first.
         for(int i = endpoints.length - 1; i >= 0; --i) {
            endpoints[i].syncOffsets();
         }
      }

   }
}
