package app.ui;

import java.util.Vector;

/**
 * A first-in first-out queue kept in three parallel Vectors, with a callback, its time and its
 * task at the same index. enqueue skips a callback that is already queued, and logs the rejection
 * only for a WaitCommand. next removes the head of all three and needs hasItems to be true first.
 */
public class RequestQueue {
   private Vector callbacks = new Vector();
   private Vector tasks;
   private Vector times = new Vector();

   public Object[] next() {
      return new Object[]{this.callbacks.remove(0), (Long)this.times.remove(0), (Task3)this.tasks.remove(0)};
   }

   public boolean hasItems() {
      return this.callbacks.size() > 0;
   }

   public void enqueue(ProcessorCallback callback, long time, Task3 task) {
      if (!this.callbacks.contains(callback)) {
         this.callbacks.add(callback);
         this.times.add(new Long(time));
         this.tasks.add(task);
      } else if (callback instanceof WaitCommand) {
         CommandBridge.log(" reject : " + callback);
      }

   }

   public RequestQueue() {
      this.tasks = new Vector();
   }
}
