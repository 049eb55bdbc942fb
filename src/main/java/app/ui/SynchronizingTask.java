/*
 * Base progress task for synchronizing. start prepares the task and runs the subclass's
 * synchronize. It then tops the progress up to its total and schedules DelegatingRunnable on the
 * Swing event thread. Subclasses report work through onValueChanged and can size that work with
 * countElements and countTreeElements. A throwable from these steps is logged and then
 * notifyStarted is called, the same call that cancel makes while the task is running.
 */
package app.ui;

import javax.swing.SwingUtilities;

public abstract class SynchronizingTask extends ProgressTask4 implements ValueChangeListener2 {
   /**
    * Sum of every amount reported through onValueChanged; finishProgress compares it with
    * getProgress.
    */
   private int worked = 0;

   public void onNameChanged(String message) {
      super.setMessage(message);
   }

   public void cancel() {
      if (this.isRunning()) {
         this.notifyStarted();
      }

   }

   /**
    * Counts the figure itself, its pins and boxes, and its child figures recursively, plus its
    * code element children when comment generation is on. Example: a figure with 2 pins, 1 box and
    * one bare child figure counts 1+2+1+1 = 5.
    */
   protected int countElements(Figure figure) {
      int count = 0;
      if (figure != null) {
         ++count;
         CodeField[] pins = figure.getPins();
         count += pins != null ? pins.length : 0;
         CodeMethodBase[] boxes = figure.getBoxes();
         count += boxes != null ? boxes.length : 0;
         Figure[] children = figure.getChildren3();
         int childCount = children != null ? children.length : 0;

         for(int index = 0; index < childCount; ++index) {
            count += this.countElements(children[index]);
         }

         if (CodeGenSettings2.isGenerateComments()) {
            CodeElement[] childElements = figure.getChildren();
            count += childElements != null ? childElements.length : 0;
         }
      }

      return count;
   }

   private void finishProgress() {
      if (this.worked < this.getProgress()) {
         Log.logLine("End of Progress: worked=" + this.worked + "; total=" + this.getProgress());

         // step through the remaining units so the progress reaches its total
         for(int step = this.worked; step < this.getProgress(); ++step) {
            // The 10 ms pause paces the remaining updates. An interrupt or any other throwable is
            // ignored and the loop goes on.
            try {
               Thread.sleep(10L);
            } catch (Throwable ignored) {
            }

            this.onValueChanged(1);
         }
      }

      this.notifyResumed();
      SwingUtilities.invokeLater(new DelegatingRunnable(this));
   }

   /**
    * Subclass work, run inside start after prepare. Any shortfall in the progress it reports is
    * topped up afterwards.
    */
   protected abstract void synchronize();

   /**
    * Runs on the Swing event thread once the task has finished, so the open views show its changes.
    */
   void runTask() {
      MainController.instance.refreshAll();
   }

   protected SynchronizingTask() {
      this.setTitle("Synchronizing...");
   }

   /**
    * amount raises the bar's maximum, counted from the current step, and is added to worked, which
    * finishProgress later checks against getProgress.
    */
   public void onValueChanged(int amount) {
      super.setMaximum(super.getStep() + amount);
      this.worked += amount;
   }

   /**
    * prepare, synchronize and finishProgress run in this order. A throwable from any of them skips
    * the remaining steps, including the scheduled view refresh.
    */
   public void start() {
      try {
         this.prepare();
         this.synchronize();
         this.finishProgress();
      } catch (Throwable e) {
         Log.logThrowableError(e);
         this.notifyStarted();
      }

   }

   private void prepare() {
      // Runs before synchronize; from this point on the task can no longer be cancelled.
      this.notifyStopped();
      this.setCancellable(false);
   }

   /**
    * Counts the node, its composite nodes recursively, its figures through countElements, and its
    * code element children when comment generation is on.
    */
   protected int countTreeElements(CompositeNode2 node) {
      int count = 0;
      if (node != null) {
         ++count;
         CompositeNode2[] composites = node.getComposites();
         int compositeCount = composites != null ? composites.length : 0;

         for(int index = 0; index < compositeCount; ++index) {
            count += this.countTreeElements(composites[index]);
         }

         Figure[] children = node.getChildren3();
         int childCount = children != null ? children.length : 0;

         for(int index = 0; index < childCount; ++index) {
            count += this.countElements(children[index]);
         }

         if (CodeGenSettings2.isGenerateComments()) {
            CodeElement[] childElements = node.getChildren();
            count += childElements != null ? childElements.length : 0;
         }
      }

      return count;
   }
}
