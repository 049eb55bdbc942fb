/*
 * Forwards each menu action to the context menu, passing the check item's current selected state
 * to applyToSequenceObjects.
 */
package app.ui;

class CheckBoxActionListener9 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent event){
		contextMenu.applyToSequenceObjects(menuItem.isSelected());
		return;
	}
    private final ContextMenu contextMenu;
    private final CheckMenuItem menuItem;
    CheckBoxActionListener9(ContextMenu contextMenu, CheckMenuItem menuItem){
        this.contextMenu = contextMenu;
        this.menuItem = menuItem;
    }
}
