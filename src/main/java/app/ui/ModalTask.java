/*
 * Progress job that registers with TaskRunner and enables GlobalFlags. It then processes the
 * owner's items with the change-log task and commits everything. Finally it disables the flag and
 * finishes the runner.
 */
package app.ui;

class ModalTask extends ProgressRunnable {
   private final ChangeLogTask task;
   private final TaskOwner owner;

   public void execute() {
      TaskRunner.getInstance().run(this);
      GlobalFlags.setEnabled(true);
      this.task.processCodeElements(this.owner.items);
      // If either task call throws, the flag reset and the finish call are skipped, since no
      // finally block surrounds them.
      this.task.commitAll();
      GlobalFlags.setEnabled(false);
      TaskRunner.getInstance().finish();
   }

   ModalTask(TaskOwner owner, String message, int totalWork, ChangeLogTask task) {
      super(message, totalWork);
      this.owner = owner;
      this.task = task;
   }
}
