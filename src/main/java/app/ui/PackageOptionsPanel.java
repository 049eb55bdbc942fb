/*
 * Panel whose applyTo and readFrom do nothing; a private helper commits a source file to the
 * session project's packages.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;

public class PackageOptionsPanel extends BasePanel {

    public void applyTo(PropertyHolder3 holder) {
    }

    public void readFrom(PropertyHolder3 holder) {
    }

    private void commitPackages(JotSourceFile file, ProjectSession2 session) {
        session.getProject().getJotPackages().commit(file);
    }
}
