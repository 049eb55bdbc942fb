/*
 * Action listener that forwards every action event to the options dialog's commitAll and ignores
 * the event itself.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*package*/ class DelegatingActionListener3 implements ActionListener {
    private final ApplicationOptionsDialog controller;

    public void actionPerformed(ActionEvent ae) {
        controller.commitAll();
    }

    DelegatingActionListener3(ApplicationOptionsDialog d) {
        this.controller = d;
    }
}
