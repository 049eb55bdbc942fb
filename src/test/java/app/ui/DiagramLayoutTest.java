/*
 * Drives the diagram layout through the class diagram canvas and checks the positions it produces.
 * Classes are drawn and joined with mouse events and then piled together. Separations are stored
 * through the settings panel before promptConfirm(false) runs the layout. The first two tests run
 * on the event thread. The third test saves the stored separations with the project, reopens it,
 * and reads them back through a fresh settings panel.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * The layout: three classes drawn on a class diagram and joined by two
 * associations, then piled on one spot. The class diagram popup's Layout (ProjectMenu -> "0lyt"
 * -> DiagramPanel6 -> DiagramCanvas.promptConfirm) opens the Layout Configuration dialog; here its
 * panel stores a vertical separation of 90 as its OK does, and the code after the dialog runs
 * (LayoutController -> DiagramLayout2 -> DotExporter: Graphviz dot, its output read back by
 * ShiftReduceParser). Each class gets a new place, the three stand one rank below the other, 90
 * apart, and none overlaps another. Needs dot (/usr/bin/dot).
 */
public class DiagramLayoutTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK so they read as a left-button drag. Press and release
   * events carry no modifiers.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * The coordinates are relative to the from shape, so (dx, dy) is the point 10 px inside the to
   * shape. For example, from at x 40 and to at x 300 on the same row gives dx = 270 and dy = 10.
   * The drag passes through the midpoint before it ends there.
   */
  private static void connect(DiagramPanel6 editor, ShapeView from, ShapeView to) {
    editor.getDiagram().setCurrentTool(editor.getShapeType("Association"));
    int dx = to.getX() - from.getX() + 10, dy = to.getY() - from.getY() + 10;
    send(from, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(from, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
  }

  @Test
  public void layoutPlacesTheClassesApartWithDot() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::layoutPlacesTheClassesApartWithDotOnEventThread); // as a user's events run
  }

  private void layoutPlacesTheClassesApartWithDotOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    for (int x : new int[] {40, 300, 560}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      send(canvas, MouseEvent.MOUSE_PRESSED, x, 40);
      send(canvas, MouseEvent.MOUSE_RELEASED, x, 40);
    }
    ShapeView[] classes = new ShapeView[3];
    for (int i = 0; i < 3; i++)
      classes[i] = (ShapeView) canvas.getNodes().get(i);
    connect(editor, classes[0], classes[1]);
    connect(editor, classes[1], classes[2]);
    // Both drags must have made links before the layout runs, or the rank checks below would not
    // be meaningful.
    assertEquals(2, canvas.getLinks2().size());
    for (int i = 0; i < 3; i++)
      classes[i].setLocation(20 + 5 * i, 20 + 5 * i);
    Rectangle[] before = new Rectangle[3];
    for (int i = 0; i < 3; i++)
      before[i] = classes[i].getBounds();

    LayoutConfigPanel settings = DiagramLayoutSettingsPanel.createSettings(diagram);
    settings.configPanel.verticalSeparationField.setText("90");
    // Saving stores the typed value in the diagram's settings, as the dialog's OK does. Only
    // typing the text would leave the layout using the old value.
    settings.configPanel.saveSettings();
    canvas.promptConfirm(false);

    for (int i = 0; i < 3; i++) {
      assertFalse(before[i].getLocation().equals(classes[i].getLocation()));
      for (int j = i + 1; j < 3; j++)
        assertFalse(classes[i].getBounds().intersects(classes[j].getBounds()));
    }
    // Checks the gap from one class's bottom edge to the next class's top edge, within 2 px. For
    // example, a class at y 20 with height 60 and the next at y 170 gives 170 - 20 - 60 = 90.
    for (int i = 0; i < 2; i++)
      assertEquals(90, classes[i + 1].getY() - classes[i].getY() - classes[i].getHeight(), 2);
  }

  /**
   * The layout of a package: three classes drawn inside a package, piled on one spot.
   * The package goes to dot as a cluster holding the classes; after Layout each class stands
   * inside the package and apart from the others.
   */
  @Test
  public void layoutPlacesClassesApartInsideTheirPackage() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::layoutPlacesClassesApartInsideTheirPackageOnEventThread); // as a user's events run
  }

  private void layoutPlacesClassesApartInsideTheirPackageOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    canvas.setCurrentTool(editor.getShapeType("Package"));
    send(canvas, MouseEvent.MOUSE_PRESSED, 40, 40);
    send(canvas, MouseEvent.MOUSE_RELEASED, 40, 40);
    ShapeView pkg = (ShapeView) canvas.getNodes().get(0);
    // Enlarges the package so that the three class clicks at (80,100), (100,120) and (120,140)
    // fall inside it.
    pkg.setBounds(40, 40, 600, 400);
    for (int i = 0; i < 3; i++) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      send(canvas, MouseEvent.MOUSE_PRESSED, 80 + 20 * i, 100 + 20 * i);
      send(canvas, MouseEvent.MOUSE_RELEASED, 80 + 20 * i, 100 + 20 * i);
    }
    ShapeView[] classes = new ShapeView[3];
    for (int i = 0; i < 3; i++)
      classes[i] = (ShapeView) canvas.getNodes().get(i + 1);

    // Creates the settings with their defaults, since the layout is run without first typing any
    // separation.
    DiagramLayoutSettingsPanel.createSettings(diagram);
    canvas.promptConfirm(false);

    for (int i = 0; i < 3; i++) {
      assertTrue(pkg.getBounds().contains(classes[i].getBounds()));
      for (int j = i + 1; j < 3; j++)
        assertFalse(classes[i].getBounds().intersects(classes[j].getBounds()));
    }
  }

  /**
   * The separations stored by the Layout Configuration dialog's panel come back in it after the
   * project is saved, closed and opened again: the loader reads them from the diagram's
   * LayoutModel child, where DiagramSerializer writes them (AbstractDiagramLoader).
   */
  @Test
  public void layoutSeparationsComeBackAfterReopen() throws Exception {
    // Runs on the test thread, not the event thread, and needs no canvas: only the settings and
    // the saved file are involved.
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = project.getCurrentView().createElement("ClassDiagram", true);
    diagram.setName("Main");
    LayoutConfigPanel settings = DiagramLayoutSettingsPanel.createSettings(diagram);
    settings.configPanel.horizontalSeparationField.setText("80");
    settings.configPanel.verticalSeparationField.setText("50");
    settings.configPanel.saveSettings();
    java.io.File file = java.io.File.createTempFile("layout", ".vpp");
    file.deleteOnExit();
    assertTrue(project.saveAs(file, null));
    // Clears the open project, so the values read back can only come from the saved file.
    project.resetProject(true, 'u');
    project.createLoader(file, new DefaultDiagramEditor()).start();
    // The reopened project's first class diagram is the one that was saved; a fresh settings panel
    // for it fills its fields from the stored layout values.
    AbstractDiagram reopened = project.getCurrentDocument().getDiagramType("ClassDiagram").getDiagram(0);
    LayoutConfigPanel shown = DiagramLayoutSettingsPanel.createSettings(reopened);
    assertEquals("80", shown.configPanel.horizontalSeparationField.getText());
    assertEquals("50", shown.configPanel.verticalSeparationField.getText());
  }
}
