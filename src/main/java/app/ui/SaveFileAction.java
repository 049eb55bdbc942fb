/*
 * Asks the user for a file through a save dialog that opens in a fixed resources directory, then
 * saves the project through SaveLoadHandler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

class SaveFileAction extends BaseActionListener3 {
	public SaveFileAction(SequenceDiagramModel model, DocumentPanel target) {
		super(model, target);
	}
	public void actionPerformed(ActionEvent e) {
		// The handler is built from the target panel's model, while saveProject receives the
		// action's own model, the target and the file name.
		SaveLoadHandler xmlSaver = new SaveLoadHandler(getTarget().getModel());
		 //Show save file dialog
		 JFileChooser chooser = new JFileChooser();
		 String resourceDir ="C:/Projects/EProject/Resources/";
		 File directory= new File(resourceDir);
		 chooser.setCurrentDirectory(directory);
		 // Cancelling the dialog, closing it or a dialog error ends the action without saving.
		 if (chooser.showSaveDialog(getTarget()) != JFileChooser.APPROVE_OPTION) {
		  return;
		 }
		 File file = chooser.getSelectedFile();
		
		 //Do nothing if the user canceled file 
		 if(file!=null) {
		  String xmlFile = file.getName(); //Get file name		 
		  xmlSaver.saveProject(getModel(), getTarget(), xmlFile);
		 }		 
	}
}
