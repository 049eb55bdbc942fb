/*
 * Small launcher window with a single "go" button. It lists the files of a viewlets directory at
 * start-up; showNext disposes the current viewer, opens a fresh one at a fixed size and advances a
 * wrapping index.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ViewletLauncher {

        JFrame frame = new JFrame();
        
        File[] files;
        
        UrlBrowserFrame viewer;
        
        JButton goButton = new JButton("go");

	public static void main(String[] args) {
		new ViewletLauncher();

	}

        public ViewletLauncher() {
          this.viewer = UrlBrowserFrame.getInstance();
          this.index = 0;
          loadFiles();
          
          goButton.addActionListener(new CloseActionListener4(this));
          
          frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  
          frame.getContentPane().setLayout(new BorderLayout());

          frame.getContentPane().add(goButton, BorderLayout.CENTER);   
                           
          frame.setBounds(0,0,100,100);
          frame.setVisible(true);             
        }
        
        int index; 
        
        private void loadFiles() {
          // Relative path, resolved against the working directory; if it is missing or not a
          // directory, files stays null.
          final java.io.File f = new java.io.File("./program/Libraries/viewlets");
          Log.logLine("f: "+f.getAbsolutePath());
          if (f.exists() && f.isDirectory()) {
             files = f.listFiles();
          }        
        }
        
        /**
         * Synchronized so overlapping calls cannot interleave disposing and replacing the viewer.
         */
        final synchronized void showNext() {
          if (viewer != null) {
            // The old viewer is disposed even when no files were found, and no new one is created
            // in that case.
            viewer.dispose();  
          }
          if (files != null) {
            // Wraps the index; with 3 files it goes 1, 2, 3, and the next call resets it to 0 and
            // raises it to 1.
            if (index >= files.length) {
              index = 0;
            }
            this.viewer = UrlBrowserFrame.getInstance();
            viewer.setTitle("IE");
            viewer.setBounds(120,0,950,750);
            viewer.show();
            index++;
          }
        }
}
