/*
 * Record of a draw or fill that carries the GeneralPath used. setPath is final, so subclasses
 * cannot change how the path is stored.
 */
package app.ui;

import java.awt.geom.GeneralPath;

/**
 * A recorded draw or fill of a general path; PathHolder holds the extended kind.
 */
public class PathHolder2 extends ModalElement {
    private GeneralPath path;

    public final void setPath(GeneralPath generalPath) {
        path = generalPath;
    }

    /**
     * Returns the stored object itself, so changes made through it affect this record.
     */
    public GeneralPath getPath() {
        return path;
    }
}
