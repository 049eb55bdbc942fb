package app.ui;

/**
 * Runs the component editor's editor on every action event.
 */
class ExecuteActionListener5 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent e){
		componentEditor.editor.execute();
		return;
	}
    private final ComponentEditor componentEditor;
    ExecuteActionListener5(ComponentEditor componentEditor){
        this.componentEditor = componentEditor;
    }
}
