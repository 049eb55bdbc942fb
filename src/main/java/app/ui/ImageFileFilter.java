package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A FileFilter that filters all the files with image suffix
 */
public class ImageFileFilter extends FileFilter {
    public static final String[] IMAGE_EXTENSIONS = new String[]{".gif", ".jpg", ".jpeg", ".png"};
    public static final String IMAGE_DESCRIPTION = "Available Image (*.gif, *.jpg, *.jpeg, *.png)";

    /**
     * Check if the file pass this filter.
     *
     */
    public boolean accept(File f) {
        // Directories are always accepted so the chooser can navigate into them.
        if (f.isDirectory()) {
            return true;
        }
        String name = f.getName();
        // The suffix test is case-sensitive: "photo.png" passes but "PHOTO.PNG" does not.
        for (int i = 0; i < IMAGE_EXTENSIONS.length; i++) {
            if (name.endsWith(IMAGE_EXTENSIONS[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the description of this File Filter
     */
    public String getDescription() {
        return IMAGE_DESCRIPTION;
    }
}
