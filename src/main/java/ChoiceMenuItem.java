/*
 * A radio-button menu item that reports selection to a PopupMenuButton. Every constructor attaches
 * the same ButtonActionListener, built on this item. notifySelected hands the item to the handler
 * set through setSelectionHandler and does nothing until one is set.
 */
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

public class ChoiceMenuItem extends JRadioButtonMenuItem implements MenuEntry {
    protected PopupMenuButton selectionHandler;
    /**
     * Field initializers run before each constructor body, so addActionListener always receives
     * this non-null listener.
     */
    private ActionListener actionHandler = new ButtonActionListener(this);

    @Override
    public void refresh() {
    }

    public ChoiceMenuItem(String text) {
        super(text);
        addActionListener(actionHandler);
    }

    final void notifySelected() {
        if (selectionHandler != null)
            selectionHandler.selectEntry(this);
    }

    public ChoiceMenuItem(Icon icon) {
        super(icon);
        addActionListener(actionHandler);
    }

    public ChoiceMenuItem() {
        addActionListener(actionHandler);
    }

    public ChoiceMenuItem(String text, Icon icon) {
        super(text, icon);
        addActionListener(actionHandler);
    }

    public void setSelectionHandler(PopupMenuButton handler) {
        selectionHandler = handler;
    }
}
