/*
 * Passes each action event unchanged to the dialog test frame's openDialog.
 */
package app.ui;

class ForwardingActionListener16 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		dialog.openDialog(e);
		return;
	}
    private final DialogTestFrame dialog;
    ForwardingActionListener16(DialogTestFrame dialog){
        this.dialog = dialog;
    }
}
