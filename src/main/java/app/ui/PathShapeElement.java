/*
 * Modal element that holds a GeneralPath. Its setter is final, so subclasses cannot override it.
 */
package app.ui;

import java.awt.geom.GeneralPath;

public class PathShapeElement extends ModalElement {
    private GeneralPath path;

    public final void setPath(GeneralPath path) {
        this.path = path;
    }

    public GeneralPath getPath() {
        return path;
    }

}
