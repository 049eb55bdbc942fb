package app.ui;

/**
 * Calls applyChanges on the style dialog for every action event.
 */
class ReloadActionListener10 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		styleDialog.applyChanges();
		return;
	}
    private final StyleDialog styleDialog;
    ReloadActionListener10(StyleDialog styleDialog){
        this.styleDialog = styleDialog;
    }
}
