/*
 * Drives the plug-in panel without a window. A plug-in folder holding one properties XML file is
 * loaded by PluginModelIO, wrapped in a disabled SettingsCopy and added to the panel's table
 * model. refreshPluginTable then hands the table's rows to the PluginManager the panel was bound
 * to with setProject. A second panel bound to the same manager must list that plug-in, show its
 * description on selection and its name and author in the details dialog; removing the row and
 * refreshing must empty the manager.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * The plug-in manager panel (Plug-in Manage Dialog) without a window: a plug-in folder is read and
 * imported as the Import button does after its file chooser, OK hands it to the plug-in manager,
 * the manager's next dialog lists it with its details, and Remove takes it out again.
 */
public class PluginManagerTest {

  @Test
  public void importShowDetailsAndRemoveAPlugin() throws Exception {
    // A unique temp name is reserved as a file, then deleted and made again as a folder for the
    // properties file.
    File dir = File.createTempFile("plugin", "");
    dir.delete();
    dir.mkdirs();
    FileWriter w = new FileWriter(new File(dir, "PluginProperties.xml"));
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PluginModel pluginID=\"sample.exporter\" name=\"Sample Exporter\" author=\"Tester\""
        + " description=\"Exports diagrams.\" version=\"1.2\" className=\"sample.Exporter\" classpath=\"exporter.jar\" showInMenu=\"true\"/>");
    w.close();

    PluginManager manager = new PluginManager();
    PluginPanel panel = new PluginPanel();
    panel.setProject(manager);
    ElementInfo3 info = PluginModelIO.loadPlugin(dir);
    assertEquals("Sample Exporter", info.getName());
    ColumnConfigTableModel table = (ColumnConfigTableModel) panel.pluginTable.getTable().getModel();
    SettingsCopy added = new SettingsCopy(info);
    added.setFile(dir);
    added.setEnabled6(false);
    table.addItem(added);
    panel.refreshPluginTable();
    // Until refreshPluginTable runs, the row lives only in the table model; afterwards the manager
    // holds one plug-in whose URL is the folder's absolute path.
    assertEquals(1, manager.getPlugins().length);
    assertEquals(dir.getAbsolutePath(), manager.getPlugins()[0].getUrl());

    PluginPanel reopened = new PluginPanel();
    reopened.setProject(manager);
    JTable rows = reopened.pluginTable.getTable();
    assertEquals(1, rows.getRowCount());
    assertEquals(SettingsCopy.class, rows.getColumnClass(2));
    rows.setRowSelectionInterval(0, 0);
    assertTrue(text(reopened).contains("Exports diagrams."));
    PluginDetailsDialog details = new PluginDetailsDialog(((ColumnConfigTableModel) rows.getModel()).itemAt(0));
    assertTrue(text(details).contains("Sample Exporter"));
    assertTrue(text(details).contains("Tester"));

    ((ColumnConfigTableModel) rows.getModel()).removeItems(new SettingsCopy[] { ((ColumnConfigTableModel) rows.getModel()).itemAt(0) });
    // Removing the row from the model alone does not reach the manager; the refresh passes the now
    // empty table on, leaving zero plug-ins.
    reopened.refreshPluginTable();
    assertEquals(0, manager.getPlugins().length);
  }

  /**
   * Collects, depth-first, the text of every text component and label, one per line. A matched
   * component is still walked as a container, so texts nested inside it are added as well.
   */
  private static String text(Container root) {
    StringBuffer all = new StringBuffer();
    for (Component c : root.getComponents()) {
      if (c instanceof JTextComponent)
        all.append(((JTextComponent) c).getText()).append('\n');
      else if (c instanceof javax.swing.JLabel)
        all.append(((javax.swing.JLabel) c).getText()).append('\n');
      if (c instanceof Container)
        all.append(text((Container) c));
    }
    return all.toString();
  }
}
