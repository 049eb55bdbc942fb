/*
 * Swing panel for managing plug-ins: a table over a ColumnConfigTableModel, Details, Import and
 * Remove buttons, a right-click menu and a non-editable description area. The constructor only
 * builds and lays out components; setProject must follow to supply the PluginManager, create the
 * table model, install renderers and editors on six columns and size them, and pluginTableModel
 * stays null until then. Table listeners are created with a reference to this panel. Removal asks
 * about deleting contents for entries without a file before handing the whole array to the model;
 * import loads a chosen file or folder and adds it or, after confirmation, replaces an entry with
 * the same name.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class PluginPanel extends JPanel
  implements UIColorKeys
{
  private ColumnConfigTableModel pluginTableModel;
  private JTextArea descriptionArea;
  private JPanel buttonPanel;
  private PluginManager pluginTableHolder;
  RowMoverPanel pluginTable;
  private JButton removeButton;
  private JLabel descriptionLabel;
  private JButton importButton;
  private JButton detailsButton;
  private JLabel installedLabel = new JLabel();
  /**
   * Chooser accessory reused for every import; importPlugin resets it before each dialog and
   * copies its isCopySelected state into the new entry.
   */
  private CopyPluginPanel fileAccessory;
  private JScrollPane scrollPane;
  private static final String deleteContentsPrompt = "Do you want to delete contents under";
  private static final String copyPluginPrompt = "Do you want to copy the plug-in file(s) into the library directory?";

  final void showContextMenu(MouseEvent event)
  {
    // A new menu is built on each call so its items match the current selection and move state.
    // Example: two rows selected, canMoveUp true and canMoveDown false gives Import Plug-in,
    // Remove Plug-in, a separator, then Move up.
    JPopupMenu menu = new JPopupMenu();
    int selectedCount = this.pluginTable.getTable().getSelectedRowCount();
    JMenuItem item;
    // Details is offered only for exactly one selected row, as with the Details button.
    if (selectedCount == 1)
    {
      item = new JMenuItem(LanguageManager.getInstance().translate("Details"));
      item.addActionListener(new DialogActionListener2(this));

      menu.add(item);
    }
    item = new JMenuItem(LanguageManager.getInstance().translate("Import Plug-in"));
    item.addActionListener(new ControllerActionListener2(this));

    menu.add(item);
    // Remove and the move items need at least one selected row; Import is always present.
    if (selectedCount > 0)
    {
      item = new JMenuItem(LanguageManager.getInstance().translate("Remove Plug-in"));
      item.addActionListener(new ExecuteActionListener11(this));

      menu.add(item);

      boolean canMoveUp = this.pluginTable.canMoveUp();
      boolean canMoveDown = this.pluginTable.canMoveDown();
      // The separator is added only when at least one move item will follow it.
      if ((canMoveUp) || (canMoveDown))
      {
        menu.addSeparator();
      }
      if (canMoveUp)
      {
        item = new JMenuItem(LanguageManager.getInstance().translate("Move up"));
        item.addActionListener(new ZoomResetListener3(this));

        menu.add(item);
      }
      if (canMoveDown)
      {
        item = new JMenuItem(LanguageManager.getInstance().translate("Move Down"));

        item.addActionListener(new CountActionListener(this));

        menu.add(item);
      }
    }
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  /**
   * Stand-alone launcher: installs fonts, creates a ProjectContext2 shared by the window-close
   * handler and the button listener, and shows a frame with one button; closing the frame exits
   * the JVM.
   */
  public static void main(String[] args)
  {
    FontDefaults.installFonts();

    ProjectContext2 context = ProjectContext2.create();

    ElementInfo3 info = new ElementInfo3();
    info.setName("Plugin test");
    info.setKind("Plugin test");
    info.setDescription("30.9");
    info.setExpanded(true);

    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    frame.addWindowListener(new WindowCloseHandler(context));

    AbstractButton button = new JButton("Click me");
    button.addActionListener(new DemoButtonListener(frame, context));

    frame.getContentPane().add(button);

    frame.pack();
    frame.show();
  }

  /**
   * Columns 2 to 5 get fixed widths of 78, 88, 80 and 78, which add up to 324; the parent's width
   * minus 324 is split 70/30 between columns 0 and 1. Example: a parent 824 wide leaves 500, so
   * column 0 gets 350 and column 1 gets 150. Needs at least six columns in the column model.
   */
  final void resizeColumns()
  {
    JTable table = this.pluginTable.getTable();
    int width = table.getParent().getWidth();
    table.getColumnModel().getColumn(2).setPreferredWidth(78);
    table.getColumnModel().getColumn(3).setPreferredWidth(88);
    table.getColumnModel().getColumn(4).setPreferredWidth(80);
    table.getColumnModel().getColumn(5).setPreferredWidth(78);
    int remaining = width - 324;
    table.getColumnModel().getColumn(0).setPreferredWidth((int)(remaining * 0.7F));

    table.getColumnModel().getColumn(1).setPreferredWidth((int)(remaining * 0.3F));
  }

  public void updateButtonStates()
  {
    // Details needs exactly one selected row and Remove at least one; the Import button is never
    // disabled here.
    int selectedCount = this.pluginTable.getTable().getSelectedRowCount();
    this.detailsButton.setEnabled(selectedCount == 1);
    this.removeButton.setEnabled(selectedCount > 0);
  }

  public PluginPanel()
  {
    // Components are only created here and wired in layoutComponents; pluginTableModel stays null
    // until setProject.
    this.pluginTable = new RowMoverPanel();

    this.buttonPanel = new JPanel();
    this.detailsButton = new JButton();
    this.importButton = new JButton();
    this.removeButton = new JButton();
    this.descriptionLabel = new JLabel();
    this.descriptionArea = new JTextArea();
    this.scrollPane = new JScrollPane();
    this.pluginTableModel = null;
    this.fileAccessory = new CopyPluginPanel();

    layoutComponents();
  }

  private void layoutComponents()
  {
    this.installedLabel.setText(LanguageManager.getInstance().translate("Installed Plugins : "));

    this.detailsButton.setText(LanguageManager.getInstance().translate("Details"));
    this.detailsButton.setMnemonic('D');
    this.detailsButton.addActionListener(new ButtonActionListener14(this));

    this.importButton.setText(LanguageManager.getInstance().translate("Import"));
    this.importButton.setMnemonic('i');
    this.importButton.addActionListener(new ActionInvokeListener2(this));

    this.removeButton.setText(LanguageManager.getInstance().translate("Remove"));
    this.removeButton.setMnemonic('r');
    this.removeButton.addActionListener(new RefreshActionListener28(this));

    this.buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    this.buttonPanel.add(this.detailsButton);
    this.buttonPanel.add(this.importButton);
    this.buttonPanel.add(this.removeButton);

    this.descriptionLabel.setText(LanguageManager.getInstance().translate("Description : "));

    this.descriptionArea.setEditable(false);
    this.scrollPane.getViewport().add(this.descriptionArea);

    JTable table = this.pluginTable.getTable();
    table.getSelectionModel().addListSelectionListener(new PluginSelectionListener(this));

    // One ContextMenuListener instance serves both the table and its parent container, so presses
    // on either reach the same handler.
    ContextMenuListener contextMenuListener = new ContextMenuListener(this);
    // The widths set by resizeColumns are kept rather than
    // redistributed by the table.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    table.addMouseListener(contextMenuListener);
    table.addMouseListener(new DoubleClickListener5(this));

    table.getParent().addMouseListener(contextMenuListener);
    // Columns must stay in place because resizeColumns and setProject address them by view index
    // through getColumnModel().getColumn; a dragged column would receive another column's width,
    // renderer or editor.
    table.getTableHeader().setReorderingAllowed(false);

    setLayout(new GridBagLayout());
    // Each component spans the remaining columns (REMAINDER). Only the table (weight 0.5) and
    // the description (0.3) take extra height, in a 5:3 ratio.
    add(this.installedLabel, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 2, 10), 0, 0));

    add(this.pluginTable, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.5D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 2, 10), 0, 0));

    add(this.buttonPanel, new GridBagConstraints(0, 2, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 10), 0, 0));

    add(this.descriptionLabel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 2, 10), 0, 0));

    add(this.scrollPane, new GridBagConstraints(0, 4, GridBagConstraints.REMAINDER, 1, 1.0D, 0.3D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 2, 10), 0, 0));

    // Runs last so both buttons start in the state that matches the table's initial selection.
    updateButtonStates();
  }

  public void refreshPluginTable()
  {
    // Commit is skipped when setProject has not yet created a model.
    if (this.pluginTableModel != null)
      this.pluginTableModel.commit();
  }

  public void setProject(PluginManager manager)
  {
    this.pluginTableHolder = manager;
    // Each call creates a fresh model from the manager and replaces the table's model.
    this.pluginTableModel = new ColumnConfigTableModel(manager);
    this.pluginTable.setModel(this.pluginTableModel);

    JTable table = this.pluginTable.getTable();
    // Columns 0 and 1 use ItemCellRenderer; columns 2 to 5 use ShapeCellRenderer with a
    // CheckBoxCellEditor4 and are the fixed-width columns in resizeColumns.
    table.getColumnModel().getColumn(0).setCellRenderer(new ItemCellRenderer());

    table.getColumnModel().getColumn(1).setCellRenderer(new ItemCellRenderer());

    table.getColumnModel().getColumn(2).setCellRenderer(new ShapeCellRenderer());

    table.getColumnModel().getColumn(2).setCellEditor(new CheckBoxCellEditor4());

    table.getColumnModel().getColumn(3).setCellRenderer(new ShapeCellRenderer());

    table.getColumnModel().getColumn(3).setCellEditor(new CheckBoxCellEditor4());

    table.getColumnModel().getColumn(4).setCellRenderer(new ShapeCellRenderer());

    table.getColumnModel().getColumn(4).setCellEditor(new CheckBoxCellEditor4());

    table.getColumnModel().getColumn(5).setCellRenderer(new ShapeCellRenderer());

    table.getColumnModel().getColumn(5).setCellEditor(new CheckBoxCellEditor4());

    // Widths are set now, and the listener on the table's parent reacts to its later component
    // events.
    resizeColumns();
    table.getParent().addComponentListener(new ResizeOnceListener2(this));
  }

  public void removeSelectedPlugins()
  {
    // Does nothing without a selection; otherwise each selected row index is mapped to its item
    // with itemAt, in the order getSelectedRows returns them, and the array goes to removePlugins.
    if (this.pluginTable.getTable().getSelectedRowCount() > 0)
    {
      int[] selectedRows = this.pluginTable.getTable().getSelectedRows();

      SettingsCopy[] plugins = new SettingsCopy[selectedRows.length];

      for (int i = 0; i < selectedRows.length; i++)
      {
        plugins[i] = this.pluginTableModel.itemAt(selectedRows[i]);
      }

      removePlugins(plugins);
    }
  }

  public void showDetails(ElementInfo3 info)
  {
    PluginInfoPanel.showInfoDialog(SwingUtilities.getRoot(this), info);
  }

  public void showSelectedDetails()
  {
    if (this.pluginTable.getTable().getSelectedRowCount() == 1)
    {
      // A null item from itemAt means no dialog is shown.
      SettingsCopy plugin = this.pluginTableModel.itemAt(this.pluginTable.getTable().getSelectedRow());

      if (plugin != null)
      {
        showDetails(plugin);
      }
    }
  }

  public void removePlugins(SettingsCopy[] plugins)
  {
    // Only entries without a file are asked whether to delete the contents under their path; the
    // answer is stored with setModified, true for Yes. Every entry in the array is then removed
    // from the model whatever the answers. Example: one entry with a file and one without gives
    // one dialog and two removals.
    for (int i = 0; i < plugins.length; i++)
    {
      if (plugins[i].getFile() == null)
      {
        String message = new StringBuffer().append(LanguageManager.getInstance().translate("Remove Plug-in")).append(" \"").append(plugins[i].getName()).append("\".\n").append(LanguageManager.getInstance().translate("Do you want to delete contents under")).append(" \"").append(plugins[i].getPath()).append("\"?").toString();

        plugins[i].setModified(Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), message, "Model Designer", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
      }

    }

    this.pluginTableModel.removeItems(plugins);
  }

  public void importPlugin()
  {
    // The chooser opens at the folder last remembered in WorkspaceSettings.
    String folderPath = WorkspaceSettings.getInstance().getFolderPath();
    JFileChooser chooser = new JFileChooser(folderPath);
    // A plug-in can be picked as either a folder or a file.
    chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

    chooser.addChoosableFileFilter(new PluginFileFilter());
    chooser.setMultiSelectionEnabled(false);

    // The shared accessory is reset to copy selected with no files, then attached as accessory and
    // property listener for this dialog.
    this.fileAccessory.setCopySelected(true);
    this.fileAccessory.clearFiles();
    chooser.setAccessory(this.fileAccessory);
    chooser.addPropertyChangeListener(this.fileAccessory);
    // Cancelling skips the import, but the accessory is still detached
    // afterwards.
    if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION)
    {
      File selectedFile = chooser.getSelectedFile();

      // A null result from loadPlugin leads to the error message below instead of any table
      // change.
      ElementInfo3 pluginInfo = PluginModelIO.loadPlugin(selectedFile);
      if (pluginInfo != null)
      {
        // On a name clash a conflict panel shows the existing entry, found by the loaded info's
        // kind, next to the new one; only Yes replaces it, and No leaves the table unchanged. In
        // both add and replace, the accessory's copy choice becomes the entry's setEnabled6 value.
        if (this.pluginTableModel.containsName(pluginInfo))
        {
          SettingsCopy existing = this.pluginTableModel.findByName(pluginInfo.getKind());

          PluginConflictPanel conflictPanel = new PluginConflictPanel(existing, pluginInfo);
          if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), conflictPanel, "Model Designer", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
          {
            SettingsCopy replacement = new SettingsCopy(pluginInfo);
            replacement.setFile(selectedFile);

            replacement.setEnabled6(this.fileAccessory.isCopySelected());
            this.pluginTableModel.replaceItem(replacement);
          }
        }
        else
        {
          SettingsCopy added = new SettingsCopy(pluginInfo);
          added.setFile(selectedFile);

          added.setEnabled6(this.fileAccessory.isCopySelected());
          this.pluginTableModel.addItem(added);
        }
      }
      else
      {
        Dialogs.showMessageDialog(SwingUtilities.getRoot(this), LanguageManager.getInstance().translate(new StringBuffer().append("Cannot import Plug-in in ").append(selectedFile.getAbsolutePath()).toString()));
      }

      // The parent folder is remembered for the next import even when loading failed.
      WorkspaceSettings.getInstance().setFolderPath(selectedFile.getParent());
    }
    chooser.setAccessory(null);
    chooser.removePropertyChangeListener(this.fileAccessory);
  }

  /**
   * Returns a new PluginManageDialog built from the manager.
   */
  public static PluginManageDialog createPluginPanel(PluginManager manager)
  {
    return new PluginManageDialog(manager);
  }

  public void updateDescription()
  {
    // With exactly one selected row the area shows that item's getVersion text; any other
    // selection count clears it.
    if (this.pluginTable.getTable().getSelectedRowCount() == 1)
      this.descriptionArea.setText(this.pluginTableModel.itemAt(this.pluginTable.getTable().getSelectedRow()).getVersion());
    else
      this.descriptionArea.setText("");
  }
}
