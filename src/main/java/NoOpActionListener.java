/*
 * Action listener whose handler does nothing; it only stores the UpdatePanel given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
    }


    NoOpActionListener(UpdatePanel owner) {
        this.owner = owner;
    }

    private final UpdatePanel owner;
}
