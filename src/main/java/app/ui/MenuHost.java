/*
 * Contract for a menu host. It covers access to the edit menu and its cut, copy and paste items,
 * adding, removing and selecting image entries, enumerating items, and enabling, showing,
 * rebuilding and tearing down the menu.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public interface MenuHost {


    void refresh();

    JMenuItem getCopyItem();

    void addEntry(ImageEntry entry);

    JMenuItem getPasteItem();

    void removeEntry(ImageEntry entry);

    void updateState();

    void enableAll();

    JMenuItem getCutItem();

    void disableAll();

    JMenu getEditMenu();

    void clearItems();

    void showMenu();

    void hideMenu();

    void selectAll();

    void setMenuEnabled(boolean show);

    boolean isMenuOpen();

    void reset();

    void close();

    void rebuild();

    void detach();

    void init();

    void apply();

    Enumeration getItems();

    void select(ImageEntry entry);

    void addImage(ImageEntry entry);
}
