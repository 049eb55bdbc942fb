/**
 * Thread whose run calls saveNewWords on its TranslationManager once per start.
 */
class BackgroundTask extends Thread
{
	private final TranslationManager target;

	BackgroundTask(TranslationManager translationmanager)
	{
		target = translationmanager;
	}

	public void run()
	{
		target.saveNewWords();
	}
}
