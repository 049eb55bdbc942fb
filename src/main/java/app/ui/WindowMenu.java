package app.ui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The window menu
 */
public class WindowMenu extends PaddedMenu implements ResourceHolder, MenuListener {

    /**
     * The owner of this menu
     */
	protected Tag owner;

    /**
     * Construct the window menu.
     * @param owner the owner of this menu
     */
	public WindowMenu(Tag owner) {
        super(ResourceHolder.resources.getString("Window"));
        this.owner = owner;
        setMnemonic('w');
        // Runs inside the constructor, so subclass overrides execute before subclass fields are
        // initialised.
        initMenuItems();
        // All listener methods are empty here; subclasses may override menuSelected.
        addMenuListener(this);

	}

	/**
	 * Initialize menu items
	 */
	protected void initMenuItems() {
	}
    

	/**
	 * @see MenuListener#menuCanceled(MenuEvent)
	 */
	public void menuCanceled(MenuEvent e) {
		return;
	}

	/* (non-Javadoc)
	 * @see MenuListener#menuDeselected(MenuEvent)
	 */
	public void menuDeselected(MenuEvent e) {
		return;
	}

	/* (non-Javadoc)
	 * @see MenuListener#menuSelected(MenuEvent)
	 */
	public void menuSelected(MenuEvent e) {
	

	}

}
