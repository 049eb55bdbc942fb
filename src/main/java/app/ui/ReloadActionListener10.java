/*
 * Calls applyChanges on the format dialog factory for every action event; the event is not read.
 */
package app.ui;

class ReloadActionListener10 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		styleDialog.applyChanges();
		return;
	}
    private final FormatDialogFactory styleDialog;
    ReloadActionListener10(FormatDialogFactory styleDialog){
        this.styleDialog = styleDialog;
    }
}
