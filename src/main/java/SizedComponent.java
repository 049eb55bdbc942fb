import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * A component that reports its own size bounds; subclasses must supply both the minimum and the
 * maximum.
 */
public abstract class SizedComponent extends JComponent
{

    /**
      * return the minumum dimension of this
      * component.
      */
    public abstract Dimension computeMinimumDimension();

    /**
     * return the maximum dimension of this
     * component.
     */
    public abstract Dimension computeMaximumDimension();

}
