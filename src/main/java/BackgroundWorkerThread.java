/**
 * Thread whose run executes the given worker's runLoop on this new thread.
 */
class BackgroundWorkerThread extends Thread {
    private final BackgroundWorker worker;

    public void run() {
        worker.runLoop();
    }

    BackgroundWorkerThread(BackgroundWorker worker) {
        this.worker = worker;
    }
}
