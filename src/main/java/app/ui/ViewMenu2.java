package app.ui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The "View" menu. Subclasses fill it in populate().
 */

public class ViewMenu2 extends PaddedMenu implements ResourceHolder, MenuListener{

	protected EditableItem presenter;

	/**
	 * Creates the menu with the "View" caption and the mnemonic 'v',
	 * populates it and registers itself as menu listener.
	 * @param iPresenter the item associated with the menu.
	 */

	public ViewMenu2(EditableItem iPresenter){
		super(resources.getString("View"));
		presenter=iPresenter;
		setMnemonic('v');
		// This is called from the constructor. An override runs before the subclass's own field
		// initializers, so those fields are still unset inside it.
		populate();
		// The listener is registered only after the items are added.
		addMenuListener(this);
	}

	/**
	 * Adds the menu items; does nothing here.
	 */

	protected void populate(){
	}

	/**
	 * MenuListener Interface - does nothing.
	 * @param e MenuEvent - Generated when the menu is selected.
	 */

  	public void menuSelected(MenuEvent e) {
	}

	/**
	 * MenuListener Interface - does nothing.
	 * @param e MenuEvent Generated while being deselected.
	 */

	public void menuDeselected(MenuEvent e) {

	}

	/**
	 * MenuListener Interface - does nothing.
	 * @param e MenuEvent Generated when the menu is canceled.
	 */

	public void menuCanceled(MenuEvent e) {
	}

}
