/**
 * Simulated task that reports progress 0 through 100, pausing 100 ms per step, between begin() and
 * finish().
 */
class CountingWorker extends ProgressWorker
	{
		public void start()
		{
			begin();

			for (int i = 0; i <= 100; ++i)
			{
				setProgress(i);
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
			finish();
		}

		public void cancel()
		{
		}
	}
