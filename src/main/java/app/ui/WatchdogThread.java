/*
 * Polls the owner's task every 5 seconds and calls onTaskDone once it finishes.
 */
package app.ui;

class WatchdogThread extends Thread
{
  /**
   * If sleep is interrupted or any other exception occurs, it is logged and onTaskDone is not
   * called.
   */
  public void run()
  { try
    { while (!owner.task.isFinished() )
      { sleep(5000);
      }
      owner.onTaskDone(owner.task);
    }
    catch (Exception e)
    { Log.logThrowableWarning(e); }
  }
  WatchdogThread(ProgressDialogPanel t)
   {owner = t;}
  private final ProgressDialogPanel owner;
  
}
