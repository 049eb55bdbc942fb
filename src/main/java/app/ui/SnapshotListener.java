/*
 * Paints the owner's test frame into its image, hands the pixels to an external process and
 * registers the launcher with the owner's close listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.Raster;

class SnapshotListener implements ActionListener {
		private final MainFrame6 owner;
		
		public void actionPerformed(ActionEvent e) {
				owner.testFrame.getContentPane().paint(owner.g);
				Raster raster = owner.image.getData();
				// Reads the top-left 600 by 600 block; getPixels throws if the raster is smaller.
				int[] pixelData = raster.getPixels(0, 0, 600, 600, (int[])null);
				owner.imageUtilModel.setPixels(pixelData);
				
				ExternalProcessLauncher launcher = new ExternalProcessLauncher();
				launcher.launch(owner.imageUtilModel);
				owner.addCloseListener(launcher);	
		}
		
		SnapshotListener(MainFrame6 owner) {
			this.owner = owner;
		}
	}
