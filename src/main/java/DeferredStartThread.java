/**
 * Any exception, including an interrupt during the sleep, is logged and startDeferred is skipped.
 */
class DeferredStartThread extends Thread
{
	private final ProgressDialog target;

	public void run()
	{
		try
		{
			// poll every five seconds until the task is no longer running
			while (target.task.isRunning())
				Thread.sleep(5000L);
			target.startDeferred();
		}
		catch (Exception e)
		{
			Log.logThrowableWarning(e);
		}
	}

	DeferredStartThread(ProgressDialog deferredStartDialog)
	{
		target = deferredStartDialog;
	}
}
