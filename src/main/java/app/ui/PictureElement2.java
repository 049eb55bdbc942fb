/*
 * Subclass of DraggableHandle whose four constructors pass their arguments straight to the
 * matching superclass constructors. The arguments optionally include an icon, a description, a
 * ClassFigure, an initial DiagramState and a ColorCopier layout. onSelect is overridden with an
 * empty body.
 */
package app.ui;

import java.awt.Image;

public class PictureElement2 extends DraggableHandle {

    public PictureElement2(DiagramCanvas6 projectOwner, int bannerSize) {
        super(projectOwner, bannerSize);
    }

    public PictureElement2(DiagramCanvas6 projectOwner,  int bannerSize, Image icon, String description, ClassFigure upper, DiagramState initialState) {
        super(projectOwner, bannerSize, icon, description, upper, initialState);
    }

    public void onSelect(DiagramElement3 item) {
    }

    public PictureElement2(DiagramCanvas6 projectOwner, int bannerSize, ColorCopier layout, boolean root) {
        super(projectOwner, bannerSize, layout, root);
    }

    public PictureElement2(DiagramCanvas6 projectOwner, int bannerSize, Image icon, String description, ClassFigure upper, DiagramState initialState, ColorCopier layout) {
        super(projectOwner, bannerSize, icon, description, upper, initialState, layout);
    }
}
