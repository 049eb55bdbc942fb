package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//======================================================================
/** Resets the report panel when an action is performed */
class DelegatingActionListener14 implements ActionListener {
    /* Panel to reset */
    private final ReportPanel delegate;
    
    //===================================================================
    // CONSTRUCTORS
    //===================================================================
    /** Creates a listener 
     * @param delegate to help decide what to do
     */
    DelegatingActionListener14(ReportPanel delegate) {
        // The panel is fixed at construction.
        this.delegate = delegate;
    }
    
    /** Handles the button event
     * @param e the producing event
     */
    public void actionPerformed(ActionEvent e) {
        // Any action event resets the panel. Neither the event source nor the command string is
        // inspected.
        delegate.reset();
    }
} //DelegatingActionListener14
