package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Navigates its browser panel to the entered address when an action is performed.
 */
class RefreshListener3 implements ActionListener {
    private final WebBrowserPanel target;

    /**
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // The event is ignored; navigateToAddress takes no argument, so the address comes from the
        // panel.
        target.navigateToAddress();
    }

    /**
     * @param target the browser panel.
     */
    RefreshListener3(WebBrowserPanel target) {
        this.target = target;
    }
}
