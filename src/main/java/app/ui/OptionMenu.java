/*
 * Option menu whose title is translated text and whose mnemonic is o. The constructor builds one
 * Application Option item with an icon, mnemonic a and a NestedActionListener2. It registers the
 * menu as its own MenuListener, and all three callbacks do nothing.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Option menu
 */
public class OptionMenu extends PaddedMenu implements ResourceHolder, MenuListener {
    protected JMenuItem applicationOptionItem;
    protected Refreshable6 app;

    protected void buildItem() {
        applicationOptionItem = new JMenuItem(resources.getInstance().translate("Application Option..."), IconRegistry.optionIcon);
        applicationOptionItem.addActionListener(new NestedActionListener2(OptionMenu.this));
        applicationOptionItem.setMnemonic('a');
    }

public void menuSelected(MenuEvent event) {
}

public void menuDeselected(MenuEvent event) {
}
/**
 * Constructor of the option menu
 */

public OptionMenu(Refreshable6 app) {
    super(resources.translate("Option"));
    this.app = app;

    setMnemonic('o');
    // lets build the menu item        
    buildItem();
    // listener
    addMenuListener(this);
}
public void menuCanceled(MenuEvent event) {
}
}
