/*
 * Handles the menu action that loads docking layout data from a file the user picks, passing the
 * file's absolute path to the window's docking manager.
 */
package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class LoadLayoutFileListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      String directory = new String("D:/devuser/VPUMLProjects/ELBEDOR/LayoutData");
      JFileChooser chooser = new JFileChooser(directory);
      // Cancelling leaves the layout unchanged. The chooser
      // starts in a fixed directory.
      if (chooser.showOpenDialog(this.frame) == JFileChooser.APPROVE_OPTION) {
         String absolutePath = chooser.getSelectedFile().getAbsolutePath();
         // Unlike the window's private loadLayoutFile, this does not save and then restore the
         // window's extended state around the load.
         this.frame.getDockingManager().loadLayoutDataFromFile(absolutePath);
      }

   }

   LoadLayoutFileListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
