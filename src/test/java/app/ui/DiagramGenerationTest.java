/*
 * Covers the diagram generators reached from popup menus. Each test builds a workspace and one
 * diagram, then draws shapes with synthetic mouse events on an editor canvas that is never shown.
 * It clicks a popup item by its text and reads the resulting diagrams back from the current
 * document, by diagram type and by element type name. send, place and drag produce the clicks and
 * drags. popup and click find and press a menu item, and "of" turns a null lookup into an empty
 * array so counts can be asserted. Each test runs on the event thread through invokeAndWait.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

import org.junit.Test;

/**
 * A sequence diagram drawn with two lifelines and a message is turned into a
 * collaboration diagram by its popup's "To Collaboration Diagram" (ViewFactory4 popup ->
 * SequenceDiagramPane -> DiagramGenerator -> SequenceToCollaborationDiagram): two objects carrying
 * the lifelines' model elements and a link between them with the message; the collaboration
 * popup's "To Sequence Diagram" goes back to the same sequence diagram. A collaboration diagram
 * drawn with two objects, a link and a message gives a new sequence diagram with two lifelines and
 * the message between them. A use case's popup "Generate Sequence Diagram" (UseCaseContextMenu ->
 * ActivityDiagramPanel -> UseCaseToSequenceDiagram) makes a sequence diagram with an actor and the
 * system object and links it to the use case; "Generate Activity Diagram" (UseCaseToActivityDiagram)
 * makes an activity diagram from an initial state through a transition to a final state, whose
 * popup's "Create New Scenario" makes a scenario sequence diagram. Reorder
 * Messages (the collaboration popup's MessageSequencePanel from ViewFactory4): messages drawn on a
 * link are numbered 1 and 2; with the second one moved above the first and the numbers reset, OK
 * gives the second message the lower number.
 */
public class DiagramGenerationTest {

  private static void send(Component c, int id, int x, int y) {
    // Drag events carry BUTTON1_DOWN_MASK, while press and release carry no modifier.
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Selects the tool and clicks once at x,y on the canvas, which places one shape of that tool
   * there.
   */
  private static void place(DiagramCanvas canvas, ElementStyle3 tool, int x, int y) {
    canvas.setCurrentTool(tool);
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
  }

  /**
   * The drag passes through the midpoint before reaching the end, so the handler sees the pointer
   * move twice. For example, 10,10 to 270,170 goes via 140,90.
   */
  private static void drag(Component from, int x1, int y1, int x2, int y2) {
    send(from, MouseEvent.MOUSE_PRESSED, x1, y1);
    send(from, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, x2, y2);
    send(from, MouseEvent.MOUSE_RELEASED, x2, y2);
  }

  /** Clicks the popup item as the user does on the diagram's popup menu. */
  private static void popup(AbstractDiagram diagram, String item) {
    // createAction builds the diagram's popup, and its top-level components are searched. The
    // assertion message names the missing item.
    assertTrue("no popup item " + item, click(ViewFactory4.getInstance().createAction(diagram).getComponents(), item));
  }

  /** Clicks the item, else looks in the submenus, opened (selected) first as they fill on opening. */
  private static boolean click(Component[] items, String item) {
    // Plain items at this level come first. JMenus are left out here because they are JMenuItems
    // too. Only then are the submenus searched one by one, and the first match ends the search.
    for (Component c : items)
      if (c instanceof JMenuItem && !(c instanceof javax.swing.JMenu) && item.equals(((JMenuItem) c).getText())) {
        ((JMenuItem) c).doClick();
        return true;
      }
    for (Component c : items)
      if (c instanceof javax.swing.JMenu) {
        ((javax.swing.JMenu) c).setSelected(true);
        if (click(((javax.swing.JMenu) c).getMenuComponents(), item))
          return true;
      }
    return false;
  }

  /**
   * A null from findByName becomes an empty array, so a missing type gives length 0 in the
   * asserts.
   */
  private static DiagramElement5[] of(AbstractDiagram d, String type) {
    DiagramElement5[] found = d.findByName(type);
    return found == null ? new DiagramElement5[0] : found;
  }

  @Test
  public void sequenceToCollaborationAndBack() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::sequenceToCollaborationAndBackOnEventThread); // as a user's events run
  }

  private void sequenceToCollaborationAndBackOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    DiagramManager document = project.getCurrentDocument();
    AbstractDiagram sequence = ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");
    assertTrue(document.addDiagramObject(sequence));
    SequenceDiagramPane2 editor = new SequenceDiagramPane2(sequence, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    place(canvas, editor.getShapeType("SequenceObject"), 40, 40);
    place(canvas, editor.getShapeType("SequenceObject"), 300, 40);
    DiagramShape first = (DiagramShape) canvas.getNodes().get(0);
    DiagramShape second = (DiagramShape) canvas.getNodes().get(1);
    canvas.setCurrentTool(editor.getShapeType("SequenceMessage"));
    // The message runs at y 100 from the first lifeline's horizontal middle to the same point of
    // the second. The end is given in the first shape's coordinates, shifted by the distance
    // between the two shapes.
    int fx = first.getWidth() / 2;
    drag(first, fx, 100, fx + second.getX() - first.getX(), 100);
    DiagramElement5[] lifelines = of(sequence, "SequenceObject");
    DiagramElement5[] messages = of(sequence, "SequenceMessage");
    assertEquals(2, lifelines.length);
    assertEquals(1, messages.length);
    // The name is set on the message's model, so it can be traced into the generated diagram.
    messages[0].getModel().setDescription("name", "login");

    popup(sequence, "To Collaboration Diagram");

    assertEquals(1, document.countByType("CollaborationDiagram"));
    // getDiagram(0) is the only collaboration diagram, as the count above allows.
    AbstractDiagram collaboration = document.getDiagramType("CollaborationDiagram").getDiagram(0);
    DiagramElement5[] objects = of(collaboration, "CollaborationObject");
    DiagramElement5[] links = of(collaboration, "CollaborationLink");
    assertEquals(2, objects.length);
    assertEquals(1, links.length);
    Connector2 link = (Connector2) links[0];
    assertNotSame(link.getFromEnd(), link.getToEnd());
    // each object stands for one lifeline: it carries the lifeline's model element
    for (DiagramElement5 end : new DiagramElement5[] {link.getFromEnd(), link.getToEnd()}) {
      ModelElement5 model = end.getModelElement();
      assertTrue(model == lifelines[0].getModelElement() || model == lifelines[1].getModelElement());
    }
    assertNotSame(link.getFromEnd().getModelElement(), link.getToEnd().getModelElement());
    // The single message hangs on the link as its only child.
    assertEquals(1, link.getChildCount());
    DiagramElement5 message = (DiagramElement5) link.getChildren()[0];
    assertEquals("CollaborationMessageTo", message.getTypeName());
    assertEquals("login", message.getModel().getStringOf("name"));
    // the message goes from the object of the message's source lifeline
    assertSame(((Connector2) messages[0]).getFromEnd().getModelElement(), link.getFromEnd().getModelElement());

    // and back: the collaboration diagram's popup updates the same sequence diagram
    new CollaborationDiagramPane(collaboration, new NullToolListener()).getDiagram().setSize(800, 600);
    popup(collaboration, "To Sequence Diagram");
    // Going back updates the existing sequence diagram: there is still one of that type, with its
    // two lifelines and one message.
    assertEquals(1, document.countByType("SequenceDiagram"));
    assertEquals(2, of(sequence, "SequenceObject").length);
    assertEquals(1, of(sequence, "SequenceMessage").length);
  }

  @Test
  public void drawnCollaborationToNewSequence() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::drawnCollaborationToNewSequenceOnEventThread); // as a user's events run
  }

  private void drawnCollaborationToNewSequenceOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    DiagramManager document = project.getCurrentDocument();
    AbstractDiagram collaboration = ModelRepository3.getInstance().getDiagramModel("CollaborationDiagram");
    assertTrue(document.addDiagramObject(collaboration));
    CollaborationDiagramPane editor = new CollaborationDiagramPane(collaboration, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    place(canvas, editor.getShapeType("CollaborationObject"), 40, 100);
    place(canvas, editor.getShapeType("CollaborationObject"), 400, 100);
    DiagramShape first = (DiagramShape) canvas.getNodes().get(0);
    DiagramShape second = (DiagramShape) canvas.getNodes().get(1);
    canvas.setCurrentTool(editor.getShapeType("CollaborationLink"));
    // From 10,10 inside the first object to 10,10 inside the second, given in the first object's
    // coordinates.
    drag(first, 10, 10, second.getX() - first.getX() + 10, second.getY() - first.getY() + 10);
    assertEquals(1, of(collaboration, "CollaborationLink").length);
    // a message placed on the link
    place(canvas, editor.getShapeType("CollaborationMessageTo"),
        (first.getX() + first.getWidth() + second.getX()) / 2, first.getY() + first.getHeight() / 2);
    // The message was placed halfway across the gap between the objects' facing edges, at the
    // first object's middle height.
    DiagramElement5[] sent = of(collaboration, "CollaborationMessageTo");
    assertEquals(1, sent.length);
    sent[0].getModel().setDescription("name", "order");

    popup(collaboration, "To Sequence Diagram");

    assertEquals(1, document.countByType("SequenceDiagram"));
    AbstractDiagram sequence = document.getDiagramType("SequenceDiagram").getDiagram(0);
    DiagramElement5[] lifelines = of(sequence, "SequenceObject");
    DiagramElement5[] messages = of(sequence, "SequenceMessage");
    assertEquals(2, lifelines.length);
    assertEquals(1, messages.length);
    Connector2 message = (Connector2) messages[0];
    assertEquals("order", message.getModel().getStringOf("name"));
    // The message's source lifeline carries the model element of the first drawn object, and its
    // target carries a different one.
    ModelElement5 from = ((ShapeView) first).getSelectedElement();
    assertSame(from, message.getFromEnd().getModelElement());
    assertNotSame(from, message.getToEnd().getModelElement());
  }


  @Test
  public void useCaseToSequenceAndActivity() throws Exception {
    // The lambda wraps the body's checked exceptions in a RuntimeException, since a Runnable
    // cannot throw them. invokeAndWait then reports any throwable as an InvocationTargetException.
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        useCaseToSequenceAndActivityOnEventThread();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }

  private void useCaseToSequenceAndActivityOnEventThread() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    DiagramManager document = project.getCurrentDocument();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("UseCaseDiagram");
    assertTrue(document.addDiagramObject(diagram));
    UmlToolbox editor = new UmlToolbox(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    place(canvas, editor.getShapeType("UseCase"), 100, 100);
    DiagramElement5 useCase = of(diagram, "UseCase")[0];
    // The same use case menu serves both generate items.
    UseCaseContextMenu menu = new UseCaseContextMenu(useCase);

    assertTrue(click(menu.getComponents(), "Generate Sequence Diagram"));
    assertEquals(1, document.countByType("SequenceDiagram"));
    AbstractDiagram sequence = document.getDiagramType("SequenceDiagram").getDiagram(0);
    DiagramElement5[] actors = of(sequence, "ObjectActor");
    DiagramElement5[] objects = of(sequence, "SequenceObject");
    assertEquals(1, actors.length);
    assertEquals(1, objects.length);
    // The generated actor and object are told apart by their stereotype strings.
    assertEquals("Actor", actors[0].getModelElement().getStringProperty("stereotype"));
    assertEquals("System", objects[0].getModelElement().getStringProperty("stereotype"));
    // The new sequence diagram must be among the use case model element's subdiagrams.
    assertTrue(java.util.Arrays.asList(useCase.getModelElement().getSubdiagrams()).contains(sequence));

    assertTrue(click(menu.getComponents(), "Generate Activity Diagram"));
    assertEquals(1, document.countByType("ActivityDiagram"));
    AbstractDiagram activity = document.getDiagramType("ActivityDiagram").getDiagram(0);
    DiagramElement5[] initial = of(activity, "InitialState");
    DiagramElement5[] transitions = of(activity, "Transition");
    DiagramElement5[] finals = of(activity, "FinalState");
    assertEquals(1, initial.length);
    assertEquals(1, transitions.length);
    assertEquals(1, finals.length);
    // The transition must run from the initial state to the final state, compared by identity.
    assertSame(initial[0], ((Connector2) transitions[0]).getFromEnd());
    assertSame(finals[0], ((Connector2) transitions[0]).getToEnd());

    // activity to sequence: the activity diagram's popup "Create New Scenario" (ScenarioMenu ->
    // ActivityDiagramView -> ActivityDiagramScenarioToSequenceDiagram) makes the scenario's sequence
    // diagram (its action state rows are chosen in a modal dialog, shown only under a frame)
    new ActivityPalette(activity, new NullToolListener()).getDiagram().setSize(800, 600);
    popup(activity, "Create New Scenario");
    // Two sequence diagrams now: the one made from the use case, and the scenario's.
    assertEquals(2, document.countByType("SequenceDiagram"));
  }

  @Test
  public void reorderMessages() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::reorderMessagesOnEventThread); // as a user's events run
  }

  private void reorderMessagesOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram collaboration = ModelRepository3.getInstance().getDiagramModel("CollaborationDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(collaboration));
    CollaborationDiagramPane editor = new CollaborationDiagramPane(collaboration, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    place(canvas, editor.getShapeType("CollaborationObject"), 40, 100);
    place(canvas, editor.getShapeType("CollaborationObject"), 400, 100);
    DiagramShape first = (DiagramShape) canvas.getNodes().get(0);
    DiagramShape second = (DiagramShape) canvas.getNodes().get(1);
    canvas.setCurrentTool(editor.getShapeType("CollaborationLink"));
    drag(first, 10, 10, second.getX() - first.getX() + 10, second.getY() - first.getY() + 10);
    // Both messages go to one point halfway between the objects' facing edges, at the first
    // object's middle height. The From message comes first and gets number 1.
    int mx = (first.getX() + first.getWidth() + second.getX()) / 2, my = first.getY() + first.getHeight() / 2;
    place(canvas, editor.getShapeType("CollaborationMessageFrom"), mx, my);
    place(canvas, editor.getShapeType("CollaborationMessageTo"), mx, my);
    ModelElement5 one = of(collaboration, "CollaborationMessageFrom")[0].getModelElement();
    ModelElement5 two = of(collaboration, "CollaborationMessageTo")[0].getModelElement();
    assertEquals("1", one.getStringOf("sequenceNumber"));
    assertEquals("2", two.getStringOf("sequenceNumber"));

    // the table lists From messages, then To messages: here message 1, then message 2
    MessageSequencePanel panel = (MessageSequencePanel)
        ViewFactory4.getInstance().createDialog(new javax.swing.JFrame(), collaboration).getPane();
    // Column 1 holds the message model elements, and column 0 holds their numbers as text.
    assertEquals(2, panel.table.getRowCount());
    assertSame(one, panel.table.getValueAt(0, 1));
    assertSame(two, panel.table.getValueAt(1, 1));
    panel.table.setRowSelectionInterval(1, 1);
    // The selected second row moves to the top, and the selection follows it to row 0.
    panel.moveUp(); // as the Move Up button does
    assertSame(two, panel.table.getValueAt(0, 1));
    assertSame(one, panel.table.getValueAt(1, 1));
    assertEquals(0, panel.table.getSelectedRow());
    panel.renumber(); // Reset Sequence Number: the top row keeps 2, the next gets 3
    assertEquals("2", panel.table.getValueAt(0, 0));
    assertEquals("3", panel.table.getValueAt(1, 0));
    // apply writes the table's numbers back to the model elements, so the table order becomes the
    // stored numbering.
    panel.apply();
    assertEquals("2", two.getStringOf("sequenceNumber"));
    assertEquals("3", one.getStringOf("sequenceNumber"));
  }
}
