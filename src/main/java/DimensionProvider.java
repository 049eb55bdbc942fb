/*
 * Reports fixed sizes: a minimum of 300 by 300 pixels and a maximum of 100 by 150.
 */
import java.awt.Dimension;

class DimensionProvider extends SizedComponent {

    public Dimension computeMinimumDimension() {
        return new Dimension(300, 300);
    }


    public Dimension computeMaximumDimension() {
        return new Dimension(100, 150);
    }

}
