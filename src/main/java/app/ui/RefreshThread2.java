/*
 * Thread whose run hands control to the worker's runLoop, so that loop executes on this new thread
 * once it is started.
 */
package app.ui;

class RefreshThread2 extends Thread {
    private final WorkerThread target;

    RefreshThread2(WorkerThread workerThread) {
        this.target = workerThread;
    }

    public void run() {
        this.target.runLoop();
    }
}
