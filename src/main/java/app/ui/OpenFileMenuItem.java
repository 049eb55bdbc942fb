/*
 * Menu item labelled with the translated "Open " plus the diagram name and shown with its type's
 * library icon. It keeps the owner and the diagram.
 */
package app.ui;

import javax.swing.JMenuItem;

class OpenFileMenuItem extends JMenuItem {
	final private SubDiagramHandle owner;

	AbstractDiagram item;

	public OpenFileMenuItem(SubDiagramHandle anOwner, AbstractDiagram anItem) {
		super(LanguageManager.getInstance().translate("Open ") + anItem.getName(), UmlElementRegistry.getInstance().getLibraryIcon(anItem.getTypeName()));

		owner = anOwner;
		item = anItem;
	}
}
