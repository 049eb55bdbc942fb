/*
 * Runs work() once each time a notify on this object wakes runLoop, which must run on the
 * RefreshThread2 built with this object. start must come before wakeUp, and stop clears running
 * and then interrupts the thread.
 */
package app.ui;

public abstract class WorkerThread {
  private boolean running = false;
  private Thread worker;
  private boolean busy = false;
  
  public final void stop(){
    running = false;
    worker.interrupt();
  }
  public WorkerThread(){
    super();
    this.worker = new RefreshThread2(this) ;
  }
  public final void wakeUp(){
    // A wake-up while work() runs is skipped rather than queued, and a notify sent while no thread
    // is waiting is lost.
    if(!busy){
      try {
        synchronized (this) {
          notify();
        }
      } catch (Throwable t) {
        Log.logThrowableWarning(t);
      }
    }
  }
  public final void start(){
   running = true;
    worker.start();
  }
  final void runLoop(){
    while (running) {
      try {
        synchronized (this) {
          // An interrupt from stop throws out of wait into the outer catch, which logs it; the
          // loop then ends because running is already false.
          wait();
          busy = true;
          try{
            work();
          } catch (Throwable t) {
            Log.logThrowableWarning(t);
          }
          busy = false;
          Thread.yield();
        }
      }
      catch (Exception ex) {
        Log.logThrowableWarning(ex);
      }
    }    // end while   
  }
  public abstract void work();
}
