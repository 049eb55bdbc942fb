/*
 * Holds one Batik ExtendedGeneralPath on top of ModalElement; the reference is stored and returned
 * as given.
 */
package app.ui;

import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;

public class PathHolder extends ModalElement {

    private ExtendedGeneralPath path;

    public final void setPath(ExtendedGeneralPath generalPath) {
        path = generalPath;
    }

    public ExtendedGeneralPath getPath() {
        return path;
    }

}
