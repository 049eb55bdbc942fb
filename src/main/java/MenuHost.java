import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Row of draggable tool bars. A right click shows a menu with one check item per tool bar
 * (getOptions) and a "Locked" item; while unlocked the bars show their drag grip.
 */
public abstract class MenuHost extends JPanel {
    Hashtable toolBarItems = new Hashtable();
    EmptyHandler toolBarState;
    private boolean locked = false;

    public MenuHost(EmptyHandler state) {
        toolBarState = state;
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        addMouseListener(new PopupMouseAdapter(this));
        addContainerListener(new ContainerChangeAdapter(this));
        initialize();
    }

    /**
     * Titles of the tool bars, in menu order.
     */
    protected abstract String[] getOptions();

    /**
     * Adds the tool bars; runs once, from the constructor.
     */
    protected abstract void initialize();

    public void addToolbar(String title, DraggableToolBar toolBar) {
        toolBarItems.put(title, toolBar);
        toolBar.addMouseListenerToAll(new PopupMouseAdapter(this));
        add(toolBar);
        toolBarState.addTab(title);
    }

    /**
     * True while the bars are locked, so they show no drag grip and cannot be moved.
     */
    public boolean isToolBarEnabled() {
        return locked;
    }

    public void setChecked(boolean locked) {
        this.locked = locked;
        repaint();
    }

    void onContentsChanged() {
        revalidate();
        repaint();
    }

    /**
     * A moved tool bar goes to the end of the recorded order.
     */
    void reorderItem(String key) {
        toolBarState.removeTab(key);
        toolBarState.addTab(key);
    }

    void handlePopup(MouseEvent event) {
        JPopupMenu menu = new JPopupMenu();
        String[] options = getOptions();
        for (int i = 0; i < options.length; i++) {
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(options[i], toolBarState.getTabs().contains(options[i]));
            item.setActionCommand(options[i]);
            item.addActionListener(new MenuItemListener(this));
            menu.add(item);
        }
        menu.addSeparator();
        JCheckBoxMenuItem lock = new JCheckBoxMenuItem("Locked", locked);
        lock.addActionListener(new CheckBoxToggleListener(this));
        menu.add(lock);
        menu.show(event.getComponent(), event.getX(), event.getY());
    }
}
