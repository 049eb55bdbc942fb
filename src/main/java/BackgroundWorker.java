/**
 * Performs processing in the background.  When the wake method is invoked and
 * the worker is not already busy processing, this will cause a callback to the process method.
 */

public abstract class BackgroundWorker {

    private boolean busy = false;
    private Thread thread;
    private boolean running = false;


    public BackgroundWorker() {
        // The thread is created once here, so start() can succeed only once; Thread.start throws
        // IllegalThreadStateException on a second call.
        thread = new BackgroundWorkerThread(this);
    }

    public final void stop() {
        this.running = false;
        thread.interrupt();
    }

    public final void start() {
        this.running = true;
        thread.start();
    }

    /**
     * Wake up the worker thread, unless it is already busy processing another request.
     * The operation will not block waiting for the thread.
     */
    public final void wake() {
        // A wake that arrives while busy, or while the worker is not blocked in wait(), is not
        // queued. notify only reaches a thread that is waiting.
        if (!busy) {
            try {
                synchronized (this) {
                    this.notify();
                }
            } catch (Throwable ex) {
                         Log.logThrowableWarning(ex);
            }
        }
    }

    final void runLoop() {
        while (running) {
            try {
                synchronized (this) {
                    // wait releases this monitor, which lets wake() enter its synchronized block
                    // and notify.
                    wait();
                    busy = true;
                    try {
                        process();
                     } catch( Throwable e ) {
                            Log.logThrowableWarning(e);
                     }
                    busy = false;
                    Thread.yield();
                }
            } catch (Exception ex) {
                Log.logThrowableWarning(ex);
            }
        }
    }

    

    public abstract void process();
}
