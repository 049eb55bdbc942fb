package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action event makes the owning DistributeDialog show all items. The event's source and
 * command are not used.
 */
class DelegatingActionListener3 implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.showAllItems();
    }

    /**
     * Constructor for DelegatingActionListener3.
     * 
     * @param owner
     */
    DelegatingActionListener3(DistributeDialog owner) {
        super();
        this.owner = owner;
    }

    /**
     * Reference back to the owner of this action listener.
     */
    private final DistributeDialog owner;
}
