/*
 * Toolbar with a split arrow button whose popup lists a Rose import entry and an XMI import entry.
 * The main icon follows the configured import label. The Rose entry fires defaultListener and the
 * XMI entry fires listener. setItem binds a ServiceControl to this toolbar as its target and
 * clears the target of the one bound before.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 *
 * A ToolBar for import actions.
 */
public class ImportMenu extends ReorderableToolBar {

    public DiagramAction3 getItem() {
        return owner;
    }

    private static final String IMPORT_LABEL = "Import";

    ServiceControl owner;

    /** The split button which opens the import popup. */
    SplitArrowButton button;

    /** The Rose import menu item. */
    JMenuItem roseItem;

    /** Builds the popup menu. */
    final JPopupMenu buildPopupMenu() {
        JPopupMenu pop = new JPopupMenu();
        JMenuItem item = new JMenuItem(LanguageManager.getInstance().translate("Import from Rose..."), Icons.IMPORT_ROSE);
        item.setMnemonic('r');
        item.addActionListener(this.defaultListener);
        pop.add(item);
        // Only the first Rose item ever built is kept, so building the popup again does not
        // replace roseItem.
        if (this.roseItem == null) {
            this.roseItem = item;
        }
        item = new JMenuItem(LanguageManager.getInstance().translate("Import from XMI..."), Icons.IMPORT_XMI);
        item.setMnemonic('x');
        item.addActionListener(this.listener);
        pop.add(item);
        return pop;
    }

    /** Builds the buttons within this panel. */
    private Component buildButton() {
        this.button = new ImportArrowButton(this, new PopupMenuAdapter2(this));
        this.button.addActionListener(new DefaultButtonListener(this));
        String def = OptionsManager.getInstance().getUIOptions().getImportLabel();
        // Any import label containing "Rose" selects the Rose icon; every other label selects the
        // XMI icon.
        this.button.setMainIcon(def.indexOf("Rose") >= 0 ? Icons.IMPORT_ROSE : Icons.IMPORT_XMI);
        this.button.setToolTipText("");
        return this.button;
    }

    public void setItem(DiagramAction3 zoom) {
        if (this.owner != null) {
            this.owner.setTarget(null);
        }
        // This cast fails for any DiagramAction3 that is not a ServiceControl. Passing null only
        // detaches the previous owner.
        this.owner = (ServiceControl)zoom;
        if (this.owner != null) {
            this.owner.setTarget(this);
            // stateChanged is empty here, so binding amounts to setting the target.
            this.stateChanged(this.owner);
        }
    }

    public String getTitle() {
        return IMPORT_LABEL;
    }

    public void stateChanged(DiagramAction3 changed) {
    }

    public ImportMenu(MainToolbar parent) {
        super(parent);
        this.listener = new SelectMenuItemListener(this);
        add(this.buildButton());
    }

    private ActionListener listener;

    /**
     * Assigned during instance field initialisation, ahead of the constructor body that assigns
     * listener.
     */
    private ActionListener defaultListener = new MenuItemActionListener3(this);
}
