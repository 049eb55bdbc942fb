/*
 * Undecorated, non-resizable white frame that ignores close requests and loads a native library
 * when the class loads. initOffscreen places it at (-2000, -2000), shows and hides it once so it
 * becomes displayable, and records its content pane. setLocation and setBounds accept only that
 * exact offscreen position; every other position is replaced by (0, 0). A helper creates ARGB
 * buffer images for drawing.
 */
package app.ui;

import nativeview.W1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class HiddenFrame extends W1  {
      private AbstractCanvas peer = null;
      private static final String LIBRARY_NAME = "W1";

	/* (non-Javadoc)
	 * @see java.awt.Window#setLocation(int, int)
	 */
	public void setLocation(int x, int y) {
      // Only the pair (-2000, -2000) is honored; for example a request for (150, 40) moves the
      // frame to (0, 0).
      if (x==-2000 && y==-2000) {
		super.setLocation(x,y);		
      }	
      else {
        super.setLocation(0,0);	
      }
	}

	/* (non-Javadoc)
	 * @see java.awt.Frame#setVisible(boolean)
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
	}
	
	public Window asWindow() {
		return this;
	}
	
	static {
    	// An Exception is logged, while an Error such as UnsatisfiedLinkError is swallowed, so the
    	// class still loads when the library is missing.
    	try {
  			System.loadLibrary(LIBRARY_NAME);
  		} catch (Exception ex) {
            Log.logThrowableWarning(ex);  			
  		} catch (Error err) {
  		}
    }
	/* (non-Javadoc)
	 * @see java.awt.Window#setBounds(int, int, int, int)
	 */
	public void setBounds(int x, int y, int width, int height) {
      // Same rule as setLocation: the size is always kept, the position is kept only for (-2000,
      // -2000).
      if (x==-2000 && y==-2000)	super.setBounds(x,y,width,height);
      else 	super.setBounds(0,0,width,height);			
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g) {	
		SwingUtilities.convertPointToScreen(new Point(0, 0), this);
		super.paint(g);
	}
	
	/**
	 * @return Returns the peer.
	 */
	public AbstractCanvas getPeer() {
		return peer;	
	}
	
    /**
     * TYPE_4BYTE_ABGR includes an alpha channel, so the buffer can hold transparent pixels.
     */
    protected Image createBufferImage(int width, int height){ 
        // create an image that supports ARGB
        return new BufferedImage(width, height,
                BufferedImage.TYPE_4BYTE_ABGR);
    }
	private int extraWidth = 0;
	
	private int extraHeight = 0;
	
	// need to store an off screen image buffer
	private BufferedImage buffer = null;

	public void requestGc() {

		System.gc();

	}

	Component contentComponent = null;

	JFrame frame = this;
	
    public HiddenFrame() {
        super();
              
        this.setUndecorated(true);
        
        this.setBackground(Color.WHITE);
        this.getContentPane().setBackground(Color.WHITE);
        // A null layout means content children are placed only by their own bounds.
        this.getContentPane().setLayout(null);
        
		this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}
    
	public void initOffscreen(int w, int h) {
       // offscreen placement
        frame.setLocation(-2000,-2000);
        // Showing then hiding makes the window displayable while it sits offscreen.
        frame.setVisible(true);
        frame.setVisible(false);
        
        contentComponent = frame.getContentPane();
        extraWidth = 0;
        extraHeight = 0;
        // Both extras are zero here, so this keeps the current size.
        frame.setSize(frame.getWidth() + extraWidth, frame.getHeight() + extraHeight);
        frame.setVisible(false);
	}

}
