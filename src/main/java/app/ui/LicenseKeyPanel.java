/*
 * Builds the menu bar, tool bar and scrolling table for managing license records, and holds the
 * actions those controls trigger; the window that shows them is the owner passed in. All records
 * come from the RepositoryManager singleton: each change goes to the repositories first, then
 * refreshRepositories reloads them and refreshTable redraws the table. The show-expired choice is
 * kept in three places, the menu item, the tool bar box and the table model, and is also written
 * back to the ItemProperties when they exist. Closing always disposes the owner and, in standalone
 * mode, ends the JVM.
 */
package app.ui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

/**
 * The license key manager behind LicenseKeyDialog and LicenseKeyManagerFrame: a table of the
 * license records that RepositoryManager holds, with import, delete, save, repository folder and
 * "show expired" in its menu bar and tool bar. getValidLicense gives the record that licenses the
 * product, and only a record in the accepted state counts; a record read from a file is not
 * accepted, so without a key none is found.
 */
public class LicenseKeyPanel {

    private final Window owner;
    private final boolean standalone;
    private final ItemProperties properties;
    private final String productName;
    private final String version;
    private final String build;
    private final LicenseTableModel model = new LicenseTableModel(RepositoryManager.getInstance());
    private final JTable table = new JTable(model);
    private final JScrollPane scrollPane = new JScrollPane(table);
    private final JMenuBar menuBar = new JMenuBar();
    private final JToolBar toolBar = new JToolBar();
    private final JCheckBoxMenuItem showExpiredItem = new JCheckBoxMenuItem("Show Expired");
    private final JCheckBox showExpiredBox = new JCheckBox("Show Expired");

    public LicenseKeyPanel(Window owner, ItemProperties properties, String productName, String version, String build) {
        this(owner, false, properties, productName, version, build);
    }

    /**
     * @param standalone true when the panel is the whole program's window, so closing it ends the
     *                   program
     */
    public LicenseKeyPanel(Window owner, boolean standalone, ItemProperties properties, String productName, String version, String build) {
        this.owner = owner;
        this.standalone = standalone;
        this.properties = properties;
        this.productName = productName;
        this.version = version;
        this.build = build;
        // Only cells of String-typed columns get the certificate renderer; columns of other types
        // keep the JTable defaults.
        table.setDefaultRenderer(String.class, new CertificateTableCellRenderer());
        // With no properties, expired records start hidden; otherwise the saved enabled flag seeds
        // the model and both show-expired controls, so all three agree from the start.
        boolean showExpired = properties != null && properties.isEnabled();
        model.setShowAll(showExpired);
        showExpiredItem.setSelected(showExpired);
        showExpiredBox.setSelected(showExpired);

        JMenu fileMenu = new JMenu("File");
        fileMenu.add(item("Import License...", new ControllerActionListener5(this)));
        fileMenu.add(item("Save", new DelegatingActionListener40(this)));
        fileMenu.add(item("Repository Folder...", new DelegatingActionListener4(this)));
        fileMenu.addSeparator();
        fileMenu.add(item("Close", new EventDelegate(this)));
        JMenu editMenu = new JMenu("Edit");
        editMenu.add(item("Delete", new RelayActionListener(this)));
        JMenu viewMenu = new JMenu("View");
        showExpiredItem.addActionListener(new DelegatingActionListener49(this));
        viewMenu.add(showExpiredItem);
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(viewMenu);

        toolBar.setFloatable(false);
        toolBar.add(button("Import", new DelegatingActionListener32(this)));
        toolBar.add(button("Delete", new ForwardingActionListener41(this)));
        toolBar.add(button("Save", new ForwardingActionListener10(this)));
        toolBar.addSeparator();
        showExpiredBox.addActionListener(new DelegatingActionListener29(this));
        toolBar.add(showExpiredBox);
        toolBar.addSeparator();
        toolBar.add(button("Close", new EventForwardingListener(this)));
    }

    private static JMenuItem item(String text, java.awt.event.ActionListener listener) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(listener);
        return item;
    }

    private static JButton button(String text, java.awt.event.ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    /**
     * The first accepted, unexpired record of this product and version in the repositories, or
     * null.
     */
    public EntryRecord getValidLicense() {
        AbstractStore[] stores = RepositoryManager.getInstance().getRepositories();
        // now is taken once so every record is checked against the same instant.
        Date now = new Date();
        // A null repository array, a null store, a null entry list or a null record is skipped
        // rather than causing a failure.
        for (int i = 0; stores != null && i < stores.length; i++) {
            EntryRecord[] records = stores[i] == null ? null : stores[i].listEntries();
            for (int j = 0; records != null && j < records.length; j++) {
                EntryRecord record = records[j];
                // A record with a null or empty version fits any version; otherwise the versions
                // must be equal, so with version "2.0" a record for "" or "2.0" is accepted and
                // one for "1.0" is not. A null productName matches no record, and the first match
                // in store order wins.
                if (record != null && record.isAccepted() && !record.isBefore(now)
                        && productName != null && productName.equals(record.getTarget())
                        && (record.getVersion() == null || record.getVersion().length() == 0 || record.getVersion().equals(version))) {
                    return record;
                }
            }
        }
        return null;
    }

    private EntryRecord getSelectedLicense() {
        int row = table.getSelectedRow();
        // No selection gives row -1 and therefore null; column 0 holds the record object itself.
        return row < 0 ? null : (EntryRecord) model.getValueAt(row, 0);
    }

    private void refreshTable() {
        table.revalidate();
        table.repaint();
    }

    public void importLicense(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        // Cancelling the chooser leaves the repositories and the table untouched.
        if (chooser.showOpenDialog(owner) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        int result = RepositoryManager.getInstance().importFile(chooser.getSelectedFile());
        // Only these two result codes show a message; any other result is silent, and in every
        // case the repositories are reloaded and the table redrawn.
        if (result == RepositoryManager.TYPE_FILE) {
            JOptionPane.showMessageDialog(owner, "The file is not a valid license file.");
        } else if (result == RepositoryManager.TYPE_SERVER) {
            JOptionPane.showMessageDialog(owner, "This license is already in the repository.");
        }
        RepositoryManager.getInstance().refreshRepositories();
        refreshTable();
    }

    public void deleteSelectedLicense(ActionEvent event) {
        EntryRecord record = getSelectedLicense();
        // With no selection no dialog appears; only a Yes answer deletes, and closing the dialog
        // counts as No.
        if (record != null && JOptionPane.showConfirmDialog(owner, "Delete the selected license?", "License Key Manager", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            RepositoryManager.getInstance().deleteLicense(record);
            RepositoryManager.getInstance().refreshRepositories();
            refreshTable();
        }
    }

    public void saveRepository(ActionEvent event) {
        // Saves the local repository, the server repository and then the configuration; nothing is
        // reloaded or redrawn.
        RepositoryManager.getInstance().saveLocalRepository();
        RepositoryManager.getInstance().saveServerRepository();
        RepositoryManager.getInstance().saveConfig();
    }

    /** Points the local repository at another folder and reads the records there. */
    public void editRepository(ActionEvent event) {
        LocalRepository local = RepositoryManager.getInstance().getLocalRepository();
        JFileChooser chooser = new JFileChooser(local == null ? null : local.getDirectory());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Without a local repository the chooser is never shown, because the null test comes first
        // in the condition.
        if (local != null && chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            File dir = chooser.getSelectedFile();
            local.setDirectory(dir.getAbsolutePath());
            // The configuration is saved with the new folder before the records are reloaded from
            // it.
            RepositoryManager.getInstance().saveConfig();
            RepositoryManager.getInstance().refreshRepositories();
            refreshTable();
        }
    }

    public void onShowExpiredChanged(ActionEvent event) {
        // The source may be either show-expired control, both of them AbstractButtons; its new
        // state is copied to the other control, the model and the properties, so they stay in
        // step.
        boolean show = ((AbstractButton) event.getSource()).isSelected();
        showExpiredItem.setSelected(show);
        showExpiredBox.setSelected(show);
        model.setShowAll(show);
        if (properties != null) {
            properties.setEnabled(show);
        }
        refreshTable();
    }

    /**
     * onClose and both window handlers end in close, so each path disposes the owner in the same
     * way.
     */
    public void onClose(ActionEvent event) {
        close();
    }

    public void handleWindowClosing(WindowEvent event) {
        close();
    }

    public void handleClose(WindowEvent event) {
        close();
    }

    private void close() {
        // The owner is disposed first; in standalone mode System.exit(0) then stops the whole JVM,
        // and close itself saves nothing, so unsaved repository changes are lost.
        owner.dispose();
        if (standalone) {
            System.exit(0);
        }
    }
}
