package app.ui;

import javax.swing.JMenu;

/**
 * Callbacks for one menu entry: attachTo binds it to a Swing JMenu, and the other members report
 * or change its state.
 */
public interface MenuHandler {
    void buildMenu();

    boolean isEnabledState();

    boolean isChecked();

    boolean hasItems();

    void refreshItems();

    boolean isDisabled();

    void clearItems();

    void showMenu();

    boolean isOpen();

    boolean isSelected();

    boolean isSeparator();

    void hideMenu();

    boolean isEmpty();

    boolean isActive();

    boolean isVisibleItem();

    void attachTo(JMenu menu);

    boolean isRemovable();

    boolean isEditable();

    boolean isAvailable();

    boolean isHidden();

    boolean isDefault();
}
