package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action event makes the owning ExceptionDialog run copyToClipboard. The event itself is not
 * used.
 */
class ForwardingActionListener4 implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.copyToClipboard();
    }

    /**
     * This is the owner of this action listener.
     */
    private final ExceptionDialog owner;

    /**
     * Constructor for ForwardingActionListener4.
     * 
     * @param owner
     */
    ForwardingActionListener4(ExceptionDialog owner) {
        super();
        this.owner = owner;
    }
}
