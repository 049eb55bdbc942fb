package app.ui;

import java.awt.Image;

/**
 * <p/>Tab allowing browsing by element<br> and
 * configuring<br> defaults for each
 */

public class ElementDefaults extends ExecutionPanel {

  private FormPanel store = null;
  private VpumlUpdateInstaller registry = null;

  public IdeIntegrationInstaller createController() {

    // Built on the first call; later calls return the same controller.
    if (registry == null) {
      registry = new VpumlUpdateInstaller();

    }
    return registry;
  }

  public FormPanel createView() {

    // Same lazy pattern: one view per tab instance.
    if (store == null) {
      store = new HomePathOptions();
    }
    return store;
  }

  // Icon of the tab

  public Image getImage() {

    return Icons.learningCenterIcon.getImage();
  }

}
