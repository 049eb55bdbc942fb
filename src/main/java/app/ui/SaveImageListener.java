/*
 * Lets the user pick a destination for an exported image. A save chooser opens on the current
 * destination, or on the remembered workspace folder if the destination is empty. An approved
 * choice fills the destination field, and its parent becomes the new remembered folder.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class SaveImageListener implements ActionListener
{
  private final ExportPanel
    owner;
  
  public void actionPerformed(ActionEvent e)
  {
    String
      curDirName = owner.destinationField.getText();
    
    if (curDirName.length() == 0)
    {
      curDirName = WorkspaceSettings.getInstance().getFolderPath();
    }//if
    
    JFileChooser
      dialog = new JFileChooser(curDirName);
    
    dialog.setMultiSelectionEnabled(false);
    // Directories can be picked as well as files.
    dialog.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
    
    Object
      object = owner.exportTypeCombo.getSelectedItem();
    String
      out = object.toString();
    
    if(out == "JPG")
      dialog.addChoosableFileFilter(new JpgFileFilter());
    else if(out == "PNG")
      dialog.addChoosableFileFilter(new PngFileFilter()); 
    else if(out == "SVG")
      dialog.addChoosableFileFilter(new SvgFileFilter());
    
    // The chooser is parented to the window that contains the browse button.
    int
      result =dialog.showSaveDialog(SwingUtilities.getRoot(owner.browseButton));
    
    if (result == JFileChooser.APPROVE_OPTION)
    {
      owner.destinationField.setText(dialog.getSelectedFile().getAbsolutePath());
      /*remember the last folder opened*/
      WorkspaceSettings.getInstance().setFolderPath(dialog.getSelectedFile().getParent());
    }//if
  }//actionPerformed
  
  SaveImageListener(ExportPanel _owner)
  {
    super();
    owner = _owner;
  }//SaveImageListener






}
