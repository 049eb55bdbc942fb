/*
 * Thread whose run calls terminateAll once on the given ExecuteManager when the thread is started.
 */
package app.ui;

public class WorkerThread2 extends Thread {
    private ExecuteManager target;

    public WorkerThread2(ExecuteManager target) {
        this.target = target;
    }

    public void run() {
        target.terminateAll();
    }
}
