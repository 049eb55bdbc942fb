/*
 * Ends the JVM with status -1 on any action, with no prompt and no settings save.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitListener
    implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        System.exit(-1);
    }

    private final FinishPanel finishPanel;

    ExitListener(FinishPanel finishpanel) {
        finishPanel = finishpanel;

    }
}
