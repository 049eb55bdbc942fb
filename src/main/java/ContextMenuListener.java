/*
 * When the item fires, points the owner's slider and slider panel at the owner's stored x and y
 * values, then shows both in a new popup menu.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class ContextMenuListener implements ActionListener {

    private final SliderMenuItem owner;

    public void actionPerformed(ActionEvent event) {
        owner.slider.selectCells(owner.valueX, owner.valueY);
        owner.sliderPanel.setPosition(owner.valueX, owner.valueY);
        owner.popupMenu = new JPopupMenu();
        owner.popupMenu.add(owner.slider);
        owner.popupMenu.add(owner.sliderPanel);
        // The popup opens flush with the bottom-left corner of the source component: x offset 0, y
        // offset equal to its height.
        owner.popupMenu.show((Component) event.getSource(), 0, ((Component) event.getSource()).getHeight());
    }

    ContextMenuListener(SliderMenuItem owner) {
        this.owner = owner;
    }
}
