/*
 * Directories pass so the user can browse; files match by a case-insensitive suffix, so PATCH.VPU
 * is shown too.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and update patch files (*.vpu) in the file chooser.
 */
class PatchFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".vpu");
    }

    public String getDescription() {
        return "Update patch files (*.vpu)";
    }
}
