/*
 * Supplies fixed minimum and maximum sizes, building a new Dimension on every call.
 */
import java.awt.Dimension;

class PreviewSizeProvider extends SizedComponent {
    public Dimension computeMinimumDimension() {
        return new Dimension(300, 300);
    }

    public Dimension computeMaximumDimension() {
        return new Dimension(100, 150);
    }
}
