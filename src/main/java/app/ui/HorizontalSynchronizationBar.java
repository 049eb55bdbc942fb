/*
 * A palette element drawn as a solid black bar. The line colour is copied from the fill so the bar
 * shows no outline, and its minimum size is 50×10.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class HorizontalSynchronizationBar extends ClassLookupElement {

    public HorizontalSynchronizationBar() {
        super("HorizontalSynchronizationbar");
        setRenderer(new ClippedRenderer());
        setMinimumSize(new Dimension(50, 10));

        setFillColor(Color.black);
        setLineColor(getFillColor());

        setShortName("Horizontal_Synchronization_Bar");
        setMaxDepth(7);
    }
}
