/*
 * Calls the scrolling tool panel's scrollUp on every action, ignoring the event; the panel is
 * fixed at construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler
    implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        panel.scrollUp();
    }

    private final ScrollingToolPanel panel;

    ActionHandler(ScrollingToolPanel scrollingtoolpanel) {
        panel = scrollingtoolpanel;

    }
}
