/*
 * Thread whose run drains the dispatcher's queue once through processQueue; callers must start it.
 */
package app.ui;

class AsyncWorker extends Thread {
	private final CommandResponseDispatcher target;
	
	public void run() {
		this.target.processQueue();
	}

	AsyncWorker(CommandResponseDispatcher dispatcher){
		this.target=dispatcher;
	}
}
