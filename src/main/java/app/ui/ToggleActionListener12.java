/*
 * Switches the SVG canvas to mode 1 when the ratio box is checked and to mode 0 otherwise, then
 * refreshes the canvas.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener12 implements ActionListener {
    private final SvgViewer2 owner;

    ToggleActionListener12(SvgViewer2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        if(owner.ratioBox.isSelected()){
            owner.svgCanvas.setMode(1);
        }else{
            owner.svgCanvas.setMode(0);
        }
        owner.svgCanvas.refresh();
    }
}
