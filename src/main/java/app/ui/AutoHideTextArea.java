package app.ui;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;

/**
 * A text area that can be activated and hidden again
 *
 */
public abstract class AutoHideTextArea extends JTextArea {
	
    /** Focus listener shared by all text areas */
    private static FocusListener focusListener;
    
    /** Key listener shared by all text areas */
    private static KeyListener keyListener = new ConfirmKeyAdapter();
    
	/** the text area is not visible when active is false */
    protected boolean active = false;

    static {
        // Created once for the class, so every text area registers the same focus listener object.
        focusListener = new FocusCommitListener();
    }
    
    /**
     * Every instance adds the shared key and focus listeners, so both receive events from all text
     * areas.
     */
    public AutoHideTextArea() {
        addKeyListener(keyListener);
        addFocusListener(focusListener);
    }
    
    /** Mark the text area as active */
    public void activate() {
        active = true;
    }
    
    /**
     * Width is the preferred width plus 10, but never below the minimum width; height is
     * unchanged. E.g. preferred 80 gives 90, but with a minimum of 120 it gives 120.
     */
    protected void autoSize() {
        int newWidth = this.getPreferredSize().width + 10;
        if (newWidth < this.getMinimumSize().width)
            newWidth = this.getMinimumSize().width;
        this.setSize(newWidth, this.getHeight());
    }

    /** Set the text area inactive and hide it */
    public void deactivate() {
        active = false;
        this.setVisible(false);
    }
    
    public void onHidden() {}
    
    /** Set the text area inactive and hide it, if active */
    public void hideIfActive() {
        // Does nothing when already inactive, so visibility is left as it is.
        if (active) {
            active = false;
            this.setVisible(false);
        }
    }

    /** Resize the text area when setting text
     * Use the preferred size to determine how big the text area will be
     * with the given text.
     */
    public void setText(String s) {
        super.setText(s);
        autoSize();
    }
}
