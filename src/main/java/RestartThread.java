/**
 * Background thread that unpauses the owner's task, sleeps 1 ms and starts the task, logging any
 * exception, then sets the task paused again.
 */
class RestartThread extends Thread {
      private final ProgressDialog owner;

	public void run() {
      owner.task.setPaused(false);
      try{
         Thread.sleep(1);
         owner.task.start();
      }catch(Exception e){
         Log.logThrowableWarning(e);
      }
      owner.task.setPaused(true);
     }
   RestartThread(ProgressDialog owner) {
		super();
		this.owner = owner;
	}

}
