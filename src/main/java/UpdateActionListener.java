/*
 * Opens the color picker's custom dialog on any action, ignoring the event's source and command.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateActionListener
    implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        picker.showCustomDialog();
    }

    private final ColorPicker picker;

    UpdateActionListener(ColorPicker colorpicker) {
        picker = colorpicker;

    }
}
