/*
 * Callers must call start on this thread; run then starts the owner's task.
 */
package app.ui;

/**
 * Runs the runner's task on its own thread.
 */
class DelayedRestartThread extends Thread {
   private final TaskRunner2 owner;

   DelayedRestartThread(TaskRunner2 owner) {
      this.owner = owner;
   }

   public void run() {
      owner.task.start();
   }
}
