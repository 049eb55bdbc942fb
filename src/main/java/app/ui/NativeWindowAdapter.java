package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;

public class NativeWindowAdapter implements NonClientWindowListener {
   /**
    * Single panel created with the adapter; all content of the window goes here.
    */
   private Panel panel = new Panel(new BorderLayout());
   private EmbeddedWindow window ;


    /**
     * Repaints the panel of the non-client window.
     */
    public void ncRepaint() {
	if( window != null ) {
	    getPanel().repaint();
	}
	else {
	    Log.logLine("Something wrong in ncRepaint");	
	}
    }

    /**
     * Deactivates the non-client window by dispatching the deactivation and
     * focus-lost events to the embedded window.
     */
    public void ncDeactived() {
	if( window != null ) {
	    // Deactivation is followed by focus loss, the reverse of ncActived's activation then focus
	    // gain.
	    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_DEACTIVATED));
            window.dispatchEvent(new FocusEvent(window, FocusEvent.FOCUS_LOST));
	}
	else {
	    Log.logLine("Something wrong in ncDeactived");	
	}
    }

    /**
     * Sets the size of the non-client window.
     */
    public void setNCSize(int width, int height) {
	if( window != null ) {
	    // validate lays the panel out again for the new size.
	    window.setSize(width, height);
	    window.validate();
	}
	else {
	    Log.logLine("Something wrong in setNCSize");	
	}
    }


    /**
     * Hides and disposes the non-client window.
     */
    public void disposeNC() {
	if( window != null ) {
	    // Hidden before disposal. The reference is kept afterwards, so later calls still take the
	    // non-null branch.
	    window.setVisible(false);
	    window.dispose();
	}
	else {
    	Log.logLine("Something wrong in disposeNC");	
	}
    }

    /**
     * Activates the non-client window by dispatching the activation and
     * focus-gained events to the embedded window.
     */
    public void ncActived() {
	if( window != null ) {
	    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_ACTIVATED));
	    window.dispatchEvent(new FocusEvent(window, FocusEvent.FOCUS_GAINED));
	}
	else {
    	Log.logLine("Something wrong in ncActived");	
	}
    }

    /**
     * Only this constructor assigns window, so after construction the null branches just log.
     */
    public NativeWindowAdapter(int kind) {
	window = new EmbeddedWindow(kind);
	window.add(panel);
	window.show();
    }

    /**
     * Sets the location of the non-client window.
     */
    public void setNCLocation(int x, int y) {
	if( window != null ) {
	    window.setLocation(x, y );
	    // Dispatching COMPONENT_MOVED after setLocation delivers a move event to the window's
	    // listeners.
	    window.dispatchEvent(new ComponentEvent(window, ComponentEvent.COMPONENT_MOVED));
	}
	else {
    	Log.logLine("Something wrong in setNCLocation");	
	}
    }

    /**
     * Returns the panel that holds all components of the non-client window.
     */
    public Panel getPanel() {
    	return panel;
    }
}
