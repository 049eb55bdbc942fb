/*
 * A single shared panel, built in the static initializer, that shows a log view on its own until
 * the first tab is added, then a bottom-placed tabbed pane with the log as tab 0, and goes back to
 * the bare log when only that tab remains. tabComponents maps each caller's key to its component
 * and is the only way tabs are found or removed; the log tab is never in it, so it cannot be
 * removed. A popup on the tab strip offers removing the selected tab, removing all tabs and hiding
 * the message pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class TabbedPanel extends JPanel {
    private LogPanel logPane;
    private ActionListener hideMessageListener;
    private ActionListener removeAllListener;
    private Hashtable tabComponents;
    private static Object sharedObject;
    private static TabbedPanel instance;
    private JTabbedPane tabbedPane;
    private ActionListener removeTabListener;

    private Component createLogComponent() {
        logPane = new LogPanel(CompositeStore.getInstance());
        return logPane;
    }

    private void initLayout() {
        tabbedPane = new JTabbedPane();
        tabbedPane.addMouseListener(new PopupMouseAdapter2(this));
        tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
        setLayout(new BorderLayout());
        add("Center", createLogComponent());
    }

    final void onLayoutChanged() {
    }

    private static final void doNothing() {
    }

    private TabbedPanel() {
        tabComponents = new Hashtable();
        hideMessageListener = new HideMessageListener(this);
        removeTabListener = new InvokeActionListener3(this);
        removeAllListener = new ButtonClickListener(this);
        initLayout();
    }

    final void removeSelectedTab() {
        String id = findTabTitle(tabbedPane.getSelectedComponent());
        if (id != null) {
            removeTab(id);
        }
    }

    /**
     * Reverse lookup returning the key, not the tab title, of the first mapped component equal to
     * c; null for null c or no match.
     */
    public String findTabTitle(Component c) {
        String id = null;
        if (c != null) {
            for (Enumeration e = tabComponents.keys();
                    (id == null) && e.hasMoreElements();) {
                Object key = e.nextElement();
                if (c.equals(tabComponents.get(key))) {
                    id = (String) key;
                }
            }
        }
        return id;
    }

    public static final TabbedPanel getInstance() {
        return instance;
    }

    final void showTabMenu(MouseEvent e) {
        AdjustingPopupMenu popup = new AdjustingPopupMenu();
        StringBuffer labelBuffer = new StringBuffer();
        int index = tabbedPane.getSelectedIndex();
        String tabName = tabbedPane.getTitleAt(index);
        labelBuffer.append("Remove \"");
        labelBuffer.append(tabName);
        labelBuffer.append("\" Tab");
        JMenuItem item = new JMenuItem(labelBuffer.toString(),
                Icons2.removeTabIcon);
        // Index 0 holds the log tab, so its remove item is disabled.
        if (index != 0) {
            item.addActionListener(removeTabListener);
        } else {
            item.setEnabled(false);
        }
        popup.add(item);
        item = new JMenuItem("Remove All Tabs", Icons2.removeAllIcon);
        item.addActionListener(removeAllListener);
        popup.add(item);
        popup.addSeparator();
        item = new JMenuItem("Hide Message Pane", Icons.hideMessageIcon);
        item.addActionListener(hideMessageListener);
        popup.add(item);
        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    public void addTab(String tabKey, String tabName, Component component) {
        // Reusing a key replaces the mapping, but the earlier component stays in the pane and can
        // no longer be found by key.
        if ((tabKey != null) && (tabName != null) && (component != null)) {
            tabComponents.put(tabKey, component);
            tabbedPane.addTab(tabName, component);
            // First tab only: swap the bare log for the pane and put the log in front. Example:
            // adding A to an empty pane gives Log then A.
            if (tabbedPane.getParent() != this) {
                remove(logPane);
                add("Center", tabbedPane);
                tabbedPane.insertTab("Log",
                        null, logPane, "Log", 0);
            }
        }
    }

    final void removeAllTabs() {
        // Walks from the end down to index 1 so removals do not shift tabs still to visit and the
        // log tab stays.
        for (int i = tabbedPane.getTabCount() - 1; i >= 1; i--) {
            String id = findTabTitle(tabbedPane.getComponentAt(i));
            if (id != null) {
                removeTab(id);
            }
        }
    }

    public void removeTab(String tabKey) {
        if (tabKey != null) {
            Component tab = (Component) tabComponents.get(tabKey);
            if (tab != null) {
                tabbedPane.remove(tab);
                tabComponents.remove(tabKey);
                // Only the log tab is left; adding logPane back to this panel also takes it out of
                // the tabbed pane, so the next addTab inserts it again.
                if (tabbedPane.getTabCount() == 1) {
                    remove(tabbedPane);
                    add("Center", logPane);
                }
            }
        }
    }

    public Component getTab(String tabKey) {
        Component tab = null;
        if (tabKey != null) {
            tab = (Component) tabComponents.get(tabKey);
        }
        return tab;
    }

    public void selectTab(Component tabComponent) {
        tabbedPane.setSelectedComponent(tabComponent);
    }

    static {
        // Created during class initialization, so getInstance never returns null once the class is
        // loaded.
        instance = new TabbedPanel();
    }
}
