package app.ui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

//======================================================================
/** Listens for layout notification */
class WindowStateListener implements WindowListener { 
    /* Receives layout notifications */
    private final DualWindowLayout handler;
    
    /* Whether layout notifications are enabled */
    private boolean enabled;
    
    //===================================================================
    // ACCESSORS
    //===================================================================
    /** Tests if window layout notifications are enabled
     * @return if true enabled
     */
    public boolean getEnabled() {
        return enabled;
    }
        
    //===================================================================
    // CONSTRUCTORS
    //===================================================================
    /** Creates a listener instance
     * @param handler to handle layout notofications
     */
    WindowStateListener( DualWindowLayout handler) {
        // Only iconify and deiconify are forwarded to the handler. The other window events are
        // ignored here.
        this.handler = handler;
        // Notifications start enabled.
        enabled = true;
    }
    
    //===================================================================
    // MUTATORS
    //===================================================================
    /** Disables or renables layout notifications */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowClosed(WindowEvent evt) { }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowIconified(WindowEvent evt) {
        // Iconifying passes 1 to the handler and deiconifying passes 0. The handler tells the two
        // events apart by this code.
        handler.onWindowEvent(evt, 1); 
    }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowDeiconified(WindowEvent evt) {
        handler.onWindowEvent( evt, 0 );
    }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowActivated(WindowEvent evt)    { }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowDeactivated(WindowEvent evt)  {  }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowClosing(WindowEvent evt)      {  }
    
    /** Handles a window event
     * @param evt to process
     */
    public void windowOpened(WindowEvent evt)       { }     
} //WindowStateListener
