/*
 * Answers each mouse click by calling chooseCustomColor on the color chooser panel given at
 * construction; other mouse events keep the adapter's empty handlers.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickListener4 extends MouseAdapter {
    ClickListener4(ColorChooserPanel3 colorchooserpanel) {
        controller = colorchooserpanel;
    }

    public void mouseClicked(MouseEvent mouseevent) {
        controller.chooseCustomColor();
    }

    private final ColorChooserPanel3 controller;
}
