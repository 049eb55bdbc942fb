/*
 * Runs the first-run preferences wizard on the event thread with a temp home folder. It sets
 * choices on the general and connector pages, steps with Next to the last page and clicks Finish.
 * It then checks that the start callback ran, that a second createFrame returns null, and that the
 * options hold the entered values. Finally it checks that saveOptions writes the proxy host and
 * port into the home folder's properties file.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import org.junit.Test;

/**
 * The first-run preferences wizard (Launcher3 -> PreferencesWizard.createFrame -> WizardFrame):
 * general page (look, proxy), Next to the connector page, Next to the diagram page, Finish. The
 * pages' choices go into the options, which the options code writes to the user's options file.
 */
public class PreferencesWizardTest {

  @Test
  public void wizardAppliesAndSavesTheChosenPreferences() throws Exception {
    // An Exception thrown on the event thread is kept here and rethrown on the test thread;
    // assertion errors are not Exceptions, so they come back from invokeAndWait wrapped in an
    // InvocationTargetException.
    Exception[] failed = {null};
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        wizardAppliesAndSavesTheChosenPreferencesOnEventThread();
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  private void wizardAppliesAndSavesTheChosenPreferencesOnEventThread() throws Exception {
    File home = Files.createTempDirectory("home").toFile();
    // An empty home has no options file yet, which is what makes the wizard treat this as a first
    // run.
    System.setProperty("user.home", home.getPath()); // before the options load: a first run

    final boolean[] started = new boolean[1];
    // The callback runs on Finish; started records that it did.
    WizardFrame frame = (WizardFrame) PreferencesWizard.createFrame(() -> started[0] = true);
    assertNotNull(frame);
    PreferencesPanel general = (PreferencesPanel) frame.wizard.getComponent(0);
    general.dockableRadio.setSelected(true);
    general.proxyCheckBox.doClick();
    general.proxyHostField.setText("proxy.example");
    general.proxyPortField.setText("3128");
    frame.nextButton.doClick();
    ConnectorOptionsPanel connector = (ConnectorOptionsPanel) frame.wizard.getComponent(1);
    connector.obliqueRadio.setSelected(true);
    frame.nextButton.doClick();
    // After two clicks on Next the diagram page is the last one, so Next is off and Back is on.
    assertFalse(frame.nextButton.isEnabled());
    assertTrue(frame.backButton.isEnabled());
    ((JButton) frame.nextButton.getParent().getComponent(2)).doClick(); // Finish
    assertTrue(started[0]);
    assertNull(PreferencesWizard.createFrame(() -> {})); // only on the first run

    // The entered values are read back from the options singleton: the proxy host through
    // getStatusText and the port through getMaxRecent.
    PreferenceSettings options = OptionsManager.getInstance().getGeneralOptions();
    assertEquals(2, options.getUpdateMode());
    assertEquals("proxy.example", options.getStatusText());
    assertEquals(3128, options.getMaxRecent());
    assertEquals(1, OptionsManager.getInstance().getDiagramOptions().getDefaultConnectorStyle());
    OptionsManager.getInstance().saveOptions();
    // saveOptions writes into the temp home; the file's content serves as the assertion message,
    // so a failure shows what was written.
    String saved = Files.readString(new File(home, ".vpuml.properties").toPath());
    assertTrue(saved, saved.contains("proxy.example"));
    assertTrue(saved, saved.contains("3128"));
    frame.dispose();
  }
}
