package app.ui;

/**
 * Runs the component editor's editor on every action event.
 */
class ExecuteActionListener5 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		componentEditor.editor.execute();
		return;
	}
    private final ConfigDialogPanel componentEditor;
    ExecuteActionListener5(ConfigDialogPanel componentEditor){
        this.componentEditor = componentEditor;
    }
}
