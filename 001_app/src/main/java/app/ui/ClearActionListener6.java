package app.ui;

/**
 * Clears the edit menu's controller on every action event.
 */
class ClearActionListener6 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		editMenu.controller.clear();
		return;
	}
    private final EditMenu editMenu;
    ClearActionListener6(EditMenu editMenu){
        this.editMenu = editMenu;
    }
}
