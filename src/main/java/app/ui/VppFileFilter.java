/*
 * File chooser filter that shows directories and files whose path ends in .vpp. The suffix check
 * is case-sensitive, so .VPP files are hidden.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class VppFileFilter extends FileFilter {

    private final MainController owner;

    public boolean accept(File f) {
        return f.isDirectory() || f.getAbsolutePath().endsWith(".vpp");
    }

    VppFileFilter(MainController mainController) {
        owner = mainController;
    }

    /**
     * The description passes through MainController's translator.
     */
    public String getDescription() {
        return MainController.translator.translate("VP-UML Project");
    }

}
