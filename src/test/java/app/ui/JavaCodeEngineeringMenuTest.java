/*
 * Drives the main window's Code menu through real Swing components. Each test builds a small model
 * in the project's current view, clicks menu items later on the event thread, then polls from the
 * test thread for the windows they open, since a modal dialog blocks whoever opened it. onEdt
 * carries queries onto the event thread and their results back; all and button search component
 * trees; await and awaitClosed poll; press and menu click without waiting. A fresh DiagramFrame is
 * opened before each test and every window is disposed after it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * From the main window's Code > Java menu: the options dialog's Code Generation tab
 * (CodeGenChooser's ClassSelectionPanel) chooses the classes that the syntax check checks and
 * Generate previews, the preview's class tabs show the generated code (a package's classes with
 * their package declaration), and Reverse Code from a folder or from files offers the Reversed
 * Class Selector and opens the class diagram it makes.
 * Modal dialogs are answered from the test thread.
 */
public class JavaCodeEngineeringMenuTest {

  /**
   * Gives each test its own folder for the project file, the reversed sources and the working
   * directory.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private DiagramFrame frame;
  private Project2 project;

  @Before
  public void openMainWindow() throws Exception {
    // The frame is built and made visible on the event thread; dialogs are later found through
    // Window.getWindows and isShowing.
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
    });
    project = frame.getController().getProject();
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Disposes every window, including dialogs a failed test left open, so a later await cannot
      // pick up a stale one.
      for (Window w : Window.getWindows()) w.dispose();
    });
  }

  /**
   * Runs c on the event thread and blocks until it returns; the one-element array carries the
   * result out, as a lambda can only capture effectively final locals. It must be called off the
   * event thread, where invokeAndWait throws an Error, and a failure in c reaches the caller as an
   * InvocationTargetException.
   */
  private static <T> T onEdt(Callable<T> c) throws Exception {
    Object[] r = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        r[0] = c.call();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    // The cast is unchecked, so a wrong T only shows as a ClassCastException where the caller uses
    // the result.
    @SuppressWarnings("unchecked") T t = (T) r[0];
    return t;
  }

  /**
   * Sends pressed, released and clicked with button 1 straight to c at (x, y), bypassing the
   * queue, so callers run it on the event thread; count 2 makes the clicked event a double click.
   */
  private static void mouse(Component c, int x, int y, int count) {
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
      c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, count, false, MouseEvent.BUTTON1));
  }

  /**
   * Depth-first, pre-order collection of every descendant of c that is a type, appended to found
   * and returned; c itself is not tested.
   */
  private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) found.add(type.cast(k));
      if (k instanceof Container) all((Container) k, type, found);
    }
    return found;
  }

  /**
   * Returns the first match in depth-first order, or null; as && binds before ||, a null tool tip
   * only skips the prefix test, so "OK" also matches a button whose tool tip starts with "OK".
   */
  private static AbstractButton button(Container c, String text) {
    for (AbstractButton b : all(c, AbstractButton.class, new ArrayList<>()))
      if (text.equals(b.getText()) || b.getToolTipText() != null && b.getToolTipText().startsWith(text)) return b;
    return null;
  }

  /** Waits for a showing window holding a button with this text (or tool tip start). */
  private static Window await(String text) throws Exception {
    return await(text, w -> button(w, text) != null);
  }

  private static Window await(String what, java.util.function.Predicate<Window> test) throws Exception {
    // Up to 300 tries 100 ms apart, about 30 s; the sleep stays on the test thread so the event
    // thread can open the window meanwhile.
    for (int i = 0; i < 300; i++) {
      Window found = onEdt(() -> {
        for (Window w : Window.getWindows())
          if (w.isShowing() && test.test(w)) return w;
        return null;
      });
      if (found != null) return found;
      Thread.sleep(100);
    }
    throw new AssertionError("no window with " + what);
  }

  private static void awaitClosed(Window w) throws Exception {
    // Waits up to about 30 s but does not fail if w still shows; a later await would then meet the
    // old window.
    for (int i = 0; i < 300 && onEdt(w::isShowing); i++) Thread.sleep(100);
  }

  /** Clicks a button later on the event thread, as a modal dialog may open from it. */
  private static void press(Window w, String text) throws Exception {
    AbstractButton b = onEdt(() -> button(w, text));
    // invokeLater rather than invokeAndWait: a modal dialog opened by the click would block until
    // answered, and only the test thread can answer it. If no button matched, b is null and
    // b::doClick throws a NullPointerException here.
    SwingUtilities.invokeLater(b::doClick);
  }

  /**
   * Searches the items of the Code menu's first item, taken as a submenu, and clicks the match
   * later, as press does; with no match found is null and found::doClick fails at once.
   */
  private void menu(String item) throws Exception {
    JMenuItem found = onEdt(() -> {
      JMenuBar bar = frame.getJMenuBar();
      for (int i = 0; i < bar.getMenuCount(); i++)
        if ("Code".equals(bar.getMenu(i).getText()))
          for (Component k : ((JMenu) bar.getMenu(i).getItem(0)).getMenuComponents())
            if (k instanceof JMenuItem && item.equals(((JMenuItem) k).getText())) return (JMenuItem) k;
      return null;
    });
    SwingUtilities.invokeLater(found::doClick);
  }

  /** Shape (with the attribute named attributeName and scale(factor:double)) and Circle extends Shape. */
  private ModelElement5[] model(String attributeName) throws Exception {
    // Gives the project a file in the temporary folder; the reverse test, which sets none, types a
    // working directory instead.
    project.setCurrentFile(new File(folder.getRoot(), "shapes.vpp"));
    return onEdt(() -> {
      DataTypeRepository repo = project.getCurrentView();
      ModelElement5 shape = repo.createAndAdd("Class", true);
      shape.setName("Shape");
      ModelElement5 size = repo.createAndAdd("Attribute", true);
      size.setName(attributeName);
      size.setProperty("type", "String");
      shape.addChild(size);
      ModelElement5 scale = repo.createAndAdd("Operation", true);
      scale.setName("scale");
      scale.setProperty("returnType", "void");
      shape.addChild(scale);
      ModelElement5 factor = repo.createAndAdd("Parameter", true);
      factor.setName("factor");
      factor.setProperty("type", "double");
      scale.addChild(factor);
      ModelElement5 circle = repo.createAndAdd("Class", true);
      circle.setName("Circle");
      ModelElementSource generalization = (ModelElementSource) repo.createAndAdd("Generalization", true);
      // canAccept takes Shape, the supertype, and accepts takes Circle, the subtype, which the
      // preview's "Circle extends Shape" check relies on.
      generalization.canAccept((RelationshipModel) shape);
      generalization.accepts((RelationshipModel) circle);
      return new ModelElement5[] {shape, circle};
    });
  }

  /** The options dialog's Code Generation tab: tick the rows (ticked elements in all), add them, OK. */
  private void chooseClasses(int ticked, int... rows) throws Exception {
    menu("Option...");
    press(await("Yes"), "Yes"); // the evaluation notice
    // The options dialog is recognised by its Add Selected button.
    Window options = await("Add Selected");
    SwingUtilities.invokeAndWait(() -> {
      JTabbedPane tabs = all(options, JTabbedPane.class, new ArrayList<>()).get(0);
      tabs.setSelectedIndex(tabs.indexOfTab("Code Generation"));
      ProjectModelTree available = all(options, ProjectModelTree.class, new ArrayList<>()).get(0);
      for (int row : rows) { // the check boxes
        Rectangle r = available.getRowBounds(row);
        // An x offset of 28 into the row lands on the row's check box rather than its label.
        mouse(available, r.x + 28, r.y + r.height / 2, 1);
      }
      // Counts every ticked element, so ticking a package that holds two classes gives 3.
      assertEquals(ticked, available.getObjects().length);
      button(options, "Add Selected").doClick();
    });
    press(options, "OK");
    // Keeps the next menu click from starting while the options dialog still shows.
    awaitClosed(options);
  }

  @Test
  public void codeGenerationTabChoosesTheClassesTheSyntaxCheckChecks() throws Exception {
    ModelElement5[] classes = model("2d size");
    chooseClasses(2, 1, 2); // the two classes
    CodeEngineOptions options = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
    // The choice is read back from the Java engine's item set, one GenerateItem per chosen class;
    // the order is not fixed, hence containsAll.
    GenerateItem[] set = onEdt(() -> options.getEngine("Java").getItemSet().toArray4());
    assertEquals(2, set.length);
    assertTrue(List.of(set[0].getClassifier(), set[1].getClassifier()).containsAll(List.of(classes)));

    // Only messages the check adds are compared: with 4 entries before and 7 after, entries 4 to 6
    // are read.
    int before = onEdt(() -> CompositeStore.getInstance().size());
    menu("Code Generation Syntax Check");
    press(await("Close"), "Close"); // the progress dialog stays until closed
    List<String> log = onEdt(() -> {
      List<String> l = new ArrayList<>();
      for (int i = before; i < CompositeStore.getInstance().size(); i++) l.add(CompositeStore.getInstance().getElement(i).getName());
      return l;
    });
    // The attribute name starts with a digit and holds a space, so the check reports it.
    assertTrue(log.toString(), log.stream().anyMatch(s -> s.contains("Attribute name \"2d size\" is not a Java identifier")));
    assertTrue(log.toString(), log.stream().anyMatch(s -> s.endsWith("2 class(es) is checked with Java Language")));
  }

  /** The preview's operation labels, then the code of each class tab that a double click opens. */
  private static List<String> previewCodes(Window preview) throws Exception {
    return onEdt(() -> {
      JTree tree = all(preview, JTree.class, new ArrayList<>()).get(0);
      // getRowCount is read again on each pass, so rows revealed by an expansion are expanded too.
      for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
      List<String> l = new ArrayList<>();
      List<TreePath> classRows = new ArrayList<>();
      // Class rows are kept as TreePaths and clicked after the scan, because a double click folds
      // a row and shifts later row numbers while a path stays valid.
      for (int row = 0; row < tree.getRowCount(); row++) {
        Object node = tree.getPathForRow(row).getLastPathComponent();
        if (node instanceof Operation2) l.add(((Operation2) node).getLabel());
        if (node instanceof NamespaceModel) classRows.add(tree.getPathForRow(row));
      }
      for (TreePath p : classRows) { // a double click opens the class's tab (and folds the class's row)
        Rectangle r = tree.getPathBounds(p);
        mouse(tree, r.x + 5, r.y + r.height / 2, 2);
        // Only the showing editor, the tab just opened, is read, giving one code text per class
        // row after the operation labels.
        for (SourceEditor editor : all(preview, SourceEditor.class, new ArrayList<>()))
          if (editor.isShowing()) l.add(editor.getText());
      }
      return l;
    });
  }

  @Test
  public void generatePreviewShowsEachClassesCode() throws Exception {
    model("name");
    chooseClasses(2, 1, 2); // the two classes
    menu("Generate Code");
    Window preview = await("Close");
    List<String> codes = previewCodes(preview);
    assertTrue(codes.toString(), codes.stream().anyMatch(s -> s.contains("public class Circle extends Shape {")));
    assertTrue(codes.toString(), codes.stream().anyMatch(s -> s.contains("public void scale(double factor) {")));
    // Needs the label exactly, with parameter name, parameter type and return type.
    assertTrue(codes.toString(), codes.contains("scale(factor:double):void"));
    press(preview, "Close");
  }

  @Test
  public void generatePreviewShowsTheClassesOfAPackage() throws Exception {
    project.setCurrentFile(new File(folder.getRoot(), "shop.vpp"));
    SwingUtilities.invokeAndWait(() -> { // as a class shape put into a package shape (ShapeView.addChild2)
      DataTypeRepository repo = project.getCurrentView();
      ModelElement5 shop = repo.createAndAdd("Package", true);
      shop.setName("shop");
      ModelElement5 order = repo.createAndAdd("Class", true);
      order.setName("Order");
      ModelElement5 total = repo.createAndAdd("Attribute", true);
      total.setName("total");
      total.setProperty("type", "int");
      order.addChild(total);
      ModelElement5 customer = repo.createAndAdd("Class", true);
      customer.setName("Customer");
      shop.addChild(order);
      shop.addChild(customer);
    });
    // Ticking the package row ticks Order and Customer as well, hence 3.
    chooseClasses(3, 1); // the package, which ticks its classes
    menu("Generate Code");
    List<String> codes = previewCodes(await("Close"));
    assertTrue(codes.toString(), codes.stream().anyMatch(s -> s.contains("package shop;") && s.contains("public class Order {") && s.contains("private int total;")));
    assertTrue(codes.toString(), codes.stream().anyMatch(s -> s.contains("package shop;") && s.contains("public class Customer {")));
  }

  private void reverse(File... chosen) throws Exception {
    menu("Reverse Code");
    press(await("Yes"), "Yes"); // the evaluation notice
    Window options = await("Add...");
    press(options, "Add..."); // Source Paths: Add... opens a file chooser
    // The chooser is recognised by the JFileChooser inside it rather than by a button.
    Window chooser = await("a file chooser", w -> !all(w, JFileChooser.class, new ArrayList<>()).isEmpty());
    SwingUtilities.invokeAndWait(() -> {
      JFileChooser fc = all(chooser, JFileChooser.class, new ArrayList<>()).get(0);
      fc.setSelectedFiles(chosen);
      fc.approveSelection();
      // a new model has no saved file: the working directory is typed on the Code Generation tab
      all(options, ClassSelectionPanel.class, new ArrayList<>()).get(0).workingDirField.setText(folder.getRoot().getPath());
    });
    // Clicked only after the chooser has been approved and the working directory typed in the same
    // event-thread step.
    press(options, "OK");
    // the Reversed Class Selector: tick all classes, keep "Place to single Class Diagram"
    Window selector = await("the selector", w -> !all(w, ReverseClassSelectorDialog.class, new ArrayList<>()).isEmpty());
    SwingUtilities.invokeAndWait(() -> {
      ProjectModelTree tree = all(selector, ProjectModelTree.class, new ArrayList<>()).get(0);
      Rectangle r = tree.getRowBounds(0);
      // Clicks the check box of row 0.
      mouse(tree, r.x + 28, r.y + r.height / 2, 1);
    });
    press(selector, "OK");
  }

  private List<String> openDiagramClasses() throws Exception {
    // Polls up to 100 times, about 10 s, for an active diagram with shapes and returns the model
    // names behind them; on timeout it returns an empty list, so the assertion message shows [].
    for (int i = 0; i < 100; i++) {
      List<String> names = onEdt(() -> {
        AbstractDiagram diagram = frame.getController().getDiagramManager().getActiveDiagram();
        List<String> l = new ArrayList<>();
        if (diagram != null)
          for (ShapeElement view : diagram.getChildren()) l.add(view.getModelElement().getName());
        return l;
      });
      if (!names.isEmpty()) return names;
      Thread.sleep(100);
    }
    return List.of();
  }

  /** Code > CPP > Reverse opens the code engine options with the C++ preferences tab. */
  @Test
  public void cppSubmenuOfTheCodeMenuOpensTheCppOptions() throws Exception {
    // Unlike menu, finds the CPP submenu by its text among the Code menu's direct components.
    JMenuItem reverse = onEdt(() -> {
      JMenuBar bar = frame.getJMenuBar();
      for (int i = 0; i < bar.getMenuCount(); i++)
        if ("Code".equals(bar.getMenu(i).getText()))
          for (Component k : bar.getMenu(i).getMenuComponents())
            if (k instanceof JMenu && "CPP".equals(((JMenu) k).getText()))
              for (Component m : ((JMenu) k).getMenuComponents())
                if (m instanceof JMenuItem && "Reverse".equals(((JMenuItem) m).getText())) return (JMenuItem) m;
      return null;
    });
    assertNotNull("Code > CPP > Reverse", reverse);
    SwingUtilities.invokeLater(reverse::doClick);
    press(await("Yes"), "Yes"); // the evaluation notice
    Window options = await("OK");
    List<String> tabs = onEdt(() -> {
      List<String> l = new ArrayList<>();
      for (JTabbedPane t : all(options, JTabbedPane.class, new ArrayList<>()))
        for (int i = 0; i < t.getTabCount(); i++) l.add(t.getTitleAt(i));
      return l;
    });
    assertTrue(tabs.toString(), tabs.contains("C++ Code Generation Preferences"));
    press(options, "Cancel");
    awaitClosed(options);
  }

  /**
   * Code > CPP > Option and Generate open the options on the C++ tab (Generate threw selecting the
   * absent Java tab, Option ran the C++ syntax check).
   */
  @Test
  public void cppOptionAndGenerateOpenTheOptionsOnTheCppTab() throws Exception {
    // Both items sit in the submenu at index 1 of the Code menu; each pass closes the options
    // before the next item is clicked.
    for (String item : new String[] {"Option", "Generate"}) {
      JMenuItem chosen = onEdt(() -> {
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++)
          if ("Code".equals(bar.getMenu(i).getText()))
            for (Component m : ((JMenu) bar.getMenu(i).getItem(1)).getMenuComponents())
              if (m instanceof JMenuItem && item.equals(((JMenuItem) m).getText())) return (JMenuItem) m;
        return null;
      });
      SwingUtilities.invokeLater(chosen::doClick);
      press(await("Yes"), "Yes"); // the evaluation notice
      Window options = await("OK");
      JTabbedPane tabs = onEdt(() -> all(options, JTabbedPane.class, new ArrayList<>()).get(0));
      // The item name is the assertion message, so a failure says which menu item opened the wrong
      // tab.
      assertEquals(item, "C++ Code Generation Preferences", onEdt(() -> tabs.getTitleAt(tabs.getSelectedIndex())));
      press(options, "Cancel");
      awaitClosed(options);
    }
  }

  @Test
  public void reverseFromAFolderOffersTheSelectorAndOpensTheDiagram() throws Exception {
    File pkg = folder.newFolder("code", "shapes");
    Files.writeString(new File(pkg, "Shape.java").toPath(), "package shapes;\npublic class Shape {\n  private String name;\n}\n");
    Files.writeString(new File(pkg, "Circle.java").toPath(), "package shapes;\npublic class Circle extends Shape {\n  private int radius;\n}\n");
    Files.writeString(new File(pkg, "Canvas.java").toPath(), "package shapes;\npublic class Canvas {\n  private Shape shape;\n}\n");

    // The chosen folder is code, one level above the shapes package folder, so the reverse must
    // look below it to find the three files.
    reverse(pkg.getParentFile());
    // openDiagramClasses runs twice, once for the message and once for the check, each polling
    // anew.
    assertTrue(openDiagramClasses().toString(), openDiagramClasses().containsAll(List.of("Shape", "Circle", "Canvas")));
  }
}
