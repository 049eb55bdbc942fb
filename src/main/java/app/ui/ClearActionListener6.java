package app.ui;

/**
 * Deletes through the edit menu's controller on every action event (clear = ViewListener.delete).
 */
class ClearActionListener6 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		editMenu.controller.delete();
		return;
	}
    private final EditMenu editMenu;
    ClearActionListener6(EditMenu editMenu){
        this.editMenu = editMenu;
    }
}
