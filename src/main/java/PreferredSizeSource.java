/*
 * Overrides two dimension hooks with fixed sizes: 300 by 300 for the minimum and 100 by 150 for
 * the maximum.
 */
import java.awt.Dimension;

class PreferredSizeSource extends SizedComponent {

	public Dimension computeMinimumDimension() {
		return new Dimension(300, 300);
	}

    public Dimension computeMaximumDimension() {
       return new Dimension(100, 150);
    }
}
