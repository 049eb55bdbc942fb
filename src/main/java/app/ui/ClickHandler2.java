/*
 * Action listener that calls the color picker field's chooseColor for every action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickHandler2 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        controller.chooseColor();
    }

    ClickHandler2(ColorPickerField c) {
        controller = c;
    }

    private final ColorPickerField controller;
}
