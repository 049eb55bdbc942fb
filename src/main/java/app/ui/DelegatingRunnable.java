/*
 * Wraps a SynchronizingTask as a Runnable whose run calls runTask.
 */
package app.ui;

class DelegatingRunnable implements Runnable {
	private final SynchronizingTask task;
	
	DelegatingRunnable(SynchronizingTask task) {
		super();
		this.task = task;
	}

	public void run() {
		task.runTask();
	}
	
}
