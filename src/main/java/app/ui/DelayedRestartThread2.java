package app.ui;

class DelayedRestartThread2 extends Thread
{
 private final ProgressDialog owner;
 
 /**
  * Makes the task uncancellable, pauses 1 ms and starts the task. It is made cancellable again
  * even if starting failed.
  */
 public void run()
 {
  owner.task.setCancelable(false);
  try
  {
   Thread.sleep(1L);
   owner.task.start();
  }
  catch(Exception exception)
  {
   Log.logThrowableWarning(exception);
  }
  owner.task.setCancelable(true);
 }
 
 DelayedRestartThread2(ProgressDialog progressdialog)
 {
  owner = progressdialog;
 }
}
