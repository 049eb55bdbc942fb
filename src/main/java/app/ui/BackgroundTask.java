package app.ui;

/**
 * Saves the words of the owner in a separate thread.
 * 
 */
class BackgroundTask extends Thread
{
  private final LanguageManager owner;

  BackgroundTask( LanguageManager store)
  {
    owner = store;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  public void run()
  {
    // Runs on the calling thread unless the task is started with start().
    owner.saveWords();
  }
}
