package app.ui;

/**
 * A task that reports that the feature is not supported in this edition.
 */
public class NotSupportedAction extends AbstractTask
{
	/**
	 * Reports the same text as both message and title.
	 */
	public NotSupportedAction()
	{
		setTotalSteps(-1);
		setCurrentStep(0);
		setCancelable(true);
	}

	public void start()
	{
		// Resets first, then finishes at once; no work runs between the two.
		reset();
		String message = "This feature does not support in this edition.";
		setMessage(message + "\n");
		setTitle(message + "\n");
		finish();
	}

	public void cancel()
	{
		cancelTask();
	}
}
