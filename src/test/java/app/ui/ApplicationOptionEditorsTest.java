/*
 * Opens the options dialog from the main frame's menu and edits rows through their live cell
 * editors on the event thread. It presses OK from outside the event thread and counts the message
 * boxes that follow. A fresh temporary home and a written language file are set up once for the
 * class, and one frame serves both tests. The first test checks the chosen items in the current
 * options and in a newly constructed OptionsManager after saving. The second checks that the
 * auto-save minutes reach the controller's timer.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Option > Application Option... of the main window (MainController.showToolsDialog: the options
 * pane in a modal dialog over the frame), edited in the table's own cell editors and applied with
 * OK: the combo-box rows keep the chosen item and are read back by the next start's options, and
 * the auto-save interval row is in minutes over the timer's milliseconds.
 */
public class ApplicationOptionEditorsTest {

  /**
   * The user language folder, created for the class and removed after it.
   */
  private static final File LANGUAGES = new File(LanguageManager.USER_LANGUAGE_DIR);
  private static DiagramFrame frame;

  @BeforeClass
  public static void openMainWindow() throws Exception {
    System.setProperty("user.home", Files.createTempDirectory("home").toString()); // before the options load
    LANGUAGES.mkdirs(); // a language to choose, read from the working folder at start
    // A minimal language file: its name Deutsch and its English name German appear in the list as
    // Deutsch(German).
    Files.writeString(new File(LANGUAGES, "de.lng").toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage>"
        + "<Information name=\"Deutsch\" nameInEnglish=\"German\"/><WordSet><Word key=\"OK\" value=\"OK\"/></WordSet></UserLanguage>");
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setVisible(true);
    });
  }

  @AfterClass
  public static void closeMainWindow() throws Exception {
    new File(LANGUAGES, "de.lng").delete();
    // The folder is removed after its one file, because File.delete fails on a folder that is not
    // empty.
    LANGUAGES.delete();
    SwingUtilities.invokeAndWait(() -> frame.dispose());
  }

  @Test
  public void chosenItemsAreKeptSavedAndReadBack() throws Exception {
    // The current look and feel is restored in finally, since choosing CDE/Motif may switch it.
    String laf = UIManager.getLookAndFeel().getClass().getName();
    try {
      JTable table = openOptions();
      SwingUtilities.invokeAndWait(() -> {
        // Rows 9, 19 and 20 hold the look-and-feel, language and layout choices, as the asserted
        // values show.
        choose(table, 9, "CDE/Motif");
        choose(table, 19, "Deutsch(German)");
        choose(table, 20, "Dockable Look And Feel");
      });
      assertEquals(2, pressOk(table)); // the new language and the new layout apply at the next start

      PreferenceSettings options = OptionsManager.getInstance().getGeneralOptions();
      assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", options.getLookAndFeelNameValue());
      assertEquals("de.lng", options.getThemeNameValue());
      assertEquals(2, options.getUpdateMode());
      OptionsManager.getInstance().saveOptions(); // as the main window does when it closes
      // The private no-arg constructor builds a second OptionsManager, which reads the saved
      // options the way a new start would.
      Constructor<OptionsManager> nextStart = OptionsManager.class.getDeclaredConstructor();
      nextStart.setAccessible(true);
      PreferenceSettings read = nextStart.newInstance().getGeneralOptions();
      assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", read.getLookAndFeelNameValue());
      assertEquals("de.lng", read.getThemeNameValue());
      assertEquals(2, read.getUpdateMode());
    } finally {
      UIManager.setLookAndFeel(laf);
    }
  }

  @Test
  public void autoSaveIntervalIsInMinutes() throws Exception {
    JTable table = openOptions();
    SwingUtilities.invokeAndWait(() -> {
      table.editCellAt(20, 1); // the layout is opened and left as it was: no layout message
      assertEquals("10", type(table, 1, "2")); // the 600000 ms default, in minutes
      assertEquals("2", type(table, 1, "two")); // not a number: the value stays
      // Row 0 holds the auto-save checkbox; one click turns it off.
      table.editCellAt(0, 1);
      ((BooleanCellEditor) table.getEditorComponent()).checkBox.doClick(); // Auto save off
    });
    assertEquals(0, pressOk(table));

    // Two minutes were typed, so 2 x 60000 = 120000 ms.
    assertEquals(120000L, OptionsManager.getInstance().getGeneralOptions().getTimeoutMillis());
    // The controller's private styleManager field holds the auto-save PeriodicTask and is read by
    // reflection.
    Field timer = MainController.class.getDeclaredField("styleManager");
    timer.setAccessible(true);
    PeriodicTask autoSave = (PeriodicTask) timer.get(frame.getController());
    assertEquals(120000L, autoSave.getDelay());
    // Not running after OK, since the checkbox was cleared.
    assertFalse(autoSave.isRunning());
  }

  /** Chooses the item in the row's combo box, as a click in the opened list does. */
  private static void choose(JTable table, int row, String item) {
    table.editCellAt(row, 1);
    ((JComboBox) table.getEditorComponent()).setSelectedItem(item);
    // Picking an item ends the edit, because the editor commits on selection.
    assertFalse(table.isEditing());
  }

  /** Types the text into the row's field and presses Enter; returns the text the field showed. */
  private static String type(JTable table, int row, String text) {
    table.editCellAt(row, 1);
    TextFieldEditorPanel editor = (TextFieldEditorPanel) table.getEditorComponent();
    String shown = editor.textField.getText();
    editor.textField.setText(text);
    // Enter is sent as a KEY_PRESSED event straight to the field, as the user's key press would
    // arrive.
    editor.textField.dispatchEvent(new KeyEvent(editor.textField, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, '\n'));
    return shown;
  }

  /** Option > Application Option... from the main window's menu bar: the dialog's first table. */
  private static JTable openOptions() throws Exception {
    JMenuItem[] item = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      JMenuBar bar = frame.getJMenuBar();
      for (int i = 0; i < bar.getMenuCount(); i++) {
        JMenu menu = bar.getMenu(i);
        for (Component k : menu.getMenuComponents())
          if (k instanceof JMenuItem && "Application Option...".equals(((JMenuItem) k).getText()))
            item[0] = (JMenuItem) k;
      }
    });
    SwingUtilities.invokeLater(item[0]::doClick); // the dialog is modal
    // Waits for a window other than the frame that holds a JTable.
    Window dialog = shown(JTable.class);
    assertNotNull(dialog);
    assertSame(frame, dialog.getOwner());
    return find(dialog, JTable.class, null);
  }

  /** Presses OK and answers the messages it shows with their OK; returns how many it showed. */
  private static int pressOk(JTable table) throws Exception {
    Window dialog = SwingUtilities.getWindowAncestor(table);
    int messages = 0;
    // Clicked later, because OK may show modal messages that would block invokeAndWait.
    SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "OK")::doClick);
    // About 2 s of polling. Any other showing window with an OK button counts as one message and
    // is closed with its OK, so it is not counted again.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w != frame && w != dialog && find(w, AbstractButton.class, "OK") != null) {
          SwingUtilities.invokeAndWait(find(w, AbstractButton.class, "OK")::doClick);
          messages++;
        }
    }
    // Disposed in any case, so no options dialog is left open.
    SwingUtilities.invokeAndWait(() -> dialog.dispose());
    return messages;
  }

  private static Window shown(Class<? extends Component> holding) throws Exception {
    // Up to 100 scans with 100 ms between them, about 10 s, before null is returned.
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w != frame && find(w, holding, null) != null)
          return w;
      Thread.sleep(100);
    }
    return null;
  }

  private static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component k : c.getComponents()) {
      // A null text matches any component of the type; otherwise the component is read as an
      // AbstractButton to compare its text.
      if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText())))
        return type.cast(k);
      T t = k instanceof Container ? find((Container) k, type, text) : null;
      if (t != null)
        return t;
    }
    return null;
  }
}
