/*
 * Thread whose run hands control to the controller's processLoop.
 */
package app.ui;

class TaskThread extends Thread {
   private final CommandController task;

   public void run() {
      this.task.processLoop();
   }

   TaskThread(CommandController task) {
      this.task = task;
   }
}
