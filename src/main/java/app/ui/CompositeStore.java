package app.ui;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Vector;

/**
 * Store shared through getInstance, backed by a delegate ElementCollection created on the first
 * add call. Until then isEmpty is true and every query returns its empty result.
 */
public class CompositeStore implements ElementCollection {
   /**
    * Ignored while the store is empty, so an index is only passed to an existing, non-empty
    * delegate.
    */
   public void removeAt(int index) {
      if (!isEmpty()) {
         delegate.removeAt(index);
      }
   }

   /**
    * Wraps name and element in a ModelElementLabel and hands it to add, which holds the
    * delegate call and the notification.
    */
   public void createEntry(String name, ModelElement5 packvagElement) {
      ModelElementLabel item = new ModelElementLabel();
      item.setName(name);
      item.setModelElement(packvagElement);
      this.add(item);
   }

   public boolean isEmpty() {
      boolean retval = true;
      if (delegate != null) {
         retval = delegate.isEmpty();
      }
      return retval;
   }

   /**
    * Never returns null; an empty store gives an iterator over a fresh empty Vector.
    */
   public Iterator iterator() {
      Iterator retval = null;
      if (this.isEmpty()) {
         retval = (new Vector()).iterator();
      }
      else {
         retval = this.delegate.iterator();
      }
      return retval;
   }

   /**
    * This is the only method that creates the delegate. When the delegate's add returns true,
    * the item is stamped with the current time and listeners get onDrag.
    */
   public boolean add(TimeConstants item) {
      if (delegate == null) {
         delegate = new VectorElementCollection();
      }

      boolean retval = delegate.add(item);

      if (retval) {
         item.setCalendar(Calendar.getInstance());
         this.fireAdded(item);
      }

      return retval;
   }

   public void addByName(String name) {
      LogEntry item = new LogEntry();
      item.setName(name);
      this.add(item);
   }

   /**
    * Compares by identity (==), not equals, so two equal but distinct listeners both count as
    * registered.
    */
   private boolean hasListener(ActionHandler2 listener) {
      boolean retval = false;
      if (listener != null) {
         for (int idx = listeners.length - 1; !retval && idx >= 0; idx--) {
            if (listeners[idx] == listener) {
               retval = true;
            }
         }
      }

      return retval;
   }

   private static CompositeStore instance;

   public int size() {
      int retval = 0;
      if (!this.isEmpty()) {
         retval = delegate.size();
      }

      return retval;
   }

   /**
    * Iterates a local reference to the listener array; add and remove replace the array, so they
    * don't change it mid-loop. A throwing listener is logged at debug level and the rest still
    * run.
    */
   private void fireAdded(TimeConstants element) {
      if (this.listeners.length > 0) {
         ActionHandler2[] lListener = this.listeners;
         // New listeners sit at index 0 and the loop runs from the end, so the oldest listener is
         // called first. With [C, B, A] added in order A, B, C, the calls go A, B, C.
         for (int idx = this.listeners.length - 1; idx >= 0; idx--) {
            try {
               lListener[idx].onDrag(this, element);
            } catch (Throwable exc) {
               Log.logStackTraceDebug(exc);
            }
         }

      }
   }

   public int indexOf(TimeConstants element) {
      int retval = -1;
      if (!this.isEmpty()) {
         retval = delegate.indexOf(element);
      }

      return retval;
   }

   /**
    * Created lazily on the first call; the private constructor means this is the only way to
    * obtain a store.
    */
   public static CompositeStore getInstance() {
      if (instance == null) {
         instance = new CompositeStore();
      }

      return instance;
   }

   public TimeConstants getElement(int index) {
      TimeConstants retval = null;
      if (!this.isEmpty()) {
         retval = delegate.getElement(index);
      }

      return retval;
   }

   private CompositeStore() {
   }

   /**
    * Null and already-registered listeners are ignored. Otherwise the array is replaced by a copy
    * one longer with the new listener at index 0.
    */
   public void addListener(ActionHandler2 listener) {
      if (listener != null) {
         if (!this.hasListener(listener)) {
            ActionHandler2[] old = listeners;
            listeners = new ActionHandler2[old.length + 1];
            listeners[0] = listener;

            for (int idx = old.length - 1; idx >= 0; idx--) {
               listeners[idx + 1] = old[idx];
            }
            old = null;
            listener = null;
         }
      }
   }

   /**
    * Builds a copy one shorter, dropping the identical entry and keeping the order of the rest.
    */
   public void removeListener(ActionHandler2 listener) {
      if (listener != null) {
         if (this.hasListener(listener)) {
            ActionHandler2[] old = listeners;
            listeners = new ActionHandler2[old.length - 1];

            for (int idx = listeners.length - 1, oldldx = old.length - 1; oldldx >= 0; oldldx--) {
               if (old[oldldx] != listener) {
                  listeners[idx--] = old[oldldx];
               }
            }

            old = null;
            listener = null;
         }
      }
   }

   /**
    * Same pattern as fireAdded, but a failure here is logged as an error instead of at debug
    * level.
    */
   private void notifyCleared() {
      if (this.listeners.length > 0) {
         ActionHandler2[] lListener = this.listeners;
         for (int idx = this.listeners.length - 1; idx >= 0; idx--) {
            try {
               lListener[idx].onAttach(this);
            } catch (Throwable exc) {
               Log.logThrowableError(exc);
            }
         }
      }
   }

   private void fireRemoved(TimeConstants element) {
      if (this.listeners.length > 0) {
         ActionHandler2[] lListener = this.listeners;
         for (int idx = this.listeners.length - 1; idx >= 0; idx--) {
            try {
               lListener[idx].onDrop(this, element);
            } catch (Throwable exc) {
               Log.logStackTraceDebug(exc);
            }
         }

      }
   }

   public TimeConstants[] toArray() {
      TimeConstants[] retval = null;
      if (this.isEmpty()) {
         retval = new TimeConstants[0];
      }
      else {
         retval = this.delegate.toArray();
      }

      return retval;
   }

   /**
    * Does something only for an element the store reports at an index of 0 or more; then calls the
    * delegate's remove and notifies listeners through onDrop.
    */
   public void remove(TimeConstants element) {
      if (this.indexOf(element) >= 0) {
         delegate.remove(element);
         this.fireRemoved(element);
      }
   }

   /**
    * Other names callers use for add: each adds the entry and notifies the listeners.
    */
   public void addEntry(TimeConstants item) { add(item); }
   public void post(TimeConstants item) { add(item); }
   public void report(TimeConstants item) { add(item); }
   public void record(TimeConstants item) { add(item); }
   public void addLogEntry(TimeConstants item) { add(item); }
   public void addMessage(TimeConstants item) { add(item); }
   public void publish(TimeConstants item) { add(item); }
   public void postEntry(TimeConstants item) { add(item); }
   public void showMessage(TimeConstants item) { add(item); }

   public void clear() {
      if (!this.isEmpty()) {
         // Loops over the array from toArray instead of the store itself, because each remove call
         // changes the delegate.
         TimeConstants[] elements = this.toArray();
         for (TimeConstants element : elements) {
            this.remove(element);
         }
         // Fires only when the store held elements, so clearing an empty store notifies nobody.
         this.notifyCleared();
      }
   }

   private ElementCollection delegate;

   private ActionHandler2[] listeners = new ActionHandler2[0];
}
