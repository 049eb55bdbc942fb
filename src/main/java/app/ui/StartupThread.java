/*
 * Warms up in the background. After a 10 ms pause it creates two factory singletons and loads two
 * classes, caching them in ThreadStarter. Any failure is only logged, and highStarted is set to
 * true either way.
 */
package app.ui;

class StartupThread extends Thread
{
  public void run()
  {
    try
    {
      sleep(10L);
      ComponentFactory7.getInstance();
      WindowFactory.getInstance();
      // Loading the classes ahead of use
      Class lowWorker = ThreadStarter.lowWorkerClass == null ? (ThreadStarter.lowWorkerClass = ThreadStarter.loadClass("app.ui.SequenceDiagramPanel")) : ThreadStarter.lowWorkerClass;
      Class highWorker = ThreadStarter.highWorkerClass == null ? (ThreadStarter.highWorkerClass = ThreadStarter.loadClass("app.ui.Connector2")) : ThreadStarter.highWorkerClass;
    } catch (Throwable e) {
      Log.logStackTraceDebug(e);
    }
    ThreadStarter.highStarted = true;
  }
}
