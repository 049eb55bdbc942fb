/*
 * Wraps a File and exposes its absolute path. It also supplies an icon from the platform
 * file-system view, falling back to Icons5.defaultIcon when the file does not exist or the lookup
 * throws.
 */
package app.ui;

import java.io.File;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;

public class FileNode2 {
   private File file;

   public File getFile() {
      return this.file;
   }

   public String getFilePath() {
      // Throws NullPointerException if the file was set to null.
      return this.file.getAbsolutePath();
   }

   public Icon getIcon() {
      if (this.file.exists()) {
         try {
            return FileSystemView.getFileSystemView().getSystemIcon(this.file);
         } catch (Exception e) {
            // fall back to the default icon
         }
      }

      return Icons5.defaultIcon;
   }

   public FileNode2(File file) {
      this.file = file;
   }

   public void setFile(File value) {
      this.file = value;
   }
}
