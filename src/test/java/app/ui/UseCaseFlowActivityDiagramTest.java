/*
 * Drives the main window through synthetic mouse events and popup menu clicks to check that a use
 * case's flow of events feeds the activity diagram generator. withDescribedUseCase builds the
 * frame on the event thread, places one use case and types the three STEPS into its description,
 * then runs each test's Job inside that same invokeAndWait call. chooseAndAnswer pairs a
 * right-click popup choice with a Swing Timer that answers the modal dialog the click opens, and
 * carries any failure of its check back to the caller through a one-slot array. Transitions and
 * action state labels are sorted before comparison, so the assertions don't depend on the order
 * the diagram keeps its elements in.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.junit.Test;

/**
 * A use case's flow of events, typed in Use Case Description... (its
 * popup on the canvas of the main window, the dialog over the main window), shows each step's
 * text in the Actor input or System Response column; Generate Activity Diagram makes one action
 * state per step (ExtendIncludeBuilder keys the steps by their ids, ArrayUtils finds the
 * description where UseCaseDescriptionIo keeps it), joined in order from the initial to the final
 * state, and opened from the Diagram Tree its action state shapes show the steps (ActionStateNode
 * names StereotypeController as their controller, which puts the element's name on the label of a
 * shape made from the model); the Insert After list of an «include» or «extend» shows the steps' text, and the
 * included or extending use case's sub-activity comes after the chosen step, holding its steps
 * (SubStateDiagramBuilder, ActivityDiagramBuilder: the transition into the sub-activity's steps
 * and the one out of it).
 */
public class UseCaseFlowActivityDiagramTest {

  /**
   * Each pair is a column of the flow table and the text typed there: column 1 is Actor input and
   * column 2 is System response, so the third step goes back to the actor's column and the shown
   * rows read "Customer inserts card|", "|System asks for PIN", "Customer enters PIN|".
   */
  private static final String[][] STEPS = {{"1", "Customer inserts card"}, {"2", "System asks for PIN"}, {"1", "Customer enters PIN"}};

  /**
   * Places a shape by selecting the panel's tool for the type and clicking once at (x, y) on the
   * canvas; the result relies on the new shape being the last of the canvas nodes.
   */
  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    // A press and a release at the same point, with no drag between them, is the click the tool
    // acts on.
    canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    // The tool is cleared so the canvas has no current tool when later steps send it events.
    canvas.setCurrentTool(null);
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  /** Right-clicks the shape and clicks the item of the popup that opens. */
  private static void choose(Component c, String text) {
    // Clears any path left from an earlier menu, so the selected path read after the click can
    // only come from the popup this click opens.
    MenuSelectionManager.defaultManager().clearSelectedPath();
    // The press carries the button-3 down mask and the release is marked as the popup trigger,
    // both at (20, 20) inside the component.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.BUTTON3_DOWN_MASK, 20, 20, 1, false, MouseEvent.BUTTON3));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, 20, 20, 1, true, MouseEvent.BUTTON3));
    // Once a popup is shown, it is the first element of the selected path.
    MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
    assertTrue("no popup", shown.length > 0 && shown[0] instanceof JPopupMenu);
    // The item is searched through submenus as well, and a missing item fails with its own text as
    // the message.
    JMenuItem item = item(shown[0], text);
    assertNotNull(text, item);
    ((JPopupMenu) shown[0]).setVisible(false);
    // The popup is hidden before the click; doClick runs the item's action on this thread, so a
    // modal dialog the action opens blocks here until it is closed.
    item.doClick();
  }

  /**
   * Depth-first search for a menu item with exactly this text; a JMenu with that text is never
   * returned, though its children are still searched, and null means no match.
   */
  private static JMenuItem item(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = item(e, text);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Depth-first search of the component tree in child order, returning the first instance of the
   * type below parent (parent itself is not tested), or null.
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
   * Same depth-first walk, matching a button whose text equals the given text exactly; used to
   * find a dialog's OK button.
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
   * Clicks the popup item of the shape, answering each modal dialog with this title over the main
   * window: runs the check, presses OK; a failed check fails the caller.
   */
  private static void chooseAndAnswer(Component shape, String item, Window owner, String title, Consumer<Dialog> check) {
    // One slot because the timer's lambda can't assign a local; a later failing dialog overwrites
    // an earlier one.
    Throwable[] failed = {null};
    // The timer fires on the event thread every 200 ms, and a modal dialog's own event loop keeps
    // dispatching those events, so the check runs while choose is still blocked inside doClick.
    // Only a showing dialog owned by owner with exactly this title is answered, and OK is pressed
    // even after a failed check so the dialog closes and choose can return.
    Timer timer = new Timer(200, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && w.getOwner() == owner && title.equals(((Dialog) w).getTitle())) {
          try {
            check.accept((Dialog) w);
          } catch (Throwable t) {
            failed[0] = t;
          }
          button(w, "OK").doClick();
        }
    });
    timer.start();
    try {
      choose(shape, item);
    } finally {
      // Stopped in every case so it can't answer dialogs that belong to a later step.
      timer.stop();
    }
    // A check's failure surfaces only after its dialog has closed; JUnit's assertion failures are
    // Errors and take the second branch.
    if (failed[0] instanceof RuntimeException)
      throw (RuntimeException) failed[0];
    if (failed[0] != null)
      throw (Error) failed[0];
  }

  /**
   * Counts what findByName returns for the given type name, with a null result counted as zero.
   */
  private static int count(AbstractDiagram diagram, String type) {
    DiagramElement5[] found = diagram.findByName(type);
    return found == null ? 0 : found.length;
  }

  /**
   * Reads a cell as the table shows it, by running the cell's renderer on the model value and
   * taking the text of the label or text component it returns.
   */
  private static String text(JTable table, int row, int column) {
    Component c = table.getCellRenderer(row, column).getTableCellRendererComponent(table, table.getValueAt(row, column), false, false, row, column);
    return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
  }

  /** The description dialog: the steps typed into the flow's entry row; gives its rows' two columns. */
  private static List<String> typeSteps(Dialog dialog, String[][] steps) {
    // The flow's row is the one whose column-1 item has the label "Flow of Events"; the last such
    // row wins, and with none, flow stays -1 and the editCellAt assertion fails.
    TemplateEditorPanel editor = find(dialog, TemplateEditorPanel.class);
    int flow = -1;
    for (int i = 0; i < editor.table.getRowCount(); i++)
      if ("Flow of Events".equals(((DiagramItemData) editor.table.getValueAt(i, 1)).getLabel()))
        flow = i;
    assertTrue(editor.table.editCellAt(flow, 1));
    // Editing the flow cell gives a nested table as the editor, and the steps are typed into that
    // table.
    JTable rows = (JTable) editor.table.getEditorComponent();
    for (String[] step : steps) {
      // Each step is typed into the nested table's last row, the entry row, at the column parsed
      // from the pair; stopping the edit commits it, and the rows read back below expect it to
      // stay as a filled row with the entry row after it.
      assertTrue(rows.editCellAt(rows.getRowCount() - 1, Integer.parseInt(step[0])));
      ((JTextField) rows.getEditorComponent()).setText(step[1]);
      rows.getCellEditor().stopCellEditing();
    }
    List<String> shown = new ArrayList<>();
    // Row 0 and the last row, the entry row, are left out, so for STEPS the result is the three
    // typed rows in typing order, each as actor text, "|", system text.
    for (int r = 1; r < rows.getRowCount() - 1; r++)
      shown.add(text(rows, r, 1) + "|" + text(rows, r, 2));
    // Stopping the outer edit hands the nested table's rows back to the description before the
    // caller presses OK.
    editor.table.getCellEditor().stopCellEditing();
    return shown;
  }

  /**
   * The body of a test, run on the event thread with the main window, its controller, the
   * described use case's shape and the use case diagram's frame.
   */
  private interface Job {
    void run(DiagramFrame frame, MainController controller, DiagramShape useCase, ComponentInternalFrame useCases);
  }

  /** The main window with a use case diagram holding one use case whose flow has the three steps. */
  private static void withDescribedUseCase(Job job) throws Exception {
    AppBootstrap.initApplication(true);
    Throwable[] failed = {null};
    // Every step runs on the event thread, including the Job, so dialogs the Job opens are
    // answered by chooseAndAnswer's timer; any failure is kept in the slot and rethrown after
    // invokeAndWait returns.
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        // addElement returns the new use case diagram's internal frame.
        ComponentInternalFrame useCases = (ComponentInternalFrame) controller.addElement("UseCaseDiagram", true);
        DiagramShape useCase = place(useCases, "UseCase", 100, 100);
        // The first description: the three STEPS are typed and OK is pressed.
        chooseAndAnswer(useCase, "Use Case Description...", frame, "Use Case Description", d -> typeSteps(d, STEPS));
        job.run(frame, controller, useCase, useCases);
      } catch (Throwable e) {
        failed[0] = e;
      } finally {
        // The frame is disposed whether the Job passed or failed.
        frame.dispose();
      }
    });
    // Exceptions are rethrown as they are; anything else, such as an assertion failure, is an
    // Error.
    if (failed[0] instanceof Exception)
      throw (Exception) failed[0];
    if (failed[0] != null)
      throw (Error) failed[0];
  }

  /**
   * Accepting the generate dialog unchanged must give exactly one activity diagram with one action
   * state per step, chained InitialState, the steps in typed order, then FinalState; the expected
   * list is in sorted order because transitions sorts.
   */
  @Test(timeout = 120000)
  public void flowStepsBecomeActionStatesInOrder() throws Exception {
    withDescribedUseCase((frame, controller, useCase, useCases) -> {
      // The check does nothing, so the dialog is confirmed with its default settings.
      chooseAndAnswer(useCase, "Generate Activity Diagram", frame, "Generate Activity Diagram", d -> {});
      DiagramManager document = controller.getProject().getCurrentDocument();
      assertEquals(1, document.countByType("ActivityDiagram"));
      AbstractDiagram activity = document.getDiagramType("ActivityDiagram").getDiagram(0);
      assertEquals(3, count(activity, "ActionState"));
      assertEquals(Arrays.asList("Customer enters PIN > FinalState", "Customer inserts card > System asks for PIN",
          "InitialState > Customer inserts card", "System asks for PIN > Customer enters PIN"), transitions(activity));
      // The step texts must also appear on the shapes once the diagram is opened from the tree,
      // sorted alphabetically.
      assertEquals(Arrays.asList("Customer enters PIN", "Customer inserts card", "System asks for PIN"), shownActionStates(controller, activity));
    });
  }

  /** Double-clicks the diagram's row in the Diagram Tree; gives the texts its action state shapes show. */
  private static List<String> shownActionStates(MainController controller, AbstractDiagram diagram) {
    // Finds the tree node whose user object is the diagram itself (identity, not equality), makes
    // its path visible so it has bounds, and double-clicks the middle of its row; the last
    // matching node's bounds are used.
    ModelTree5 tree = controller.getFrameManager().getPropertyModel().getTree();
    Rectangle r = null;
    for (Enumeration e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); e.hasMoreElements();) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if (node.getUserObject() == diagram) {
        tree.makeVisible(new TreePath(node.getPath()));
        r = tree.getPathBounds(new TreePath(node.getPath()));
      }
    }
    // Two rounds of press, release and click, the second with a click count of 2, make up the
    // double-click.
    for (int n = 1; n <= 2; n++)
      for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
        tree.dispatchEvent(new MouseEvent(tree, id, 0L, 0, r.x + r.width / 2, r.y + r.height / 2, n, false, MouseEvent.BUTTON1));
    List<String> shown = new ArrayList<>();
    // The frame that the double-click opened is looked up by its diagram, and only nodes whose
    // shape name is ActionState contribute their label text.
    for (Object shape : ((ComponentInternalFrame) controller.getDiagramManager().findFrame(diagram)).getEditor().getNodes())
      if ("ActionState".equals(((ShapeView) shape).getShapeName()))
        shown.add(((ShapeView) shape).getLabelView().getText());
    Collections.sort(shown);
    return shown;
  }

  /**
   * Reopening the description must show the three saved steps and then one more typed into the
   * System response column, all in order.
   */
  @Test(timeout = 120000)
  public void flowRowsShowActorInputAndSystemResponse() throws Exception {
    withDescribedUseCase((frame, controller, useCase, useCases) -> {
      List<List<String>> shown = new ArrayList<>();
      // opened again: the saved steps and one more
      chooseAndAnswer(useCase, "Use Case Description...", frame, "Use Case Description",
          d -> shown.add(typeSteps(d, new String[][] {{"2", "System gives cash"}})));
      // One inner list because the check ran for exactly one dialog.
      assertEquals(Arrays.asList(Arrays.asList("Customer inserts card|", "|System asks for PIN", "Customer enters PIN|", "|System gives cash")), shown);
    });
  }

  /** A use case with one step, drawn with an Include or Extend from the first one. */
  private static void relate(DiagramFrame frame, ComponentInternalFrame useCases, DiagramShape from, String type, int x, String step) {
    DiagramShape to = place(useCases, "UseCase", x, 300);
    chooseAndAnswer(to, "Use Case Description...", frame, "Use Case Description", d -> typeSteps(d, new String[][] {{"2", step}}));
    useCases.getEditor().setCurrentTool(((EditorPanel3) useCases.getContentComponent()).getShapeType(type));
    int dx = to.getX() - from.getX() + 10, dy = to.getY() - from.getY() + 10;
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_PRESSED, 0L, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
    // The drag carries the button-1 down mask, as a real drag would.
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, dx, dy, 1, false, MouseEvent.BUTTON1));
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_RELEASED, 0L, 0, dx, dy, 1, false, MouseEvent.BUTTON1));
    useCases.getEditor().setCurrentTool(null);
  }

  /** An action state by its text, any other node by its type. */
  private static String node(DiagramElement5 shape) {
    ModelElement5 model = shape.getModelElement();
    return "ActionState".equals(model.getModelType()) ? model.getName() : model.getModelType();
  }

  /**
   * Lists each Transition as "from > to", sorted; duplicates are kept, so two equal transitions
   * appear twice.
   */
  private static List<String> transitions(AbstractDiagram activity) {
    List<String> found = new ArrayList<>();
    for (DiagramElement5 t : activity.findByName("Transition"))
      found.add(node(((Connector2) t).getFromEnd()) + " > " + node(((Connector2) t).getToEnd()));
    Collections.sort(found);
    return found;
  }

  /**
   * The include and the extend each give the generate dialog one row, in that order. For each row
   * the test records the texts of the Insert After choices and picks index 2 + row, so the include
   * follows step 2 and the extend follows step 3.
   */
  @Test(timeout = 120000)
  public void insertAfterListShowsTheSteps() throws Exception {
    withDescribedUseCase((frame, controller, useCase, useCases) -> {
      relate(frame, useCases, useCase, "Include", 100, "System checks PIN");
      relate(frame, useCases, useCase, "Extend", 450, "System prints receipt");
      List<List<String>> items = new ArrayList<>();
      List<String> chosen = new ArrayList<>();
      chooseAndAnswer(useCase, "Generate Activity Diagram", frame, "Generate Activity Diagram", d -> {
        JTable table = find(d, JTable.class);
        // The column is found by its header, not by position.
        int column = table.getColumnModel().getColumnIndex("Insert After");
        for (int row = 0; row < table.getRowCount(); row++) {
          assertTrue(table.editCellAt(row, column));
          JComboBox combo = (JComboBox) table.getEditorComponent();
          List<String> texts = new ArrayList<>();
          for (int i = 0; i < combo.getItemCount(); i++)
            texts.add(((JLabel) combo.getRenderer().getListCellRendererComponent(new JList(), combo.getItemAt(i), i, false, false)).getText());
          items.add(texts);
          combo.setSelectedIndex(2 + row); // ends the editing
          // The Type cell's value joined with the Insert After cell as it is rendered after the
          // choice.
          chosen.add(table.getValueAt(row, table.getColumnModel().getColumnIndex("Type")) + " " + text(table, row, column));
        }
      });
      List<String> steps = Arrays.asList("0. (None)", "1. Customer inserts card (Actor)", "2. System asks for PIN (System)", "3. Customer enters PIN (Actor)");
      // Both rows offer the same four entries: none, then the three steps numbered with their
      // column.
      assertEquals(Arrays.asList(steps, steps), items);
      assertEquals(Arrays.asList("include 2. System asks for PIN (System)", "extend 3. Customer enters PIN (Actor)"), chosen);
      // the included use case's sub-activity after step 2, the extending one's after step 3, each
      // holding its use case's step
      AbstractDiagram activity = controller.getProject().getCurrentDocument().getDiagramType("ActivityDiagram").getDiagram(0);
      // After step 2 the main chain goes into the include's sub-activity and on to step 3; the
      // extending sub-activity sits between decision points after step 3, before the final state;
      // each sub-activity's own chain runs from its initial state through its one step to its
      // final state.
      List<String> expected = new ArrayList<>(Arrays.asList("InitialState > Customer inserts card", "Customer inserts card > System asks for PIN",
          "System asks for PIN > SubActivity", "InitialState > System checks PIN", "System checks PIN > FinalState",
          "SubActivity > Customer enters PIN", "Customer enters PIN > DecisionPoint", "DecisionPoint > DecisionPoint",
          "DecisionPoint > SubActivity", "InitialState > System prints receipt", "System prints receipt > FinalState",
          "SubActivity > DecisionPoint", "DecisionPoint > FinalState"));
      Collections.sort(expected);
      assertEquals(expected, transitions(activity));
      // opened by a double-click on its row in the Diagram Tree, each sub-activity shape shows its
      // stereotype and name (SubActivityFigure's StereotypeController)
      javax.swing.JTree tree = controller.getFrameManager().getPropertyModel().getTree();
      // Same double-click as shownActionStates, but near the row's top-left corner rather than its
      // middle.
      for (java.util.Enumeration e = ((javax.swing.tree.DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); e.hasMoreElements();) {
        javax.swing.tree.DefaultMutableTreeNode row = (javax.swing.tree.DefaultMutableTreeNode) e.nextElement();
        if (row.getUserObject() == activity) {
          tree.makeVisible(new javax.swing.tree.TreePath(row.getPath()));
          java.awt.Rectangle r = tree.getPathBounds(new javax.swing.tree.TreePath(row.getPath()));
          for (int n = 1; n <= 2; n++)
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
              tree.dispatchEvent(new MouseEvent(tree, id, 0L, 0, r.x + 5, r.y + 5, n, false, MouseEvent.BUTTON1));
        }
      }
      List<String> shown = new ArrayList<>();
      // Only nodes whose shape model is a SubActivity are taken, in node order and unsorted, so
      // the include's shape must come before the extend's; each label is the stereotype, a line
      // break, then the name.
      for (Object shape : ((ComponentInternalFrame) controller.getDiagramManager().findFrame(activity)).getEditor().getNodes())
        if (((ShapeView) shape).getShapeModel() instanceof SubActivity)
          shown.add(((ShapeView) shape).getLabelView().getText());
      assertEquals(Arrays.asList("<<include>>\nSubActivity", "<<extend>>\nSubActivity2"), shown);
    });
  }
}
