/*
 * Main window of a language translation editor. A FilePanel2 holding the project fills the center,
 * and an ItemInfoPanel at the bottom shows the file path, the title and a count. The File menu
 * creates, opens, saves and exits. The Properties menu holds a rename item and three radio items
 * labeled as display filters. Save, Save as and Properties stay disabled until a project is
 * created or opened. Actions that would discard edits go through promptSaveChanges, and closing
 * the window is routed to a window listener instead of the default close.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;

public class TranslatorFrame extends JFrame
{
  private ItemInfoPanel infoPanel;
  private JMenuItem openItem;
  private JMenuItem saveAsItem;
  private JMenuItem changeLanguageItem;
  private JRadioButtonMenuItem showAllItem;
  private JRadioButtonMenuItem showUntranslatedItem;
  private ButtonGroup filterGroup;
  private JRadioButtonMenuItem showTranslatedItem;
  private JFileChooser openChooser = new JFileChooser();
  private JMenuItem newProjectItem;
  private FilePanel2 project;
  private JFileChooser saveChooser = new JFileChooser();
  private JMenuItem saveItem;
  private JMenuItem exitItem;
  private JMenu propertiesMenu;

  /**
   * Builds both menus and wires each item. Show All starts selected, and the three filter items
   * share one ButtonGroup so that only one of them stays selected.
   */
  private JMenuBar createMenuBar()
  {
    JMenuBar menuBar = new JMenuBar();

    this.newProjectItem = new JMenuItem("New Language Translation Project");
    this.openItem = new JMenuItem("Open Language File");
    this.saveItem = new JMenuItem("Save");
    this.saveAsItem = new JMenuItem("Save as");
    this.exitItem = new JMenuItem("Exit");
    this.propertiesMenu = new JMenu("Properties");
    this.showAllItem = new JRadioButtonMenuItem("Show All");
    this.showAllItem.setSelected(true);
    this.showTranslatedItem = new JRadioButtonMenuItem("Show Translated Only");
    this.showUntranslatedItem = new JRadioButtonMenuItem("Show Untranslated Only");
    this.filterGroup = new ButtonGroup();
    this.changeLanguageItem = new JMenuItem("Change Language Name");

    JMenu fileMenu = new JMenu("File");

    this.newProjectItem.addActionListener(e -> newProject());
    this.openItem.addActionListener(new InvokeOwnerActionListener(this));
    this.saveItem.addActionListener(new ForwardingActionListener23(this));
    this.saveAsItem.addActionListener(new ReloadActionListener16(this));
    this.exitItem.addActionListener(new CommandActionListener(this));

    fileMenu.add(this.newProjectItem);
    fileMenu.add(this.openItem);
    fileMenu.addSeparator();
    fileMenu.add(this.saveItem);
    fileMenu.add(this.saveAsItem);
    fileMenu.addSeparator();
    fileMenu.add(this.exitItem);

    menuBar.add(fileMenu);

    this.changeLanguageItem.addActionListener(new InvokeActionListener8(this));

    this.showAllItem.addActionListener(new SelectAllListener(this));
    this.showTranslatedItem.addActionListener(new TranslatedOnlyListener(this));
    this.showUntranslatedItem.addActionListener(new ShowUntranslatedAction(this));

    this.filterGroup.add(this.showAllItem);
    this.filterGroup.add(this.showTranslatedItem);
    this.filterGroup.add(this.showUntranslatedItem);

    this.propertiesMenu.add(this.changeLanguageItem);
    this.propertiesMenu.addSeparator();
    this.propertiesMenu.add(this.showAllItem);
    this.propertiesMenu.add(this.showTranslatedItem);
    this.propertiesMenu.add(this.showUntranslatedItem);
    menuBar.add(this.propertiesMenu);

    // Save, Save as and Properties start disabled because no project has been loaded yet.
    setProjectMenusEnabled(false);
    return menuBar;
  }

  /**
   * When checkSaved returns true, the result is true and no dialog appears. Otherwise the user
   * picks a file, and the result says whether one was chosen and saved.
   */
  final boolean saveProject()
  {
    boolean saved = true;
    if (!this.project.checkSaved())
    {
      saved = selectSaveFile();
    }
    return saved;
  }

  /**
   * With no unsaved changes the JVM exits at once, without asking.
   */
  final void confirmExit()
  {
    System.out.println("check");
    if (this.project.isModified())
    {
      // Yes saves and then
      // re-checks, so a cancelled save brings the prompt back. No exits without saving. Cancel or
      // closing the dialog returns and keeps the window open.
      int n = JOptionPane.showOptionDialog(this, "Do you want to save the project?", "VP-UML Language Translator", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);

      if (n == JOptionPane.YES_OPTION)
      {
        saveProject();
        confirmExit();
      }
      if (n == JOptionPane.NO_OPTION)
      {
        System.exit(0);
      }
    }
    else
    {
      System.exit(0);
    }
  }

  /**
   * Shows the project's selected index as the item count in the info panel.
   */
  protected void refreshView()
  {
    this.infoPanel.setItemCount(this.project.getSelectedIndex());
  }

  /**
   * Passes the name to the project's addItem, then refreshes the count.
   */
  final void renameLanguage(String name)
  {
    this.project.addItem(name);

    refreshView();
  }

  /**
   * initialize builds the window and makes it visible from within this constructor.
   */
  public TranslatorFrame()
  {
    super("VP-UML Language Translator");
    initialize();
  }

  /**
   * The save prompt appears only after a
   * file has been chosen. Cancelling the prompt leaves the current project loaded.
   */
  final void openProject()
  {
    this.openChooser.setDialogType(JFileChooser.OPEN_DIALOG);
    int approved = this.openChooser.showOpenDialog(this);

    // Short-circuiting runs the chooser first, and the save prompt appears only after a file is
    // approved. promptSaveChanges already returns true for an unmodified project, so isModified
    // only matters when the prompt returns false. That happens on Cancel or an abandoned save, and
    // the project is then still modified, so the file is not opened.
    if ((approved == JFileChooser.APPROVE_OPTION) && ((promptSaveChanges()) || (!this.project.isModified())))
    {
      openFile(this.openChooser.getSelectedFile());

      setProjectMenusEnabled(true);

      refreshPanels();
      refreshView();
    }
  }

  /**
   * Returns true when the current project may be discarded: it is unmodified, the user chose No,
   * or the user chose Yes and the save completed. Cancel returns false. Closing the dialog yields
   * CLOSED_OPTION, matches no branch and also returns false.
   */
  private boolean promptSaveChanges()
  {
    boolean result = false;
    if (this.project.isModified())
    {
      int n = JOptionPane.showOptionDialog(this, "Do you want to save the project?", "VP-UML Language Translator", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);

      if (n == JOptionPane.CANCEL_OPTION)
      {
        return false;
      }

      if (n == JOptionPane.YES_OPTION)
      {
        result = saveProject();
      }
      if (n == JOptionPane.NO_OPTION)
      {
        result = true;
      }
    }
    else
    {
      result = true;
    }

    return result;
  }

  /**
   * Starts a fresh file only when promptSaveChanges allows it, then enables the project menus and
   * refreshes both panels.
   */
  final void newProject()
  {
    if (promptSaveChanges())
    {
      this.project.newFile();

      setProjectMenusEnabled(true);

      refreshPanels();
      refreshView();
    }
  }

  /**
   * Fills the dialog from the project's file path and title, and once show returns, copies the
   * project's current values back into the info panel.
   */
  final void showProjectProperties()
  {
    LanguageNameDialog dialog = new LanguageNameDialog(this);

    dialog.setLanguageName(this.project.getFilePath());
    dialog.setEnglishName(this.project.getTitle());

    dialog.show();

    this.infoPanel.setDisplayName(this.project.getFilePath());
    this.infoPanel.setEnglishName(this.project.getTitle());
  }

  /**
   * Reads the file into the project, enables the project menus and refreshes both info panel
   * fields and the count.
   */
  private void openFile(File file)
  {
    this.project.readFile(file);
    setProjectMenusEnabled(true);

    refreshPanels();
    refreshView();
  }

  /**
   * Enables or disables Save, Save as and the whole Properties menu together; New, Open and Exit
   * are never changed here.
   */
  private void setProjectMenusEnabled(boolean enabled)
  {
    this.saveItem.setEnabled(enabled);
    this.saveAsItem.setEnabled(enabled);
    this.propertiesMenu.setEnabled(enabled);
  }

  /**
   * Returns true only after saveFile has run on an approved file.
   */
  final boolean selectSaveFile()
  {
    this.saveChooser.setDialogType(JFileChooser.SAVE_DIALOG);
    int approved = this.saveChooser.showSaveDialog(this);

    if (approved == JFileChooser.APPROVE_OPTION)
    {
      this.project.saveFile(this.saveChooser.getSelectedFile());

      return true;
    }

    return false;
  }

  /**
   * The project panel is created before the menu bar and the info panel after it. refreshView and
   * refreshPanels need both, so they run only from later actions.
   */
  private void initialize()
  {
    FontDefaults.installFonts();

    this.project = new FilePanel2(this);

    setJMenuBar(createMenuBar());

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(this.project, "Center");

    this.infoPanel = new ItemInfoPanel();
    getContentPane().add(this.infoPanel, "South");

    // The window becomes visible before the close policy, the window listener and the file filters
    // are set.
    setBounds(0, 0, 603, 400);
    setVisible(true);
    // Closing the window does nothing by itself; the window listener
    // added next handles it.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

    addWindowListener(new ExitWindowListener(this));

    // Both choosers offer a filter for the language file extension and start in the user's home
    // directory.
    this.openChooser.addChoosableFileFilter(new ExtensionFileFilter2(LanguageManager.LANGUAGE_EXTENSION));
    this.openChooser.setCurrentDirectory(new File(System.getProperty("user.home")));
    this.saveChooser.addChoosableFileFilter(new ExtensionFileFilter2(LanguageManager.LANGUAGE_EXTENSION));
    this.saveChooser.setCurrentDirectory(new File(System.getProperty("user.home")));
  }

  public FilePanel2 getProject()
  {
    return this.project;
  }

  /**
   * Copies the project's file path into the display name and its title into the English name of
   * the info panel.
   */
  private void refreshPanels()
  {
    this.infoPanel.setDisplayName(this.project.getFilePath());
    this.infoPanel.setEnglishName(this.project.getTitle());
  }
}
