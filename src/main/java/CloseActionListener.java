/*
 * Disposes the window held by the panel's owner, then ends the whole JVM with status -1, so no
 * caller code runs afterwards.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Finish after an update server error: closes the wizard and ends the program with status -1.
 */
class CloseActionListener implements ActionListener {
    private final UpdatePanel2 owner;

    CloseActionListener(UpdatePanel2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.owner.dispose();
        System.exit(-1);
    }
}
