/*
 * A Swing menu labelled from the shared resources with mnemonic b. The constructor stores the
 * owner, runs the overridable initItems hook, then registers the menu as its own listener, whose
 * callbacks are empty here.
 */
package app.ui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class BuildMenu2 extends PaddedMenu
        implements ResourceHolder, MenuListener {
    protected Marker5 owner;

    protected void initItems() {
    }

    public BuildMenu2(Marker5 owner) {
        super(resources.getString("Build"));
        this.owner = owner;
        setMnemonic('b');
        initItems();
        addMenuListener(this);
    }

    public void menuSelected(MenuEvent event) {
    }

    public void menuDeselected(MenuEvent event) {
    }

    public void menuCanceled(MenuEvent event) {
    }
}
