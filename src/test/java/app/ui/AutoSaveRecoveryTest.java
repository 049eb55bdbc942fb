/*
 * Checks the auto-save round trip. A class named Order and a class diagram linking it are
 * auto-saved from one workspace, and a second workspace then finds the file and recovers it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/**
 * The auto-save timer (PeriodicTask -> MainController.newProject) writes the project
 * to the auto-save file; at the next start MainController.promptRecovery, answered yes, reads it
 * back into the new project.
 */
public class AutoSaveRecoveryTest {

  /**
   * Deletes the auto-save file after each test so a leftover file cannot offer recovery at a later
   * start.
   */
  @After
  public void removeAutoSaveFile() {
    new File(Project2.AUTO_SAVE_FILE_NAME).delete();
  }

  @Test
  public void autoSavedProjectIsRecovered() {
    Project2 project = AppBootstrap.createWorkspace();
    ModelElement5 order = project.getCurrentView().createAndAdd("Class", true);
    order.setName("Order");
    project.getCurrentView().createElement("ClassDiagram", true).createAndAddLink("Class").setModelElement(order);
    project.autoSave(new SimpleElement());
    assertTrue(project.hasAutoSaveFile());

    Project2 next = AppBootstrap.createWorkspace();
    // Counted before recovery, so the check below shows that recovery did not add the built-in
    // data types a second time.
    int dataTypes = next.getCurrentView().countByName("DataType");
    assertTrue(next.hasAutoSaveFile());
    next.recoverAutoSave();
    DataTypeRepository model = next.getCurrentView();
    assertNotNull(model.findByNameInFolder("Class", "Order"));
    // The built-in data types come back once, not twice.
    assertEquals(dataTypes, model.countByName("DataType"));
    // After recovery the project has no file of its own and the auto-save file is gone.
    assertNull(next.getCurrentFile());
    assertFalse(next.hasAutoSaveFile());
  }
}
