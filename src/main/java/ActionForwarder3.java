/*
 * Relays every action event to the owning color selector panel, which responds by showing its
 * popup.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder3 implements ActionListener {

    private final ColorSelectorPanel owner;


    ActionForwarder3(ColorSelectorPanel arg) {
        this.owner = arg;
    }


    public void actionPerformed(ActionEvent e) {
         owner.showPopup();

    }

}
