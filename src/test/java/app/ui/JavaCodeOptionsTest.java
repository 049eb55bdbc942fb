/*
 * Drives the Java options pane of code engineering and the menu paths that open it, checking that
 * its tabs show the stored options, Apply writes edits back into the project's CodeEngineOptions,
 * Reset reloads them, and the stored reverse choice governs a later reverse. Swing work runs on
 * the event thread through invokeAndWait, and failures are carried out in one-element arrays and
 * rethrown on the test thread. find locates controls by type and by button text or by the label
 * placed before them, while menu walks the menu bar by item labels. The third test answers modal
 * dialogs by polling the open windows from the test thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Code > Java > Option...: the Code Engine Set Configuration pane (ConfigDialogPanel, as
 * ConfigDialogPanel.showConfigDialog builds it) shows the project's Java options on its tabs; Apply
 * writes the user's choices back (CodeEnginePrefsPanel.validateAll), Reset shows the stored ones
 * again, and the reverse choice then decides what a reverse makes of a field of class type.
 */
public class JavaCodeOptionsTest {

  /**
   * A fresh folder per test holds the project file and its src folder, so stored options and
   * reversed sources do not leak between tests.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** The first component of the type, with the button text or the text of the label before it. */
  private static <T extends Component> T find(Container c, Class<T> type, String text) {
    // Only direct children are scanned at this level; deeper components are reached through the
    // recursion below.
    Component[] kids = c.getComponents();
    for (int i = 0; i < kids.length; i++) {
      Component k = kids[i];
      // A component matches when it has the requested type and either no text was asked for, its
      // own button text equals the text, or the sibling directly before it is a JLabel with that
      // text; combo boxes and lists are therefore found by the label laid out just before them in
      // the same container.
      if (type.isInstance(k) && (text == null
          || k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())
          || i > 0 && kids[i - 1] instanceof JLabel && text.equals(((JLabel) kids[i - 1]).getText()))) {
        return type.cast(k);
      }
      // The search is depth-first, so a child container is searched completely before the next
      // sibling, and the first match in component order wins.
      T t = k instanceof Container ? find((Container) k, type, text) : null;
      if (t != null) return t;
    }
    // Null when nothing matches; callers then fail on the first use of the result.
    return null;
  }

  @Test
  public void optionTabsShowAndApplyTheJavaOptions() throws Exception {
    // the panes are built and used on the event thread, as the dialog does
    Throwable[] failure = new Throwable[1];
    // The body catches everything itself, so the original assertion error reaches the test instead
    // of arriving wrapped in an InvocationTargetException.
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      try {
        showAndApply();
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    // Errors, AssertionError included, are rethrown unchanged; any other failure comes from
    // showAndApply's Exception or an unchecked exception, so the cast to Exception holds.
    if (failure[0] instanceof Error) throw (Error) failure[0];
    if (failure[0] != null) throw (Exception) failure[0];
  }

  private void showAndApply() throws Exception {
    // Option... calls resetEditor, which SwimLaneEditActions sends to
    // MainController.generateJavaCodeDirect (CodeEnginePrefsPanel.showPreferencesDialog)
    List<String> called = new ArrayList<>();
    // The proxy stands in for the actions object and only records the names of the methods invoked
    // on it, so the test sees which action the menu item fires without a real editor behind it.
    CodeMenu menu = new CodeMenu((EditorActions2) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {EditorActions2.class}, (proxy, method, args) -> called.add(method.getName())));
    // The item's first listener is called directly with a null event, as a click would call it.
    menu.optionItem.getActionListeners()[0].actionPerformed(null);
    assertEquals(List.of("resetEditor"), called);

    ObjectFactory.getInstance().setType(ElementStyleHolder.class); // as AppBootstrap.initApplication
    Project2 project = AppBootstrap.createWorkspace();
    project.setCurrentFile(new File(folder.getRoot(), "options.vpp"));
    // The code generation options are looked up by name in the project's model set; this is the
    // same object the pane edits and Apply writes into.
    CodeEngineOptions options = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
    ConfigDialogPanel pane = new ConfigDialogPanel(options, "Java", project);
    // The pane opens on the Java tab, whose controls the following assertions read.
    pane.setMode(CodeEnginePrefsPanel.JAVA_TAB);

    // shown: the Java defaults, the source paths (the project's src folder), the association choice
    JComboBox attributeType = find(pane, JComboBox.class, "Default attribute type:");
    assertEquals("int", attributeType.getSelectedItem());
    // The single entry is the project's src folder; the reverse at the end reads its sources from
    // there.
    assertEquals(1, find(pane, JList.class, null).getModel().getSize());
    assertTrue(find(pane, AbstractButton.class, "Reverse to attribute and association").isSelected());
    AbstractButton association = find(pane, AbstractButton.class, "Generate association");
    assertTrue(association.isSelected());

    // the user changes one option on each tab and presses Apply
    attributeType.setSelectedItem("long");
    // After Apply this reverse choice is stored as reverse association type 1, as the assertion
    // below checks.
    find(pane, AbstractButton.class, "Reverse to association").setSelected(true);
    association.setSelected(false);
    // Apply copies all three edited controls into the options object at once; before the click the
    // stored values are still the old ones.
    find(pane, AbstractButton.class, "Apply").doClick();
    assertEquals("long", ((JavaLanguageOption) options.getLanguageOptions("Java")).getDefaultAttributeType());
    assertEquals(1, options.getCodeOptions("Java").getReverseAssociationType());
    CodeGenerationSettings generation = options.getEngineSettings("Java");
    assertFalse(generation.isGenerateAssociation());

    // Reset shows the stored values again
    generation.setGenerateAssociation(true);
    find(pane, AbstractButton.class, "Reset").doClick();
    assertTrue(association.isSelected());

    // a field of class type now reverses to an association only
    File src = new File(folder.getRoot(), "src");
    // The sources go into the src folder next to the project file, the one source path the pane
    // listed above.
    Files.writeString(new File(src, "Shape.java").toPath(), "public class Shape { }\n");
    Files.writeString(new File(src, "Canvas.java").toPath(), "public class Canvas {\n  private Shape shape;\n}\n");
    // Running the Java generator reverses these sources under the stored choice 1, so Canvas's
    // field of type Shape becomes an association end and no attribute.
    TargetRegistry.getInstance().getTarget().getGenerator("Java").start();
    ModelElement5 canvas = project.getCurrentView().findByNameInFolder("Class", "Canvas");
    assertNull(canvas.getChildByName("Attribute", "shape"));
    // Canvas's only association end carries the name of the field it came from.
    assertEquals("shape", ModelHelper.collectAssociationEnds(canvas)[0].getName());
  }

  /** Under a language that names the backup option None otherwise, Apply keeps None. */
  @Test
  public void backupChoiceNoneIsKeptUnderALanguage() throws Exception {
    // The language file maps the word key "None" to "Keine", so the backup combo shows the
    // translated text and the test selects it by that text.
    File lng = folder.newFile("de.lng");
    Files.writeString(lng.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage><Information name=\"Deutsch\""
        + " nameInEnglish=\"German\"/><WordSet><Word key=\"None\" value=\"Keine\"/></WordSet></UserLanguage>");
    LanguageManager.getInstance().setCurrentLanguage(new WordDictionary(lng));
    // One-element array so that the lambda run on the event thread can hand the options object
    // back to the test thread.
    CodeEngineOptions[] options = new CodeEngineOptions[1];
    // Any failure inside the lambda surfaces from invokeAndWait wrapped in an
    // InvocationTargetException.
    try {
      javax.swing.SwingUtilities.invokeAndWait(() -> {
        ObjectFactory.getInstance().setType(ElementStyleHolder.class);
        Project2 project = AppBootstrap.createWorkspace();
        project.setCurrentFile(new File(folder.getRoot(), "options.vpp"));
        options[0] = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
        ConfigDialogPanel pane = new ConfigDialogPanel(options[0], "Java", project);
        pane.setMode(CodeEnginePrefsPanel.ENGINE_SET_TAB);
        find(pane, JComboBox.class, "Backup for update file").setSelectedItem("Keine");
        find(pane, AbstractButton.class, "Apply").doClick();
      });
    } finally {
      // The language is reset in finally, so later tests see the default words even when this one
      // fails.
      LanguageManager.getInstance().setCurrentLanguage(null);
    }
    // The None choice is expected to be stored as 1 whatever text the combo showed, so the stored
    // value does not depend on the current language.
    assertEquals(1, options[0].getEngine("Java").getCodeRepository().getOptions().getDefaultUpdateFileBackupAction());
  }

  /**
   * Code > Java > Option... on the main window, tab Code Reverse Engineering: the "..." of the IDE
   * project path; a project file chosen in its chooser goes on to the IDE folder question.
   */
  @Test(timeout = 120000)
  public void aChosenIdeProjectGoesOnToTheIdeFolderQuestion() throws Exception {
    // An empty file is enough here: the chooser only needs an existing path with this extension to
    // approve.
    File jpx = folder.newFile("shop.jpx");
    JMenuItem[] option = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame window = new DiagramFrame();
      window.setSize(1000, 800);
      window.setVisible(true);
      option[0] = menu(window.getJMenuBar(), "Code", "Java", "Option...");
    });
    Throwable[] failure = new Throwable[1];
    String[] asked = new String[1];
    // Each flag makes sure its step is answered only once, even though the same window stays open
    // across several polling rounds.
    boolean[] done = new boolean[3]; // evaluation notice, "...", chooser
    // The click opens modal dialogs that block the event thread's caller, so it is queued with
    // invokeLater and the test thread polls and answers them.
    SwingUtilities.invokeLater(option[0]::doClick); // the dialogs are modal: answered from this thread
    try {
      // At most 300 rounds of 100 ms, about 30 seconds; the loop stops early once the question has
      // been read or a failure has been recorded.
      for (int i = 0; i < 300 && asked[0] == null && failure[0] == null; i++) {
        Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> {
          for (Window w : Window.getWindows()) {
            // Each showing window is searched for all four targets, and the else-if chain lets it
            // trigger at most one step per round, in the order Yes, options panel, chooser,
            // question.
            AbstractButton yes = w.isShowing() ? find(w, AbstractButton.class, "Yes") : null;
            ProjectImportPanel ide = w.isShowing() ? find(w, ProjectImportPanel.class, null) : null;
            JFileChooser chooser = w.isShowing() ? find(w, JFileChooser.class, null) : null;
            JOptionPane question = w.isShowing() ? find(w, JOptionPane.class, null) : null;
            if (yes != null && !done[0]) { // Code engineering is a feature of the Professional Edition
              done[0] = true;
              SwingUtilities.invokeLater(yes::doClick);
            } else if (ide != null && !done[1]) {
              done[1] = true;
              // The panel's tab is selected first so that its browse button is showing when it is
              // clicked.
              JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, ide);
              tabs.setSelectedIndex(tabs.indexOfTab("Code Reverse Engineering"));
              AbstractButton browse = find(ide, AbstractButton.class, "...");
              // The modal chooser blocks in doClick, so the click is queued rather than made
              // inside this invokeAndWait, and its failure is recorded for the final check.
              SwingUtilities.invokeLater(() -> {
                try {
                  browse.doClick(); // the chooser is modal
                } catch (Throwable t) {
                  failure[0] = t;
                }
              });
            } else if (chooser != null && !done[2]) {
              done[2] = true;
              chooser.setSelectedFile(jpx);
              // Approval is queued for the same reason: it closes a modal dialog and has to return
              // control to the poll.
              SwingUtilities.invokeLater(chooser::approveSelection);
            } else if (question != null && asked[0] == null) { // cancelled
              asked[0] = String.valueOf(question.getMessage());
              // Answering cancel closes the question, so nothing remains open when the loop ends.
              SwingUtilities.invokeLater(() -> question.setValue(JOptionPane.CANCEL_OPTION));
            }
          }
        });
      }
    } finally {
      // Every window is disposed in finally so that no modal or main window stays open for later
      // tests.
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows()) w.dispose();
      });
    }
    assertNull(failure[0]);
    // The question has to be the message the panel uses to ask for the IDE folder.
    assertEquals(ProjectImportPanel.JBUILDER_PATH_MSG, asked[0]);
  }

  /** The menu item under these labels, from the menu bar. */
  private static JMenuItem menu(MenuElement from, String... path) {
    // Each label moves one level down from the current element; a missing label stops the test
    // with its name.
    MenuElement cur = from;
    for (String label : path) {
      MenuElement next = null;
      // The sub-element of a JMenu is its popup menu, so popups are opened up to reach the items;
      // other elements are checked themselves, and the last matching item wins.
      for (MenuElement e : cur.getSubElements())
        for (MenuElement f : e instanceof JPopupMenu ? e.getSubElements() : new MenuElement[] {e})
          if (f instanceof JMenuItem && label.equals(((JMenuItem) f).getText())) next = f;
      assertNotNull("no menu item " + label, next);
      cur = next;
    }
    return (JMenuItem) cur;
  }
}
