/*
 * Diagram element type for a vertical synchronization bar, configured entirely in its constructor.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class VerticalSyncBar2 extends ClassLookupElement
{
    public VerticalSyncBar2()
    {
        super("VerticalSynchronizationbar");
        setRenderer(new ClippedRenderer());
        setMaxDepth(7);
        setMinimumSize(new Dimension(10, 50));
        setFillColor(Color.black);
        // The default fill color replaces the black set on the line before.
        setFillColor(getDefaultFillColor());
        setShortName("_Vertical_Synchronization_Bar");
    }
}
