import java.awt.Color;

/**
 * Single callback. newColor is the color selected when the call is made.
 */
public interface ColorChangeListener2
{
    /**
     * Method called after last change of color.
     *
     * @param newColor the current selected color.
     */
    void colorChanged( Color newColor );
}
