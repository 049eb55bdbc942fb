package app.ui;

class DelayedRestartThread2 extends Thread
{
 private final ProgressDialog owner;
 
 /**
  * Clears the running flag, pauses 1 ms and starts the task. The flag is set back to true even if
  * starting failed.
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
