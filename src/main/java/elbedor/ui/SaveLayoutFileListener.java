package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class SaveLayoutFileListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      String directory = new String("D:/devuser/VPUMLProjects/ELBEDOR/LayoutData");
      JFileChooser chooser = new JFileChooser(directory);
      // The layout data is written to the chosen absolute path.
      // The chooser starts in a fixed directory.
      if (chooser.showSaveDialog(this.frame) == JFileChooser.APPROVE_OPTION) {
         String absolutePath = chooser.getSelectedFile().getAbsolutePath();
         this.frame.getDockingManager().saveLayoutDataAsFile(absolutePath);
      }

   }

   SaveLayoutFileListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
