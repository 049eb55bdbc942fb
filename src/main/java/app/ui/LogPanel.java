/*
 * Swing panel that shows the entries of a CompositeStore in a scrollable JList and lets the user
 * select, copy to the clipboard, remove and clear them. The constructor first creates one listener
 * object per action, each given this panel, and only then builds the list. The right-click menu is
 * rebuilt from the current selection and settings each time showPopupMenu runs. It records a
 * single selected entry in spec or selectedReport so the open-specification and report-bug
 * listeners can act on it after the menu closes.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

/**
 * Panel displaying log entries in a JList.
 * Supports selectAll, copySelected, removeSelected, open specification.
 * Right-click context menu provides spec navigation, report bug, and message type toggles.
 */
public class LogPanel extends JPanel {
    /**
     * Model element of the last single-selected ModelElementLabel; it is set by showPopupMenu,
     * read by openSpecification and may be null.
     */
    transient ModelElement5 spec;
    /**
     * Last single-selected BasicCodeBrowser, set by showPopupMenu.
     */
    transient BasicCodeBrowser selectedReport;
    private CompositeStore logger;
    JList logList;
    /**
     * Starts true and changes only through setDisplayTime.
     */
    private boolean displayTime = true;
    private ActionListener errorFilterListener;
    private ActionListener warningFilterListener;
    private ActionListener selectAllListener;
    private ActionListener infoFilterListener;
    private ActionListener reportBugListener;
    private ActionListener displayTimeListener;
    private ActionListener copySelectedListener;
    private ActionListener copyAllListener;
    private ActionListener removeSelectedListener;
    private ActionListener clearLogsListener;
    private ActionListener openSpecListener;
    private MouseListener popupListener;


    /**
     * A press selects a row only when nothing is selected yet, and clears the selection when the
     * press maps to no row. With an existing selection and a hit row the selection is kept, so a
     * right-click on a multi-selection does not shrink it.
     */
    final void selectOnPress(MouseEvent e) {
        int row = logList.locationToIndex(e.getPoint());
        int[] selected = logList.getSelectedIndices();
        int selectedRows = selected == null ? 0 : selected.length;
        if (selectedRows == 0) {
            if (row >= 0) {
                logList.setSelectedIndex(row);
            }
        } else if (row < 0) {
            logList.clearSelection();
        }
    }


    public LogPanel(CompositeStore store) {
        super();

        // All listeners must exist before initLayout runs, because createListPane attaches
        // popupListener to the list.
        popupListener = new TreeMouseHandler(this);
        reportBugListener = new RepeatActionListener(this);
        removeSelectedListener = new ActionForwardListener(this);
        infoFilterListener = new PreferenceToggleListener(this);
        warningFilterListener = new LookAndFeelActionListener(this);
        errorFilterListener = new OwnerToggleListener(this);
        openSpecListener = new InvokeActionListener6(this);
        clearLogsListener = new RefreshAction3(this);
        copyAllListener = new DelegatingActionListener48(this);
        copySelectedListener = new GoActionListener(this);
        displayTimeListener = new ToggleActionListener5(this);
        selectAllListener = new RefreshActionListener51(this);

        // The store must be assigned before initLayout, since the list model is built from it.
        logger = store;
        initLayout();
    }


    /**
     * Selects every row by passing the indices 0 to n-1, e.g. n = 3 gives {0, 1, 2}; an empty list
     * is left untouched.
     */
    public void selectAll() {
        ListModel model = logList.getModel();
        int n = model.getSize();
        if (n > 0) {
            int[] indices = new int[n];
            for (int i = 0; i < n; i++) {
                indices[i] = i;
            }
            logList.setSelectedIndices(indices);
        }
    }

    public void copyAll() {
        ListModel model = logList.getModel();
        int size = model.getSize();
        if (size > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                // Every element must be a TimeConstants. Each name becomes one line, so entries
                // "a" and "b" copy as "a\nb\n", with a trailing newline.
                TimeConstants e = (TimeConstants) model.getElementAt(i);
                sb.append(e.getName());
                sb.append("\n");
            }
            StringSelection contents =
                    new StringSelection(sb.toString());
            // With a null clipboard owner, no callback happens when other contents later replace
            // this text.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, null);
        }
    }

    public void copySelected() {
        int[] rows = logList.getSelectedIndices();
        int count = rows == null ? 0 : rows.length;
        if (count > 0) {
            StringBuffer sb = new StringBuffer();
            ListModel model = logList.getModel();
            for (int i = 0; i < count; i++) {
                // Rows come from getSelectedIndices, so they are copied in ascending row order,
                // not in the order they were clicked.
                TimeConstants e = (TimeConstants) model.getElementAt(rows[i]);
                sb.append(e.getName());
                sb.append("\n");
            }
            StringSelection contents =
                    new StringSelection(sb.toString());
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, null);
        }
    }


    public void removeSelected() {
        // Each selected entry is removed from the store. The list is then refreshed and its
        // selection cleared, since the old indices no longer match the rows.
        Object[] values = logList.getSelectedValues();
        if (values != null) {
            int n = values.length;
            for (int i = 0; i < n; i++) {
                TimeConstants e = (TimeConstants) values[i];
                logger.remove(e);
            }
            logList.updateUI();
            logList.clearSelection();
        }
    }

    public void reload() {
        // Empties the whole store, not just the view, then refreshes the list.
        logger.clear();
        logList.updateUI();
    }

    public boolean isDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(boolean displayTime) {
        // Repaints only on an actual change, so the cells are redrawn with the new setting.
        if (isDisplayTime() != displayTime) {
            this.displayTime = displayTime;
            logList.repaint();
        }
    }

    final void selectReport(BasicCodeBrowser report) {
    }

    private Component createListPane() {
        RecordingRenderer model = new RecordingRenderer(this, logger);
        // logList is assigned here, so every method that touches it depends on initLayout having
        // run, which the constructor guarantees.
        logList = new JList(model);
        logList.addMouseListener(popupListener);
        logList.setCellRenderer(new ElementCellRenderer(this));
        return new JScrollPane(logList);
    }

    final void scrollToLast(TimeConstants log) {
        int lastIndex = logList.getModel().getSize() - 1;
        // With an empty model lastIndex is -1 and there is no cell to scroll to; otherwise the
        // last row's bounds are made visible.
        if (lastIndex < 0) {
            return;
        }
        Rectangle rc = logList.getCellBounds(lastIndex, lastIndex);
        logList.scrollRectToVisible(rc);
    }


    private void initLayout() {
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, createListPane());
    }

    final void openSpecification() {
        WindowFactory pref = WindowFactory.getInstance();
        // Uses the spec captured by the last popup. When no dialog is created for it, an error
        // message is shown instead of a modal dialog; both are parented to this panel's root
        // window.
        ConfigurationDialogPanel dlg = pref.createElementModel(spec, null);
        if (dlg == null) {
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(this),
                    "No open specification dialog for the selected log message",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        } else pref.runModal(dlg, SwingUtilities.getRoot(this));
    }

    /**
     * Builds a context menu showing all log panel actions.
     * Conditionally enables items based on selection state—greyed items for empty/no selection.
     * Includes: model spec navigation, report bug, message type toggles (info/warning/error), copy/remove logs, time display.
     */
    final void showPopupMenu(MouseEvent e) {
        AdjustingPopupMenu menu = new AdjustingPopupMenu();
        int[] rows = logList.getSelectedIndices();
        int selectedRows = rows == null ? 0 : rows.length;
        ListModel model = logList.getModel();
        int itemCount = model.getSize();


        // Entry-specific items appear only when exactly one row is selected. The entry is stored
        // in a field here because the listeners run after the menu has closed.
        if (selectedRows == 1) {
            Object selectedValue = logList.getSelectedValue();
            if (selectedValue instanceof ModelElementLabel) {
                spec = ((ModelElementLabel)selectedValue).getModelElement();
                JMenuItem openSpecItem =
                        new JMenuItem("Open Specification...", ClassifierIcons.OPEN_SPECIFICATION);
                // A label without a model element still gets the item, but disabled and without a
                // listener.
                if (spec == null)
                    openSpecItem.setEnabled(false);
                else
                    openSpecItem.addActionListener(openSpecListener);
                menu.add(openSpecItem);
                menu.addSeparator();
            }
            else if (selectedValue instanceof BasicCodeBrowser) {
                selectedReport = (BasicCodeBrowser)selectedValue;
                JMenuItem reportBugItem =
                        new JMenuItem("Report Bug...", Icons2.ICON_GENERIC);
                reportBugItem.addActionListener(reportBugListener);
                menu.add(reportBugItem);
                menu.addSeparator();
            }
        }

        JMenuItem selectItem = new JMenuItem("Select All", Icons2.ICON_GENERIC);
        menu.add(selectItem);
        // Select All is disabled once every row is selected, e.g. 5 rows with 5 selected; with 5
        // rows and 2 selected it stays active. Disabled items in this menu never get a listener.
        if (selectedRows < itemCount)
            selectItem.addActionListener(selectAllListener);
        else
            selectItem.setEnabled(false);
        menu.addSeparator();

        CheckMenuItem showInfoItem = new CheckMenuItem("Information Message");
        showInfoItem.addActionListener(infoFilterListener);
        // The three check boxes show the SettingsAccess flags isShowNotes, isAutoNaming and
        // isGridVisible, in that order.
        showInfoItem.setSelected(SettingsAccess.getInstance().isShowNotes());
        menu.add(showInfoItem);

        CheckMenuItem showWarningItem = new CheckMenuItem("Warning Message");
        menu.add(showWarningItem);
        showWarningItem.setSelected(SettingsAccess.getInstance().isAutoNaming());
        showWarningItem.addActionListener(warningFilterListener);

        CheckMenuItem showErrorItem = new CheckMenuItem("Error Message");
        menu.add(showErrorItem);
        showErrorItem.setSelected(SettingsAccess.getInstance().isGridVisible());
        showErrorItem.addActionListener(errorFilterListener);

        menu.addSeparator();
        JMenuItem copySelectedItem =
                new JMenuItem("Copy Selected Logs", Icons2.ICON_COPY);
        menu.add(copySelectedItem);
        // Copying or removing selected logs needs at least one selected row; copy all and clear
        // need at least one entry in the list.
        if (selectedRows > 0)
            copySelectedItem.addActionListener(copySelectedListener);
        else
            copySelectedItem.setEnabled(false);

        JMenuItem copyAllItem =
                new JMenuItem("Copy All Logs", Icons2.ICON_GENERIC);
        menu.add(copyAllItem);
        if (itemCount > 0)
            copyAllItem.addActionListener(copyAllListener);
        else
            copyAllItem.setEnabled(false);

        menu.addSeparator();

        JMenuItem removeSelItem =
                new JMenuItem("Remove Selected Logs", Icons2.ICON_REMOVE);
        menu.add(removeSelItem);
        if (selectedRows > 0)
            removeSelItem.addActionListener(removeSelectedListener);
        else
            removeSelItem.setEnabled(false);


        JMenuItem clearItem =
                new JMenuItem("Clear Logs", Icons2.ICON_GENERIC);
        menu.add(clearItem);
        if (itemCount > 0)
            clearItem.addActionListener(clearLogsListener);
        else
            clearItem.setEnabled(false);

        menu.addSeparator();

        CheckMenuItem showTimeItem = new CheckMenuItem("Display Time");
        menu.add(showTimeItem);
        showTimeItem.addActionListener(displayTimeListener);
        showTimeItem.setSelected(this.isDisplayTime());

        // Opens the menu at the mouse position within the component that received the event.
        menu.show(e.getComponent(), e.getX(), e.getY());
    }


    /**
     * Demo entry point. It builds a 400 by 400 frame holding a panel over the shared store and
     * calls store.remove with entries of kinds 4, 1 and 2 and a kind 3 ModelElementLabel. It then
     * copies all rows to the clipboard and selects them all.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setSize(400, 400);
        CompositeStore store = CompositeStore.getInstance();
        LogEntry log = new LogEntry();
        log.setKind(4);
        log.setName("Hello World");
        store.remove(log);
        log = new LogEntry();
        log.setKind(1);
        log.setName("Hello World");
        store.remove(log);
        log = new LogEntry();
        log.setKind(2);
        log.setName("Hello World");
        store.remove(log);
        LogPanel panel = new LogPanel(store);


        ModelElementLabel logNew = new ModelElementLabel();
        // Because the model element is null, the popup shows this entry's Open Specification item
        // disabled.
        logNew.setModelElement(null);
        logNew.setKind(3);
        logNew.setName("Yeah");
        store.remove(logNew);

        frame.getContentPane().add(panel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.show();
        panel.copyAll();
        panel.selectAll();
    }
}
