/*
 * View item that exposes the message pane under a fixed name and description, with its icon from
 * Icons and its component from the shared TabbedPanel instance.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class MessagePaneTab implements ViewItem {
    private MainController owner;


    public String getName() {
        return "Message Pane";
    }

    public ImageIcon getIcon() {
        return Icons.messagePaneIcon;
    }

    public MessagePaneTab(MainController controller) {
        this.owner = controller;
    }

    public JComponent getComponent() {
        return TabbedPanel.getInstance();
    }

    public String getDescription() {
        return "Message Pane";
    }

}
