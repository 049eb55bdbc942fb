/*
 * Runs a ProgressReporter task on its own thread and, when a lock object is given, blocks the
 * caller until that lock is notified. run builds a fresh runner, which stores the task and lock,
 * attaches its listener to the task and starts the thread; notifyWaiters and onFinished wake any
 * thread waiting on the lock.
 */
package app.ui;

public class TaskRunner2
{

   ProgressReporter task;
   private Object lock;
   private DelegatingElementListener listener = new DelegatingElementListener(this);

   private TaskRunner2()
   {
   }

   protected void notifyWaiters(ProgressReporter task)
   {
      try
      {
         if (lock != null)
            synchronized (lock)
            {
               lock.notifyAll();
            }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   protected void onFinished(ProgressReporter r)
   {
      Log.logLine("finished");
      try
      {
         if (lock != null)
            synchronized (lock)
            {
               lock.notifyAll();
            }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Starts the task on its own thread and, if a lock is given, waits on it
    * until notified.
    */
   private void runAndWait(ProgressReporter task, Object lock)
   {
      this.task = task;
      this.lock = lock;
      this.task.setListener(listener);
      if (lock == null)
         (new DelayedRestartThread(this)).start();
      else
      {
         try
         {
            // The thread is started while this lock is held, so its notifyAll, which also needs
            // the lock, can't run before wait releases it, and the wake-up isn't lost.
            synchronized (lock)
            {
               (new DelayedRestartThread(this)).start();
               lock.wait();
            }
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
   }

   public static void run(ProgressReporter task, Object lock)
   {
      (new TaskRunner2()).runAndWait(task, lock);
   }
}
