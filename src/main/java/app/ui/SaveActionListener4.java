/*
 * Saves the editor panel to its current file, first asking for a file with a save dialog when none
 * is set; the chosen file is kept for later saves.
 */
package app.ui;

class SaveActionListener4 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent event){
		if(panel.currentFile == null){
			javax.swing.JFileChooser fileChooser = new javax.swing.JFileChooser();
			fileChooser.setMultiSelectionEnabled(false);
			switch(fileChooser.showSaveDialog(panel)){
				case javax.swing.JFileChooser.APPROVE_OPTION:
					panel.currentFile = fileChooser.getSelectedFile();
					break;
				default:
					break;
			}
		}
		// A cancelled dialog leaves currentFile null, so nothing is saved.
		if(panel.currentFile != null)
			panel.saveToFile(panel.currentFile);
		return;
	}
    private final EditorPanel panel;
    SaveActionListener4(EditorPanel panel){
        this.panel = panel;
    }
}
