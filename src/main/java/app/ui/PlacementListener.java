/*
 * Callback that receives a RangeSliderMenuItem source and an x, y pair.
 */
package app.ui;

public interface PlacementListener
{
    public void onPlace( RangeSliderMenuItem source, int x, int y );
}
