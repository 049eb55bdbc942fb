/*
 * Accepts files whose name ends in ".vul", matched case-sensitively; a directory passes only if
 * its name ends the same way.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

class VulFileFilter implements FileFilter {
    private final UserLanguageLoader owner;

    VulFileFilter(UserLanguageLoader owner) {
        this.owner = owner;
    }

    public boolean accept(File pathname) {
        return pathname.getName().endsWith(".vul");
    }
}
