/*
 * Renderer that holds an AffineTransform and compares equal by that transform.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class TransformHolder extends Graphics2DRenderer {

    private AffineTransform transform;

    public final AffineTransform getTransform() {
        return transform;
    }

    public final void setTransform(AffineTransform xform) {
        transform = xform;
    }

    public boolean equals(Object value) {

        if (value instanceof TransformHolder) {
            // Only the transforms are compared, so other renderer state does not affect equality;
            // values that are not a TransformHolder are never equal.
            return ((TransformHolder) value).getTransform().equals(getTransform());
        }

        return false;
    }
}
