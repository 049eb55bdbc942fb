/*
 * Fills a ConnectionInfo's host name and password with a product name and version string, creates
 * the two notifiers, then calls addListener and setVisible on the activation wizard.
 */
package app.ui;

/**
 * Starts up the application; each lifecycle callback exits the process.
 */
class StartupHandler implements Lifecycle {
  protected StartupHandler() {
    
    ConnectionInfo model = new ConnectionInfo();
    model.setHostName("Sample Modeler IDE Standard Edition");
    model.setPassword("1.0");
    
    new DelayedNotifier();
    new ListenerNotifier();

    ActivationWizard wizard = null;

    wizard.addListener(this);
    wizard.setVisible(true);
  }

  public void reset() {
    System.exit (0);
  }

  public void stop() {
    System.exit (0);
  }

  public void start() {
    System.exit (0);
  }
}
