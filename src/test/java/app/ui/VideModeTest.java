/*
 * Starts the launcher in vide mode with the home directory and log file inside a fresh temporary
 * directory, then saves a project holding one class shown on one class diagram. A second workspace
 * loads that file and asks its document for a view of every diagram; each view must be a
 * DiagramPanel4 whose canvas holds a single shape tied to the reloaded Order class, and exactly
 * one diagram must be found.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.Test;

/**
 * Launcher3's "vide" mode (the embedded controller): it initialises the application
 * without a main window and sets Project2's global observer, so that every project's diagrams
 * give the host a plain embedded view (DiagramPanel4) showing their shapes.
 */
public class VideModeTest {

  @Test
  public void videModeGivesEmbeddedDiagramViews() throws Exception {
    File dir = Files.createTempDirectory("vide").toFile();
    // Set before Launcher3.main runs, so the launch sees the temporary home and log name.
    System.setProperty("user.home", dir.getPath());
    Log.setLogFileName(new File(dir, "vp.log").getPath());
    Launcher3.main(new String[] {"vide"});

    Project2 project = AppBootstrap.createWorkspace();
    DataTypeRepository model = project.getCurrentView();
    ModelElement5 order = model.createAndAdd("Class", true);
    order.setName("Order");
    AbstractDiagram diagram = model.createElement("ClassDiagram", true);
    diagram.setName("Main");
    diagram.createAndAddLink("Class").setModelElement(order);
    File file = new File(dir, "shop.vpp");
    // The second argument is null; success is the true result.
    assertTrue(project.saveAs(file, null));

    Project2 opened = AppBootstrap.createWorkspace();
    opened.createLoader(file, new DefaultDiagramEditor()).start();
    int views = 0;
    for (Iterator it = opened.getCurrentDocument().iterateDiagramTypes(); it.hasNext();) {
      for (AbstractDiagram d : ((DiagramContainer2) it.next()).getDiagrams()) {
        // The cast is the check of vide mode: any other view type fails with a ClassCastException.
        DiagramPanel4 view = (DiagramPanel4) opened.getCurrentDocument().createView(d, true);
        DiagramCanvas canvas = view.getView();
        assertEquals(1, canvas.getNodes().size());
        // Identity with the reloaded model's class, not the saved project's, shows the shape is
        // bound to the loaded element.
        assertSame(opened.getCurrentView().findByNameInFolder("Class", "Order"),
            ((ShapeView) canvas.getNodes().get(0)).getSelectedElement());
        views++;
      }
    }
    assertEquals(1, views);
  }
}
