/*
 * On a scroll bar adjustment, rebuilds the canvas rendering transform from the scroll positions.
 * The current horizontal scale is kept, the transform is reset, the scale is reapplied, and the
 * translation is set from the negated scroll values. Both viewer flags are turned off while this
 * runs and on again afterwards.
 */
package app.ui;

import java.awt.geom.AffineTransform;

import org.apache.batik.swing.gvt.JGVTComponent;

class ZoomResetListener2 implements Visitor {
    private final SvgPreviewPanel viewer;

    public void visit(java.awt.event.AdjustmentEvent walker) {
        viewer.syncScrollBars = false;
        viewer.fitEnabled = false;

        AffineTransform current = ((JGVTComponent) viewer.canvas).getRenderingTransform();
        double scale = current.getScaleX();

        ((JGVTComponent) viewer.canvas).resetRenderingTransform();
        current = new AffineTransform(((JGVTComponent) viewer.canvas).getRenderingTransform());
        current.scale(scale, scale);

        final double value = -viewer.horizontalScrollBar.getValue();
        // Scroll values are divided by the scale, so value 100 at scale 2 gives -50.
        double offsetX = value / scale;
        final double value2 = -viewer.verticalScrollBar.getValue();
        double offsetY = value2 / scale;
        current.translate(offsetX - current.getTranslateX(), offsetY - current.getTranslateY());

        ((JGVTComponent) viewer.canvas).setRenderingTransform(current);
        viewer.fitEnabled = true;
        viewer.syncScrollBars = true;
    }

    /**
     * Creates a new ZoomResetListener2 object.
     *
     * @param preview the preview panel whose transform is reset
     */
    ZoomResetListener2(SvgPreviewPanel preview) {
        viewer = preview;
    }
}
