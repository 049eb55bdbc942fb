/*
 * Exercises a use case's description and scheduling editors and the scenario generator. The first
 * test uses editors built directly on a fresh workspace's use case diagram. It places a use case
 * with synthetic mouse events, writes a description and a flow of events, reads them back in a new
 * editor, and stores a rank and justification through the scheduling panel. The second test opens
 * the main window and draws a collaboration diagram and an activity diagram with palette tools and
 * drags. It makes the collaboration the action state's subdiagram and answers the modal scenario
 * dialog from a timer. The helpers search component trees depth first and fake left-button input.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.junit.Test;

/**
 * A use case drawn on a use case diagram offers "Use Case Scheduling..." and "Use
 * Case Description..." on its popup (UseCaseContextMenu). The description panel (what
 * ActivityDiagramPanel opens for "0opUcDsc": UseCaseDescriptionPanel -> TemplateEditorPanel) starts
 * from the default template (usecasedetail/UseCaseDesTemplate.xml); a value and a flow of events (the
 * scenario's steps, as FlowEventTableEditor's ScenarioTableModel adds them) written on OK come back
 * in a new panel. Scheduling (MainController.showUseCaseScheduling: UseCaseSchedulingPanel) lists
 * the use case and OK stores its rank and justification. A scenario: an activity diagram (initial
 * state, action state, final state and transitions, drawn in its frame of the main window) whose
 * action state has a collaboration diagram (two objects, a link, a message) as subdiagram; its popup
 * "Create New Scenario" (ScenarioMenu -> ActivityDiagramView -> SequenceDiagramGenerator) shows the
 * modal CreateScenarioDialog, whose OK makes the scenario's sequence diagram (the note of the
 * action state, the two objects' lifelines and the message) and opens it.
 */
public class UseCaseDetailsTest {

  /**
   * Dispatches a left-button event with no modifiers and a click count of 1, at (x, y) in the
   * component's own coordinates.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Depth-first search below parent, excluding parent itself; returns the first component of the
   * type, or null.
   */
  private static <T> T find(Container parent, Class<T> type) {
    for (Component c : parent.getComponents()) {
      if (type.isInstance(c))
        return type.cast(c);
      if (c instanceof Container) {
        T found = find((Container) c, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Looks only at the menu's direct children, not inside submenus.
   */
  private static boolean hasItem(Container menu, String text) {
    for (Component c : menu.getComponents())
      if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
        return true;
    return false;
  }

  /**
   * A press and release at one point with a shape tool places that shape there.
   */
  private static void place(DiagramCanvas canvas, ElementStyle3 tool, int x, int y) {
    canvas.setCurrentTool(tool);
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
  }

  /**
   * All events go to from, so every point is in from's coordinates: press at from's centre, drag
   * halfway, then to to's centre shifted by the shapes' offset. For example, with from at (40,
   * 100), to at (400, 100) and both 80 by 40, the press is at (40, 20) and the drag passes (220,
   * 20) to (400, 20).
   */
  private static void drag(DiagramShape from, DiagramShape to) {
    int x1 = from.getWidth() / 2, y1 = from.getHeight() / 2;
    int x2 = to.getX() - from.getX() + to.getWidth() / 2, y2 = to.getY() - from.getY() + to.getHeight() / 2;
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_PRESSED, 0L, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
    for (int[] p : new int[][] {{(x1 + x2) / 2, (y1 + y2) / 2}, {x2, y2}})
      from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, p[0], p[1], 1, false, MouseEvent.BUTTON1));
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_RELEASED, 0L, 0, x2, y2, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Plain items at this level are tried before any submenu; each submenu is selected before its
   * items are searched, and the search stops at the first click.
   */
  private static boolean click(Component[] items, String text) {
    for (Component c : items)
      if (c instanceof JMenuItem && !(c instanceof JMenu) && text.equals(((JMenuItem) c).getText())) {
        ((JMenuItem) c).doClick();
        return true;
      }
    for (Component c : items)
      if (c instanceof JMenu) {
        ((JMenu) c).setSelected(true);
        if (click(((JMenu) c).getMenuComponents(), text))
          return true;
      }
    return false;
  }

  /**
   * Depth-first search for a button or menu item with the given text; null if none.
   */
  private static AbstractButton button(Container c, String text) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
        return (AbstractButton) child;
      if (child instanceof Container) {
        AbstractButton found = button((Container) child, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * findByName may return null when nothing matches, which counts as zero.
   */
  private static int count(AbstractDiagram d, String type) {
    DiagramElement5[] found = d.findByName(type);
    return found == null ? 0 : found.length;
  }

  /**
   * Column 1 of the template table holds each row's DiagramItemData; returns the first one whose
   * label matches, or null.
   */
  private static DiagramItemData row(TemplateEditorPanel editor, String label) {
    for (int i = 0; i < editor.table.getRowCount(); i++)
      if (label.equals(((DiagramItemData) editor.table.getValueAt(i, 1)).getLabel()))
        return (DiagramItemData) editor.table.getValueAt(i, 1);
    return null;
  }

  @Test
  public void describesAndSchedulesAUseCase() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("UseCaseDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    UmlToolbox editor = new UmlToolbox(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    canvas.setCurrentTool(editor.getShapeType("UseCase"));
    // Press and release at (100, 100) with the UseCase tool create the shape that findByName looks
    // up next.
    send(canvas, MouseEvent.MOUSE_PRESSED, 100, 100);
    send(canvas, MouseEvent.MOUSE_RELEASED, 100, 100);
    DiagramElement5 shape = diagram.findByName("UseCase")[0];
    ModelElement5 useCase = shape.getModelElement();
    useCase.setName("Withdraw");
    UseCaseContextMenu menu = new UseCaseContextMenu(shape);
    assertTrue(hasItem(menu, "Use Case Description..."));
    assertTrue(hasItem(menu, "Use Case Scheduling..."));

    // the description: the default template's rows, a value and a flow of events, OK
    TemplateEditorPanel description = find(new UseCaseDescriptionPanel(useCase.getRepository(), useCase), TemplateEditorPanel.class);
    assertNotNull(row(description, "Preconditions"));
    row(description, "Preconditions").setValue("Card inserted");
    // The Flow of Events row's data is itself the step list, and ScenarioTableModel writes into it
    // as the table editor would.
    SortableVectorModel flow = (SortableVectorModel) row(description, "Flow of Events");
    ScenarioTableModel steps = new ScenarioTableModel();
    steps.setScenario(flow);
    steps.setValueAt("Customer asks for cash", 1, 1); // the entry row, the actor's column
    steps.setValueAt("System pays out", 2, 2);        // the entry row, the system's column
    // apply stores the edited values on the use case, which is why a second editor built on the
    // same repository and use case shows them.
    description.apply();

    TemplateEditorPanel reopened = new TemplateEditorPanel(useCase.getRepository(), useCase);
    assertEquals("Card inserted", row(reopened, "Preconditions").getValue());
    SortableVectorModel flowAgain = (SortableVectorModel) row(reopened, "Flow of Events");
    assertEquals(2, flowAgain.getCount());
    assertEquals("Customer asks for cash", flowAgain.getAt(0).getLabel());
    // Both steps come back in order; the second, written in column 2, has kind 2.
    assertEquals(2, flowAgain.getAt(1).getKind());

    // scheduling
    UseCaseSchedulingPanel scheduling = new UseCaseSchedulingPanel(project.getCurrentView());
    UseCaseRankPanel ranks = find(scheduling, UseCaseRankPanel.class);
    // One row for the project's single use case: column 0 holds the rank, column 1 the name,
    // column 2 the justification.
    assertEquals(1, ranks.table.getRowCount());
    assertEquals("Withdraw", ranks.table.getValueAt(0, 1));
    ranks.table.setValueAt("High", 0, 0);
    ranks.table.setValueAt("Most used", 0, 2);
    scheduling.saveAndReset(); // OK
    // After the save, the rank is a plain string value of the use case, while the justification is
    // an attribute node whose label holds the text.
    assertEquals("High", useCase.getStringValue("rank"));
    assertEquals("Most used", ((NamedElementNode) useCase.getAttribute("justification")).getLabel());
  }

  @Test(timeout = 60000)
  public void makesAScenarioSequenceDiagram() throws Exception {
    AppBootstrap.initApplication(true);
    boolean[] confirmed = {false};
    Timer ok = new Timer(300, null); // the scenario dialog is modal: OK it once it shows
    // A modal dialog keeps dispatching events, so this timer still fires on the event thread while
    // the click that opened the dialog waits. The timer stops itself before pressing OK, so the
    // dialog is answered once, and the flag later shows that the dialog appeared.
    ok.addActionListener(e -> {
      for (Window w : Window.getWindows())
        if (w instanceof CreateScenarioDialog && w.isShowing()) {
          ok.stop();
          confirmed[0] = true;
          button((CreateScenarioDialog) w, "OK").doClick();
        }
    });
    ok.start();
    // Everything is built on the event thread; finally stops the timer and disposes the frame even
    // when an assertion fails, and the timeout ends the test if the dialog never shows.
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame collaborationFrame = (ComponentInternalFrame) controller.addElement("CollaborationDiagram", true);
        DiagramCanvas canvas = collaborationFrame.getEditor();
        EditorPanel3 palette = (EditorPanel3) collaborationFrame.getContentComponent();
        AbstractDiagram collaboration = collaborationFrame.getDiagram();
        place(canvas, palette.getShapeType("CollaborationObject"), 40, 100);
        place(canvas, palette.getShapeType("CollaborationObject"), 400, 100);
        // canvas.getNodes holds the two objects in creation order.
        DiagramShape first = (DiagramShape) canvas.getNodes().get(0);
        DiagramShape second = (DiagramShape) canvas.getNodes().get(1);
        canvas.setCurrentTool(palette.getShapeType("CollaborationLink"));
        drag(first, second);
        // The message goes midway across the gap, at the first object's vertical centre: if first
        // spans x 40 to 120 and second starts at 400, x is 260.
        place(canvas, palette.getShapeType("CollaborationMessageTo"),
            (first.getX() + first.getWidth() + second.getX()) / 2, first.getY() + first.getHeight() / 2);
        assertEquals(1, count(collaboration, "CollaborationMessageTo"));

        ComponentInternalFrame activityFrame = (ComponentInternalFrame) controller.addElement("ActivityDiagram", true);
        canvas = activityFrame.getEditor();
        palette = (EditorPanel3) activityFrame.getContentComponent();
        AbstractDiagram activity = activityFrame.getDiagram();
        place(canvas, palette.getShapeType("InitialState"), 60, 40);
        place(canvas, palette.getShapeType("ActionState"), 40, 150);
        place(canvas, palette.getShapeType("FinalState"), 60, 300);
        // The tool is set again before each drag; i = 0 joins the initial state to the action
        // state, and i = 1 joins the action state to the final state.
        for (int i = 0; i < 2; i++) {
          canvas.setCurrentTool(palette.getShapeType("Transition"));
          drag((DiagramShape) canvas.getNodes().get(i), (DiagramShape) canvas.getNodes().get(i + 1));
        }
        assertEquals(2, count(activity, "Transition"));
        // The scenario's objects and message come from this subdiagram.
        activity.findByName("ActionState")[0].getModelElement().addSubdiagram(collaboration);

        // ViewFactory4 builds the activity diagram's popup, which is searched, submenus included;
        // the click blocks in the modal dialog until the timer presses OK.
        assertTrue(click(ViewFactory4.getInstance().createAction(activity).getComponents(), "Create New Scenario"));
        assertTrue(confirmed[0]);
        DiagramManager document = controller.getProject().getCurrentDocument();
        // Exactly one sequence diagram results. It has the dialog's default name, the
        // collaboration's two objects, its one message and one note, and a desktop frame shows it.
        assertEquals(1, document.countByType("SequenceDiagram"));
        AbstractDiagram scenario = document.getDiagramType("SequenceDiagram").getDiagram(0);
        assertEquals("Untitled Scenario", scenario.getName());
        assertEquals(2, count(scenario, "SequenceObject"));
        assertEquals(1, count(scenario, "SequenceMessage"));
        assertEquals(1, count(scenario, "NOTE"));
        assertNotNull(controller.getDesktop().findFrame(scenario));
      } finally {
        ok.stop();
        frame.dispose();
      }
    });
  }
}
