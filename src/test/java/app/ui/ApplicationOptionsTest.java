/*
 * Exercises the application options on the shared OptionsManager singleton. Each test first writes
 * the option groups it touches to a temporary XML file and loads that file back in a finally
 * block. The first test builds OptionsDialog without a window on the event thread, flips every
 * Boolean row and sets several General rows. It presses OK and checks the options, the look and
 * feel and the proxy properties, then resets, reads the saved copy back into each table and drives
 * the diagram popup's toggles. The second test opens the real modal dialog from the main window's
 * menu and polls for it from the test thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Option > Application Option, built as a panel without a window: every tab's options are changed
 * in its table and applied with OK, written as the options file writes them and read back, reset
 * to default, and the Option menu's anti-aliasing toggles reach the same diagram options. Reset in
 * the dialog that the main window's Option > Application Option... opens shows the stored options again.
 */
public class ApplicationOptionsTest {

  @Test
  public void optionsAreAppliedSavedReadBackAndReset() throws Exception {
    // A Runnable cannot throw a checked exception, so the event-thread body stores it here and the
    // test thread rethrows it once invokeAndWait returns. Errors such as failed assertions are not
    // caught and come out of invokeAndWait wrapped in an InvocationTargetException.
    Exception[] failed = {null};
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        optionsAreAppliedSavedReadBackAndResetOnEventThread();
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  private void optionsAreAppliedSavedReadBackAndResetOnEventThread() throws Exception {
    OptionsManager om = OptionsManager.getInstance();
    ObservableModel[] groups = { om.getGeneralOptions(), om.getDiagramOptions(), om.getProjectTreeOptions(),
        om.getJavaLanguageOptions(), om.getCodeGenerateOptions(), om.getCodeReverseEngineeringOptions(), om.getCodeEngineSetOptions() };
    // Snapshot of the options as they were; the finally block loads it back so later tests see the
    // singleton unchanged.
    File before = save(groups);
    String laf = UIManager.getLookAndFeel().getClass().getName();
    try {
      OptionsDialog dialog = OptionsDialog.createDefault();
      List<OptionTableModel> tabs = new ArrayList<OptionTableModel>();
      for (JTable table : tables(dialog)) {
        tabs.add((OptionTableModel) table.getModel());
        // Each value cell opens the editor its value type is registered for.
        for (int row = 0; row < table.getRowCount(); row++)
          assertNotNull(table.getCellEditor(row, 1).getTableCellEditorComponent(table, table.getValueAt(row, 1), false, row, 1));
      }
      assertTrue(tabs.size() >= 3);
      JTable generalTable = tables(dialog).get(0);
      // Row 12 of the General table is edited with a PasswordPanel rather than a plain editor.
      assertTrue(generalTable.getCellEditor(12, 1).getTableCellEditorComponent(generalTable, generalTable.getValueAt(12, 1), false, 12, 1) instanceof PasswordPanel);
      for (OptionTableModel tab : tabs)
        for (int row = 0; row < tab.getRowCount(); row++) {
          Object value = ((EditableValue) tab.getValueAt(row, 0)).getValue();
          // Each Boolean row gets the negation of its current value, written as the text "true" or
          // "false" the way a cell editor delivers it, so OK must change every flag.
          if (tab.getValueAt(row, 0) instanceof BooleanOption)
            tab.setValueAt(String.valueOf(!((Boolean) value).booleanValue()), row, 1);
        }
      // General rows are addressed by index: 11 and 13 get a host and a port, 18 gets "true" and 9
      // a look-and-feel name. OK then copies the table into the options and installs that look and
      // feel.
      ConfigurationTableModel general = (ConfigurationTableModel) tabs.get(0);
      general.setValueAt("localhost", 11, 1);
      general.setValueAt("3128", 13, 1);
      general.setValueAt("true", 18, 1);
      general.setValueAt("CDE/Motif", 9, 1);
      button(dialog, "OK").doClick();

      // The texts set in rows 11 and 13 come back through these getters and, after
      // applyProxySettings, as the proxyHost and proxyPort system properties.
      assertEquals("localhost", om.getGeneralOptions().getStatusText());
      assertEquals(3128, om.getGeneralOptions().getMaxRecent());
      assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", om.getGeneralOptions().getLookAndFeel());
      assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
      MainController.applyProxySettings();
      assertEquals("localhost", System.getProperty("proxyHost"));
      assertEquals("3128", System.getProperty("proxyPort"));
      // Table values and an XML copy are both taken right after OK, so the read-back below is
      // compared with exactly what was applied.
      List<List<Object>> applied = values(tabs);
      File saved = save(groups);

      // Reset as Default changes only the tables, and the second OK writes the defaults into the
      // options. After that the status text is empty, graphics anti-aliasing is off and the tables
      // no longer match the applied snapshot.
      button(dialog, "Reset as Default").doClick();
      button(dialog, "OK").doClick();
      assertEquals("", om.getGeneralOptions().getStatusText());
      assertFalse(om.getDiagramOptions().isGraphicsAntialias());
      assertFalse(applied.equals(values(tabs)));

      // Loading the file changes only the option objects, so each table model must reload before
      // its rows equal the applied snapshot again.
      load(saved, groups);
      for (OptionTableModel tab : tabs)
        tab.load();
      assertEquals(applied, values(tabs));

      // The Option menu's toggles write the diagram options the Diagram tab shows.
      DiagramPopupMenu4 menu = new DiagramPopupMenu4(new PreferencesHandler(null));
      // Selecting and then deselecting each item leaves all three diagram flags off whatever they
      // were before, so each single selection below is seen on its own.
      AbstractButton[] items = { menu.antiAliasItem, menu.textAntiAliasItem, menu.shapeContentsItem };
      for (AbstractButton item : items) {
        item.setSelected(true);
        item.setSelected(false);
      }
      assertFalse(om.getDiagramOptions().isGraphicsAntialias() || om.getDiagramOptions().isTextAntialias()
          || om.getDiagramOptions().isShowShapeContentWhenDragging());
      menu.textAntiAliasItem.setSelected(true);
      assertTrue(om.getDiagramOptions().isTextAntialias());
      menu.shapeContentsItem.setSelected(true);
      assertTrue(om.getDiagramOptions().isShowShapeContentWhenDragging());
    } finally {
      // Restores the options, the look and feel and the proxy properties even after a failed
      // assertion, because all of them outlive this test in the same JVM.
      load(before, groups);
      UIManager.setLookAndFeel(laf);
      System.getProperties().remove("proxyHost");
      System.getProperties().remove("proxyPort");
      System.getProperties().remove("proxySet");
    }
  }

  @Test
  public void resetRestoresTheReverseAssociationChoice() throws Exception {
    ProjectInfo2 reverseOptions = OptionsManager.getInstance().getCodeReverseEngineeringOptions();
    ObservableModel[] groups = { reverseOptions };
    File before = save(groups);
    // The stored level before the dialog opens; after Reset and OK it must be unchanged.
    short level = reverseOptions.getLevel();
    short saved;
    DiagramFrame[] frame = new DiagramFrame[1];
    Window[] dialog = new Window[1];
    try {
      SwingUtilities.invokeAndWait(() -> {
        frame[0] = new DiagramFrame();
        frame[0].setVisible(true);
      });
      JMenuItem item = menu(frame[0].getJMenuBar(), "Option", "Application Option...");
      // A modal dialog's setVisible does not return until the dialog closes, so the click is
      // posted with invokeLater and this thread polls for the dialog instead.
      SwingUtilities.invokeLater(item::doClick); // the dialog is modal
      // Polls at most 100 times, 100 ms apart (about 10 seconds), for a showing window owned by
      // the frame that contains a tabbed pane.
      for (int i = 0; i < 100 && dialog[0] == null; i++, Thread.sleep(100))
        for (Window w : Window.getWindows())
          if (w.isShowing() && w.getOwner() == frame[0] && find(w, JTabbedPane.class, null) != null)
            dialog[0] = w;
      assertNotNull("Option > Application Option... shows the options dialog", dialog[0]);
      SwingUtilities.invokeAndWait(() -> {
        JTabbedPane pane = (JTabbedPane) find(dialog[0], JTabbedPane.class, null);
        pane.setSelectedIndex(pane.indexOfTab("Code Reverse Engineering"));
        JTable table = (JTable) find((Container) pane.getSelectedComponent(), JTable.class, null);
        // Editing the reverse-association value cell makes its combo box the table's editor
        // component. An entry is then picked depending on the stored level, and Reset must discard
        // that edit before OK writes the table.
        table.editCellAt(ReverseEngineeringTableModel.ROW_REVERSE_ASSOCIATION, 1);
        ((JComboBox<?>) table.getEditorComponent()).setSelectedItem(level == 2 ? "Reverse to association" : "Reverse to attribute");
        button(dialog[0], "Reset").doClick(); // shows the stored options again
        button(dialog[0], "OK").doClick();
      });
      saved = reverseOptions.getLevel();
    } finally {
      // The windows are disposed on the event thread and the options are restored before the final
      // assertion runs, so a failure does not leave the dialog open.
      SwingUtilities.invokeAndWait(() -> {
        if (dialog[0] != null)
          dialog[0].dispose();
        if (frame[0] != null)
          frame[0].dispose();
      });
      load(before, groups);
    }
    assertEquals(level, saved);
  }

  /**
   * Follows the labels in order from the menu bar. A JMenu's sub element is its popup, whose sub
   * elements are the items, so popups are looked through. If several items share a label the last
   * one wins, and a missing label fails the test.
   */
  private static JMenuItem menu(MenuElement from, String... path) {
    MenuElement cur = from;
    for (String label : path) {
      MenuElement next = null;
      for (MenuElement e : cur.getSubElements())
        for (MenuElement f : e instanceof JPopupMenu ? e.getSubElements() : new MenuElement[] {e})
          if (f instanceof JMenuItem && label.equals(((JMenuItem) f).getText()))
            next = f;
      assertNotNull("no menu item " + label, next);
      cur = next;
    }
    return (JMenuItem) cur;
  }

  /** Writes the groups as OptionsManager.saveOptions does, into a temporary file. */
  private static File save(ObservableModel[] groups) throws Exception {
    // Each group's option group writes it under one ApplicationOptions root; the temporary file is
    // removed when the JVM exits.
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root = loader.createEmptyDocument().addChild("ApplicationOptions");
    for (ObservableModel group : groups)
      OptionsManager.getOptionGroup(group.getKey()).revert(group, root);
    File file = File.createTempFile("options", ".xml");
    file.deleteOnExit();
    loader.saveAs(file);
    return file;
  }

  /** Reads each group's title back from the file, as OptionsManager does at start. */
  private static void load(File file, ObservableModel[] groups) throws Exception {
    // For every group, all title children are scanned and the one whose name attribute equals the
    // group's key is applied. The index stays below the count, so getOrCreate only returns
    // existing children.
    XmlElementWrapper root = new XmlDocumentLoader().parseFile2(file).getRootElement();
    for (ObservableModel group : groups)
      for (int i = 0; i < root.countNamed("title"); i++) {
        XmlElementWrapper title = root.getOrCreate("title", i);
        if (title.getAttributeNode2("name").getText().equals(group.getKey()))
          OptionsManager.getOptionGroup(group.getKey()).apply(group, title);
      }
  }

  /**
   * One list per tab holding each row's value from column 0, so two snapshots compare row by row
   * with equals.
   */
  private static List<List<Object>> values(List<OptionTableModel> tabs) {
    List<List<Object>> all = new ArrayList<List<Object>>();
    for (OptionTableModel tab : tabs) {
      List<Object> rows = new ArrayList<Object>();
      for (int row = 0; row < tab.getRowCount(); row++)
        rows.add(((EditableValue) tab.getValueAt(row, 0)).getValue());
      all.add(rows);
    }
    return all;
  }

  private static List<JTable> tables(OptionsDialog dialog) {
    JTabbedPane pane = (JTabbedPane) find(dialog, JTabbedPane.class, null);
    List<JTable> tables = new ArrayList<JTable>();
    for (int i = 0; i < pane.getTabCount(); i++)
      tables.add((JTable) find((Container) pane.getComponentAt(i), JTable.class, null));
    return tables;
  }

  private static AbstractButton button(Container root, String text) {
    return (AbstractButton) find(root, AbstractButton.class, text);
  }

  /**
   * Depth-first in component order; returns the first component of the type and, when text is
   * given, the one with that text. The text match casts to AbstractButton, so text is only passed
   * for button types. Returns null when nothing matches.
   */
  private static Component find(Container root, Class<?> type, String text) {
    for (Component c : root.getComponents()) {
      if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
        return c;
      if (c instanceof Container) {
        Component found = find((Container) c, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
