/*
 * Entries supply the icon and tool tip text for the button to show; the button is attached through
 * setSelectionHandler.
 */
import javax.swing.Icon;

/**
 * An entry of a PopupMenuButton's menu: the button shows the icon and tool tip of the selected
 * entry, each entry reports its selection to the button set as its handler, and doClick runs
 * the entry.
 */
public interface MenuEntry {
    void refresh();

    void setSelectionHandler(PopupMenuButton handler);

    Icon getIcon();

    String getToolTipText();

    void doClick();
}
