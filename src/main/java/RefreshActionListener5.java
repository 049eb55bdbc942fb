/*
 * Action listener that calls goToAddress on the given BrowserPanel.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener5 implements ActionListener {
    private final BrowserPanel target;

    RefreshActionListener5(BrowserPanel target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.goToAddress();
    }
}
