package app.ui;

/**
 * Saves the component editor's sub-panels through validateAll on every action event.
 */
class ExecuteActionListener5 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		componentEditor.editor.validateAll();
		return;
	}
    private final ConfigDialogPanel componentEditor;
    ExecuteActionListener5(ConfigDialogPanel componentEditor){
        this.componentEditor = componentEditor;
    }
}
