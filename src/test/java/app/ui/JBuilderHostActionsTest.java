/*
 * Drives the host IDE's plug-in actions end to end inside one JVM. openHost writes two Java
 * sources into a temporary folder and builds a host project and browser. It then starts the
 * modeller in IDE mode and runs the update action, so both classes are in the model before any
 * test runs. run finds an action by name through the context menu and the menu groups, and members
 * renders a class's children as a string. All tests share the static project, browser and files
 * set once by start, while the exit test starts Host in a child JVM whose dialogs a daemon thread
 * answers.
 */
package app.ui;

import static org.junit.Assert.*;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.vp.vpuml.jbuilderintegration.ActionUtil;
import com.vp.vpuml.jbuilderintegration.JBuilderInit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JBuilder OpenTool in the stand-in host, with the project shop (Order: total, buyer, getTotal,
 * setTotal(int); Customer: name, getName), Order.java and Customer.java selected in the project
 * view and read into the model by the context menu's Update VP-UML Project. The modeller's main
 * window is made as ProjectFileHelper.launchIde leaves it, behind the licence check.
 */
public class JBuilderHostActionsTest {

  /**
   * Set once by openHost and shared by every test in the class; order is the Order.java file that
   * the edit and synchronise steps rewrite and read back.
   */
  static File root, order;
  static Browser browser;
  static JBProject project;

  /**
   * Creates any missing parent folders first, so the sources can sit under src/shop in a fresh
   * folder, then writes the text as UTF-8, replacing any earlier content.
   */
  static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  /** Opens the folder as the host's project, with its two Java files selected, and reads them in. */
  static void openHost(File folder) throws Exception {
    root = folder;
    order = new File(root, "src/shop/Order.java");
    File customer = new File(root, "src/shop/Customer.java");
    write(order, "package shop;\npublic class Order {\n  private int total;\n  private Customer buyer;\n"
        + "  public int getTotal() { return total; }\n  public void setTotal(int total) { this.total = total; }\n}\n");
    write(customer, "package shop;\npublic class Customer {\n  private String name;\n  public String getName() { return name; }\n}\n");
    // The project's root is the folder and its only source path is src, so the two files under
    // src/shop are in package shop.
    project = new JBProject(new Url(root), "shop", new Url[] {new Url(new File(root, "src"))});
    browser = new Browser();
    browser.setActiveProject(project);
    JBuilderInit.initOpenTool((byte) 4, (byte) 0);
    // Both files are selected, so the context-menu actions run against Order and Customer
    // together; the selection test expects exactly these two names.
    browser.getProjectView().setSelectedNodes(new Node[] {new JavaFileNode(project, null, new Url(order)),
        new JavaFileNode(project, null, new Url(customer))});

    // launchIde, with the main window made here instead of behind the licence check
    branovex.Main.main(new String[] {"fromIDE", "jbuilder", "debug", "jdk"});
    IdeConfig.getInstance().setCallbacks(new JBuilderBridge());
    ProjectFileHelper.getInstance().setX(true);
    // The controller made by Main.main is the ModelSync that every later step, and sync(), reads
    // back.
    final ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
    // The frame is built on the event thread and registered with its frame manager before it
    // becomes the sync context, because later steps reach the inspector tree and menu bar through
    // getContext().
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      frame.getController().getFrameManager().setFrame(frame);
      sync.setContext(frame.getController());
    });
    ActionUtil.instance().openProject(project);
    sync.getEngine().setProject(sync.getContext().getProject()); // as ensureContext gives it on the launch
    // Reads both files into the model once, so every test starts with Order and Customer present.
    run("Update VP-UML Project");
  }

  /** Runs the host's action of that name from the project view's context menu or the menu group. */
  static void run(String name) throws Exception {
    // Copied into a mutable list because the loop appends the children of every ActionGroup it
    // meets, making this a breadth-first search in which top-level actions are matched before
    // nested ones and the first action with the name wins.
    List<Action> actions = new ArrayList<Action>(browser.getProjectView().getContextActions(browser));
    for (ActionGroup g : Browser.getMenuGroups(7)) actions.add(g);
    for (int i = 0; i < actions.size(); i++) {
      Action a = actions.get(i);
      if (name.equals(a.getValue(Action.NAME))) {
        // The action runs on the test thread; the empty invokeAndWait below returns only after the
        // events queued before it have run, which is how the test waits for the sync to finish.
        a.actionPerformed(new ActionEvent(browser, ActionEvent.ACTION_PERFORMED, name));
        SwingUtilities.invokeAndWait(() -> {}); // the sync task's completion on the event thread
        return;
      }
      if (a instanceof ActionGroup) for (Action c : ((ActionGroup) a).getActions()) actions.add(c);
    }
    // Reached only when no action anywhere in the tree carries the name.
    fail("no host action " + name);
  }

  static ModelSync sync() {
    return (ModelSync) IdeConfig.getInstance().getController();
  }

  /**
   * Lists the children of the class found by name as Type:name pairs, each preceded by a space;
   * for Customer this gives " Attribute:name Operation:getName".
   */
  static String members(String className) {
    String members = "";
    for (ModelElement5 m : sync().getEngine().getModelRepository().findByNameInFolder("Class", className).toChildrenArray())
      members += " " + m.getModelType() + ":" + m.getName();
    return members;
  }

  @BeforeClass
  public static void start() throws Exception {
    // Each run gets a new temporary folder, with the project in its shop subfolder, so no model
    // file from an earlier run is seen.
    File folder = Files.createTempDirectory("jbhost").toFile();
    openHost(new File(folder, "shop"));
  }

  @Test
  public void selectInModelerSelectsTheTwoClasses() throws Exception {
    run("Select In Modeler");
    final List<String> selected = new ArrayList<String>();
    SwingUtilities.invokeAndWait(() -> {
      TreePath[] paths = sync().getContext().getFrameManager().getInspector().getTree().getSelectionPaths();
      for (TreePath p : paths)
        selected.add(((ModelElement5) ((DefaultMutableTreeNode) p.getLastPathComponent()).getUserObject()).getName());
    });
    // Sorting removes any dependence on selection order before the two names are compared.
    java.util.Collections.sort(selected);
    assertEquals("[Customer, Order]", selected.toString());
  }

  /** Order.java edited and saved in the host's editor, then Update VP-UML Project: note comes in once. */
  static void updateAfterAnEditAddsTheNewFieldOnly() throws Exception {
    JavaFileNode node = new JavaFileNode(project, null, new Url(order));
    Buffer buffer = node.getBuffer();
    // Inserts the note field right after the class header in the buffer's bytes, leaving the rest
    // of the file as openHost wrote it.
    buffer.setContent(new String(buffer.getContent(), "UTF-8").replace("public class Order {\n", "public class Order {\n  private String note;\n").getBytes("UTF-8"));
    node.save();
    run("Update VP-UML Project");
    String members = members("Order");
    for (String m : new String[] {"Attribute:total", "Attribute:buyer", "Attribute:note", "Operation:getTotal", "Operation:setTotal"})
      assertEquals(members, members.indexOf(m + " "), members.lastIndexOf(m + " "));
    assertTrue(members, (members + " ").contains("Attribute:note "));
    // Customer must be unchanged, so its whole string is compared.
    assertEquals(" Attribute:name Operation:getName", members("Customer"));
  }

  @Test
  public void toolsMenuSynchronizesAModelChangeAfterAnUpdate() throws Exception {
    updateAfterAnEditAddsTheNewFieldOnly(); // the update binds the fields and methods read to the model's
    // A one-element array lets the lambda hand the found menu item back.
    final JMenuItem[] item = new JMenuItem[1];
    Thread answer = answering("No"); // the host's "update Order.java to the model by save?" as the file is saved
    SwingUtilities.invokeAndWait(() -> {
      ModelElement5 cls = sync().getEngine().getModelRepository().findByNameInFolder("Class", "Order");
      ((ContainerElement2) cls).createChild("Operation").setName("cancel");
      JMenuBar bar = sync().getContext().getFrameManager().getFrame().getJMenuBar();
      // Scans every menu's items for the synchronise item; getItem returns null for separators,
      // hence the null check before reading the text.
      for (int i = 0; i < bar.getMenuCount(); i++) {
        JMenu menu = bar.getMenu(i);
        for (int j = 0; j < menu.getItemCount(); j++)
          if (menu.getItem(j) != null && "Synchronize to JBuilder".equals(menu.getItem(j).getText())) item[0] = menu.getItem(j);
      }
      assertNotNull(item[0]);
      item[0].doClick(); // its progress dialog closes when the task is done
    });
    // Stops the answering thread once the click has returned; the interrupt ends its loop through
    // its catch block.
    answer.interrupt();
    // The file must hold the new cancel operation and still keep the note field and both earlier
    // methods.
    String text = new String(Files.readAllBytes(order.toPath()), "UTF-8");
    assertTrue(text, text.contains("public void cancel()"));
    assertTrue(text, text.contains("private String note;"));
    assertTrue(text, text.contains("public int getTotal()"));
    assertTrue(text, text.contains("public void setTotal(int total)"));
  }

  /** The host's exit in a process of its own: it asks to save the project, and then the process ends. */
  @Test
  public void hostExitEndsTheProcess() throws Exception {
    File folder = Files.createTempDirectory("jbexit").toFile();
    // Runs Host in a new JVM with this JVM's classpath and home folder, so Browser.exit can end
    // that process without ending the test run; the child's output is discarded.
    Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "--add-exports", "java.desktop/com.sun.java.swing.plaf.motif=ALL-UNNAMED",
        "-Duser.home=" + System.getProperty("user.home"), "-cp", System.getProperty("java.class.path"), Host.class.getName(), new File(folder, "shop").getPath())
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    // Waits up to 60 seconds; destroyForcibly then kills a process that is still running, so it
    // never outlives the test.
    boolean ended = host.waitFor(60, TimeUnit.SECONDS);
    host.destroyForcibly();
    assertTrue("the host's process ends", ended);
    // The project file under .VPUML shows that the save question was answered before the process
    // ended.
    assertTrue(new File(folder, "shop/.VPUML/shop.vpp").exists());
  }

  /** Answers the host's questions (titled as the plug-in titles them) with the button, until interrupted. */
  static Thread answering(final String button) {
    // Every 300 ms it scans all windows on the event thread and clicks the button in each visible
    // dialog that has the plug-in's title; the loop ends only when sleep or invokeAndWait throws,
    // as on interrupt.
    Thread answer = new Thread(() -> {
      try {
        while (true) {
          Thread.sleep(300);
          SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
              if (w instanceof JDialog && w.isVisible() && "Visual Paradigm For UML".equals(((JDialog) w).getTitle()))
                press(w, button);
          });
        }
      } catch (Exception e) {
        // interrupted, or the process ends
      }
    });
    // A daemon thread does not keep the JVM alive, so an answerer that is never interrupted does
    // not block the exit.
    answer.setDaemon(true);
    answer.start();
    return answer;
  }

  /**
   * Walks the component tree depth first and clicks every button whose text matches, not only the
   * first.
   */
  static void press(java.awt.Container c, String text) {
    for (java.awt.Component k : c.getComponents()) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) ((AbstractButton) k).doClick();
      else if (k instanceof java.awt.Container) press((java.awt.Container) k, text);
    }
  }

  public static class Host {
    public static void main(String[] args) throws Exception {
      openHost(new File(args[0]));
      answering("OK"); // "Do you want to save your shop Project?"
      // The answerer is already polling when exit runs, so the save question exit raises gets its
      // OK.
      Browser.exit(0);
    }
  }
}
