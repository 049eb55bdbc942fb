/*
 * Adapts DockableMainWindow to the host calls: show, layout and perspective calls pass to the
 * inherited methods, while menu calls act on the current JMenuBar. Edit items are found by
 * scanning the second menu for a label prefix, and perspective entries are added to and removed
 * from the UI options of OptionsManager. After detach removes the bar, every menu call finds
 * nothing and does nothing.
 */
package elbedor;

import java.util.Enumeration;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import app.ui.ActionProvider;
import app.ui.ImageEntry;
import app.ui.OptionsManager;

import elbedor.ui.DockableMainWindow;

/**
 * The docking main window of the legacy start: the frames and perspectives of DockableMainWindow,
 * with the menu bar that the ActionProvider gives. As the MenuHost it answers for that menu bar
 * (its second menu is Edit) and for the stored perspectives.
 */
public class MainFrame extends DockableMainWindow {

    public MainFrame() {
    }

    public MainFrame(ActionProvider frameFactory) {
        super(frameFactory);
    }

    /** The only way to show the window (see DockableMainWindow.setVisible). */
    public void showMainFrame() {
        displayWindow();
    }

    public void applyDefaultLayout() {
        applyDefaultPerspective();
    }

    public void resetPerspective() {
        reloadCurrentPerspective();
    }

    public JMenu getEditMenu() {
        JMenuBar bar = getJMenuBar();
        // Index 1 is the second menu; with fewer than two menus there is no Edit menu and null is
        // returned.
        return bar != null && bar.getMenuCount() > 1 ? bar.getMenu(1) : null;
    }

    private JMenuItem findEditItem(String text) {
        JMenu menu = getEditMenu();
        // Separators come back as null items and are skipped.
        for (int i = 0; menu != null && i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            // The first label that starts with the text wins, so "Copy" would also match an
            // earlier item labelled "Copy as Image".
            if (item != null && item.getText() != null && item.getText().startsWith(text)) {
                return item;
            }
        }
        return null;
    }

    public JMenuItem getCutItem() {
        return findEditItem("Cut");
    }

    public JMenuItem getCopyItem() {
        return findEditItem("Copy");
    }

    public JMenuItem getPasteItem() {
        return findEditItem("Paste");
    }

    public void selectAll() {
        JMenuItem item = findEditItem("Select All");
        if (item != null) {
            // doClick fires the item's action listeners as if the user had chosen it; nothing
            // happens when no such item exists.
            item.doClick();
        }
    }

    public void addEntry(ImageEntry entry) {
        OptionsManager.getInstance().getUIOptions().add(entry);
    }

    public void removeEntry(ImageEntry entry) {
        OptionsManager.getInstance().getUIOptions().remove(entry);
    }

    /** A perspective picked in the perspective menu. */
    public void select(ImageEntry entry) {
        switchPerspective(entry);
    }

    /** A perspective chosen in the perspective dialog. */
    public void addImage(ImageEntry entry) {
        switchPerspective(entry);
    }

    public Enumeration getItems() {
        return getPerspectives();
    }

    public void clearItems() {
        // Each perspective that getPerspectives lists is removed from the UI options.
        for (Enumeration e = getPerspectives(); e.hasMoreElements();) {
            removeEntry((ImageEntry) e.nextElement());
        }
    }

    public void setMenuEnabled(boolean enabled) {
        JMenuBar bar = getJMenuBar();
        // Only the top-level menus are switched; their items keep their own enabled state.
        for (int i = 0; bar != null && i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i) != null) {
                bar.getMenu(i).setEnabled(enabled);
            }
        }
    }

    public void enableAll() {
        setMenuEnabled(true);
    }

    public void disableAll() {
        setMenuEnabled(false);
    }

    public boolean isMenuOpen() {
        // True while one of the bar's menus is selected, that is, open.
        return getJMenuBar() != null && getJMenuBar().isSelected();
    }

    public void showMenu() {
        if (getJMenuBar() != null) {
            getJMenuBar().setVisible(true);
        }
    }

    public void hideMenu() {
        if (getJMenuBar() != null) {
            getJMenuBar().setVisible(false);
        }
    }

    public void refresh() {
        if (getJMenuBar() != null) {
            // Lays the bar out again and repaints it after its menus change.
            getJMenuBar().revalidate();
            getJMenuBar().repaint();
        }
    }

    public void updateState() {
        refresh();
    }

    public void rebuild() {
        refresh();
    }

    public void init() {
        initializeLayout();
    }

    public void apply() {
        reloadCurrentPerspective();
    }

    public void reset() {
        applyDefaultPerspective();
    }

    public void detach() {
        // After this, getEditMenu returns null and the other menu methods do nothing.
        setJMenuBar(null);
    }

    public void close() {
        dispose();
    }
}
