package app.ui;

class StartupThread extends Thread
{
  public void run()
  {
    try
    {
      // A short pause comes before the singletons and classes below are loaded.
      sleep(10L);
      ComponentFactory7.getInstance();
      WindowFactory.getInstance();
      // Loading the classes ahead of use
      Class lowWorker = ThreadStarter.lowWorkerClass == null ? (ThreadStarter.lowWorkerClass = ThreadStarter.loadClass("v.C07173")) : ThreadStarter.lowWorkerClass;
      Class highWorker = ThreadStarter.highWorkerClass == null ? (ThreadStarter.highWorkerClass = ThreadStarter.loadClass("v.C05107")) : ThreadStarter.highWorkerClass;
    } catch (Throwable e) {
      Log.logStackTraceDebug(e);
    }
    // The flag is set even when loading failed, since errors are only logged.
    ThreadStarter.highStarted = true;
  }
}
