package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A panel that contains a set of toolbars that can be
 * individually rearranged.
 */
public abstract class AbstractToolbarPanel extends JPanel {
    /** The set of toolbars managed by this panel. */
    protected Hashtable toolbars;

    /** Factory to use when creating buttons. */
    private ButtonFactory3 buttonFactory = ServiceLocator.getInstance().getStrategy();

    private ActionListener resetListener =
            new ShowActionBinder(this);

    private ActionListener lockListener =
            new CheckBoxListener4(this);

    // As the user toggles the state of a menu item.
    private ActionListener toggleListener =
            new MenuItemToggleListener2(this);

    protected MouseListener mouseListener =
            new PopupMouseAdapter5(this);

    protected PropertyEditor settings;

    /**
     * Returns an array of the standard action IDs that this
     * panel should contain, in default order.
     *
     * @return an array of strings representing standard actions.
     */
    protected abstract String[] getToolbarNames();

    // ///////////////////////////////////////////////////////////////////////////////
    // Event handling.
    // ///////////////////////////////////////////////////////////////////////////////

    final void showContextMenu(MouseEvent e) {
        // Show a context menu for selecting which toolbar
        // should be loaded.
        AdjustingPopupMenu menu = new AdjustingPopupMenu();
        // size is 2 when the settings index exceeds 1, otherwise 1. With size 1, shown toolbars
        // get disabled items and cannot be hidden, but hidden ones can still be shown.
        int index = settings.getIndex();
        int size = index > 1 ? 2 : 1;

        String[] toolbarNames = getToolbarNames();

        for (int i = 0; i < toolbarNames.length; i++) {
            String menuLabel = toolbarNames[i];

            // Every name from getToolbarNames must already be registered, or tb is null.
            ReorderableToolBar tb = (ReorderableToolBar) toolbars.get(menuLabel);
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(tb.getTitle());
            // A toolbar counts as shown when it has a parent container.
            boolean selected = tb.getParent() != null;
            item.setSelected(selected);

            if (size > 1 || !selected) {
                item.addActionListener(toggleListener);
                // The command carries the toolbar key, so the shared toggleListener knows which
                // toolbar to change.
                item.setActionCommand(menuLabel);
            } else
                item.setEnabled(false);
            menu.add(item);
        }

        menu.addSeparator();

        JCheckBoxMenuItem locked = new JCheckBoxMenuItem("Lock Toolbars");
        locked.setSelected(isLocked());
        locked.addActionListener(lockListener);
        menu.add(locked);

        JMenuItem item = new JMenuItem("Reset Toolbars to Default");
        item.addActionListener(resetListener);
        menu.add(item);

        menu.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * refreshToolbars must register toolbars before the saved names are looked up. A null list
     * loads the defaults; an empty array adds no toolbars.
     */
    private void initToolbars() {
        // Initialize toobars.
        toolbars = new Hashtable();
        refreshToolbars();

        // Then check to see if stored
        String[] savedTitles = settings.getValues();

        if (savedTitles != null)
            for (int i = 0; i < savedTitles.length; i++)
                add((ReorderableToolBar) toolbars.get(savedTitles[i]));
        else
            // Ensure we have standard menus.
            loadToolbars();
    }

    public JToggleButton createToggleButton() {
        return buttonFactory.createToggleButton();
    }

    /**
     * Creates a new toolbar panel with the specified
     * property editor.
     *
     * @param settings a property node containing custom settings for this panel
     */
    public AbstractToolbarPanel(PropertyEditor settings) {
        this(settings, null);
    }

    /**
     * Creates a new toolbar panel with the specified
     * property editor.
     *
     * @param settings a property node containing custom settings for this panel
     * @param factory the factory to use when creating buttons
     */
    public AbstractToolbarPanel(PropertyEditor settings, ButtonFactory3 factory) {
        // Settings are stored first because setLocked and initToolbars read them.
        this.settings = settings;
        // A null factory keeps the one from the service locator.
        setButtonFactory(factory);
        setLocked(settings.isRequired());
        setBorder(null);
        setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 0, 0));
        addMouseListener(mouseListener);
        initToolbars();
        // These listeners are added after initToolbars, so the initial toolbar adds do not reach
        // them.
        addContainerListener(new ContainerChangeListener(this));
        addComponentListener(new ComponentResizeListener2(this));
    }

    public void saveSetting(String support) {
        settings.setDefaultValue(support);
    }

    public JToggleButton createToggleButton(String label, Icon icon) {
        return buttonFactory.createToggleButton(label, icon);
    }

    public JButton createButton(String label) {
        return buttonFactory.createButton(label);
    }

    /**
     * Sets the factory this class will use to create buttons.
     *
     * @param factory the factory for creating components
     */
    public final void setButtonFactory(ButtonFactory3 factory) {
        // Null leaves the current factory in place.
        if (factory != null)
            buttonFactory = factory;
    }

    /**
     * Passes the action to the toolbar registered for its key.
     */
    public void dispatchAction(DiagramAction3 action) {
        // A null action or key is ignored. An unregistered key is logged, not thrown.
        if (action != null) {
            String key = action.getActionKey();

            if (key != null) {
                ReorderableToolBar tb = (ReorderableToolBar) toolbars.get(key);

                if (tb != null)
                    tb.setItem(action);

                else
                    Log.logStringError("No toolbar found for: " + key);
            }
        }
    }

    public JToggleButton createToggleButton(String text, boolean borderless) {
        return buttonFactory.createToggleButton(text, borderless);
    }

    public JToggleButton createToggleButton(Icon icon, boolean borderless) {
        return buttonFactory.createToggleButton(icon, borderless);
    }

    public JToggleButton createToggleButton(Icon icon) {
        return buttonFactory.createToggleButton(icon);
    }

    /**
     * Height is the lowest bottom edge of any child after layout, and width is fixed at 100.
     * Children ending at 24 and 48 give 48. The parent is then laid out again so the new height
     * takes effect.
     */
    public void updateSize() {
        doLayout();
        Component[] components = getComponents();
        int bottom = 0;

        for (int i = components.length - 1; i >= 0; --i)
            bottom = Math.max(bottom, components[i].getY() + components[i].getHeight());
        setPreferredSize(new Dimension(100, bottom));

        if (getParent() != null) {
            getParent().doLayout();
            getParent().validate();
        }
    }

    public JButton createButton() {
        return buttonFactory.createButton();
    }

    /**
     * Subclasses register from refreshToolbars. The key is what dispatchAction and the saved names
     * look up.
     */
    protected void registerToolbar(Object actionName, ReorderableToolBar tb) {
        toolbars.put(actionName, tb);
    }

    public JButton createButton(String text, Icon icon) {
        return buttonFactory.createButton(text, icon);
    }

    public JToggleButton createToggleButton(Action action) {
        return buttonFactory.createToggleButton(action);
    }

    public JButton createButton(Icon icon) {
        return buttonFactory.createButton(icon);
    }

    protected abstract void refreshToolbars();

    public boolean isLocked() {
        return settings.isRequired();
    }

    /**
     * Each saved name is passed to setTitle. Then each default toolbar is added in order and its
     * name is passed to setDescription.
     */
    public void loadToolbars() {
        // Remove all previous titles.
        String[] savedTitles = settings.getValues();

        if (savedTitles != null)
            for (int i = 0; i < savedTitles.length; i++)
                settings.setTitle(savedTitles[i]);

        String[] options = getToolbarNames();

        for (int i = 0; i < options.length; i++) {
            add((ReorderableToolBar) toolbars.get(options[i]));
            settings.setDescription(options[i]);
        }
    }

    public JToggleButton createToggleButton(String text) {
        return buttonFactory.createToggleButton(text);
    }

    public void setLocked(boolean lock) {
        // Repaint so that the new lock state shows at once.
        settings.setEditable(lock);
        repaint();
    }

    public JButton createButton(Action action) {
        return buttonFactory.createButton(action);
    }

    public void storeLayout(String support) {
        settings.setName(support);
    }
}
// end class
