/*
 * Dialog that hosts one DelegatingPanel2 in the centre of its content pane and runs a fixed show
 * sequence. The pane is told it is attached, key listeners go onto the content pane, the
 * beforeShow hook runs, the dialog is shown, and then the pane is told it was shown. Every
 * constructor passes its arguments to ModeDialog and installs a size-clamp listener. An int result
 * is what showAndGetResult returns; it starts at 2 and is set through setFrameState. Minimum and
 * maximum sizes are kept in fields, and the maximum is raised so it is never below the minimum in
 * either dimension.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

public class EditorDialog extends ModeDialog implements ToggleOptions, Sizable, DiagramFrame2 {
	private DelegatingPanel2 pane;
	private Dimension minSize;
	private KeyListenerAttacher contentLayout;
	private AbstractButton defaultButton;
	private ComponentSizeClamp bootstrap;
	private Dimension maxSize;
	private KeyStroke escapeKey;
	
	/** The result returned after the dialog has been shown. */
	private int result = 2; 
	/**
	 * These are the flags reported by isAllowed and isAccepting. Both start true, and only their
	 * setters change them.
	 */
	private boolean ready = true;
	private boolean accepting = true;
	private AbstractButton cancelButton;
	private KeyStroke enterKey;
    
    /**
     * Each constructor repeats the same steps after super: it builds Enter and Escape key strokes
     * with no modifiers, then installs the ComponentSizeClamp listener.
     */
    public EditorDialog() {
        super();
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner) {
        super(owner);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner) {
        super(owner);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title) {
        super(owner, title);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, boolean modal) {
        super(owner, modal);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title) {
        super(owner, title);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, boolean modal) {
        super(owner, modal);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc, int layer) {
        super(owner, title, modal, gc, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc, int layer) {
        super(owner, title, modal, gc, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(int layer) {
        super(layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, int layer) {
        super(owner, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, int layer) {
        super(owner, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, boolean modal, int layer) {
        super(owner, modal, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, boolean modal, int layer) {
        super(owner, modal, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title, int layer) {
        super(owner, title, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title, int layer) {
        super(owner, title, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Frame owner, String title, boolean modal, int layer) {
        super(owner, title, modal, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }

    public EditorDialog(Dialog owner, String title, boolean modal, int layer) {
        super(owner, title, modal, layer);
        enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        getBootstrap().installListener();
    }
    
	/**
	 * @param delegate
	 */
	public void setPane(DelegatingPanel2 delegate) {
		// The field is replaced even when the argument is null. A null pane leaves the content
		// pane untouched, and showAndGetResult then skips both pane callbacks.
		this.pane = delegate;
		if (pane != null) {
			if (pane.getDelegate() != this) {
				pane.setDelegate(this);
			}
			Container content = getContentPane();
			// The content pane gets a fresh BorderLayout so the pane can take the CENTER slot and
			// fill the dialog.
			content.setLayout(new BorderLayout());
			content.add(BorderLayout.CENTER, pane);
			pane.setDelegate(this);
		}
	}
	/**
	 * Return the main panel.
	 * @return a delegating panel.
	 */
	public DelegatingPanel2 getPane() {
		return pane;
	}
	/**
	 * Refresh the display.
	 */
	public void refreshFrame() {
		// pack() resizes the dialog to the preferred sizes of its contents.
		pack();
	}

	/**
	 * isModified and setModified read and write the dialog's modality.
	 */
	public boolean isModified() {
		return isModal();
	}
	public void setModified(boolean value) {
		setModal(value);
	}
    
    /**
     * Callback for derived dialog types.
     */
    protected void beforeShow() 
    {
    }
	/**
	 * @see javax.swing.JDialog#show()
	 */
	public void show() {
		// Runs the full show sequence in showAndGetResult() and discards its result.
		showAndGetResult();
	}
    /** The licence and purchase dialogs' name for {@link #showAndGetResult()}. */
    public int getBorderWidth() { return showAndGetResult(); }

    /**
     * Show a dialog and return the result as an int.
     * @return the value of {@link #getLayer()}
     */
    public int showAndGetResult()
    {
		// hasPane is read once, before anything runs. A pane first set during beforeShow therefore
		// gets no onShown call.
		boolean hasPane = pane != null;
		if (hasPane) {
			pane.onAttached();
		}
		
		// Listeners are attached on every call, after onAttached and before the beforeShow hook.
		getContentLayout().attachKeyListeners(getContentPane());
		beforeShow();
		// onShown runs only once super.show() has returned.
		super.show();
		
		if (hasPane) { 
			pane.onShown();
		}
    	// Returns the result field, which is 2 unless setFrameState was called.
    	return getLayer();
    }

	/**
	 * getZoom returns the current height and getHeight2 the current width, both in pixels.
	 */
	public int getZoom() {
		return getHeight();
	}

	public int getHeight2() {
		return getWidth();
	}

	/**
	 * setLocation2 sets the maximum size, setLocation3 the current size and setBounds4 the minimum
	 * size, each from a width and a height.
	 */
	public void setLocation2(int width, int height) {
		setMaximumDimension(new Dimension(width, height));
	}

	public void setLocation3(int width, int height) {
		setSize(width, height);
	}

	public void setBounds4(int width, int height) {
		setPreferredDimension(new Dimension(width, height));
	}

	/**
	 * Created on first use, so one attacher serves every show of this dialog.
	 */
	protected KeyListenerAttacher getContentLayout() {
		if (contentLayout == null) {
			contentLayout = new KeyListenerAttacher(this);
		}
		return contentLayout;
	}	
	/**
	 * @see java.awt.Component#getMaximumSize()
	 */
	public Dimension getMaximumSize() {
		// May be null until setMaximumDimension is called.
		return maxSize;
	}
	/**
	 * @see java.awt.Component#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// Null until setPreferredDimension is called.
		return minSize;
	}
	/**
	 * Set the minimum size.
	 */
	public void setPreferredDimension(Dimension minimumSize) {
		this.minSize = minimumSize;
		// Re-clamps the maximum each time, so it stays at least as large as the new minimum.
		updateSizeLimits();
	}
	/**
	 * Set the maximum size.
	 */
	public void setMaximumDimension(Dimension maximumSize) {
		this.maxSize = maximumSize;
		updateSizeLimits();
	}
	/**
	 * Make sure the maximum size is not smaller than the minimum size.
	 */
	private void updateSizeLimits() {
		// Example: a max of 100x50 with a min of 120x40 becomes a max of 120x50. Each dimension is
		// raised on its own and never lowered.
		Dimension max = getMaximumSize();
		Dimension min = getMinimumSize();
		
		// If either size is unset, nothing is clamped.
		if (max != null && min != null) {
			int width = max.width;
			int height = max.height;
			int minWidth = min.width;
			int minHeight = min.height;
			
			if (width < minWidth) {
				width = minWidth;
			}
			if (height < minHeight) {
				height = minHeight;
			}
			
			// Builds a new Dimension, so the object passed to setMaximumDimension is not altered.
			maxSize = new Dimension(width, height);
		}
	}
    /**
     * 
     * @return the title text for the dialog.
     */
    public String getTitleText() {
    	return getTitle();    	
    }
    /**
     * Update the title text in the dialog.
     * @param value the text
     */
    public void setTitleText(String value) {
    	setTitle(value);
    }

	/**
	 * getMainButton returns the button passed to removeButton, and getCloseButton returns the one
	 * passed to addButton. Each setter only stores its argument.
	 */
	public AbstractButton getMainButton() {
		return cancelButton;
	}

	public void addButton(AbstractButton btnCancel) {
		this.defaultButton = btnCancel;
	}

	public void removeButton(AbstractButton btnCancel) {
		this.cancelButton = btnCancel;
	}

	public AbstractButton getCloseButton() {
		return defaultButton;
	}

	/**
	 * getDiagramSize and setDiagramSize read and set the dialog's own size.
	 */
	public Dimension getDiagramSize() {
		return getSize();
	}

	public void setDiagramSize(Dimension size) {
		setSize(size);
	}

	public boolean isAccepting() {
		return accepting;
	}

	public void setAccepting(boolean value) {
		this.accepting = value;
	}

	/**
	 * setActive has the same effect as setAccepting.
	 */
	public void setActive(boolean value) {
		setAccepting(value);
	}

	public boolean isAllowed() {
		return ready;		
	}

	public void setAllowed(boolean value) {
		ready = value;
	}

	/**
	 * Disposes the dialog, releasing its native window resources, and always returns true.
	 */
	public boolean isVisibleFrame() {
		dispose();
		return true;
	}

	/**
	 * The value stored here is what getLayer and showAndGetResult return.
	 */
	public void setFrameState(int result) {
		this.result = result;
	}

	public int getLayer() {
		return result;
	}

	/**
	 * Creates the clamp on first use; each constructor calls this once.
	 */
	private ComponentSizeClamp getBootstrap() {
		if (bootstrap == null) {
			bootstrap = new ComponentSizeClamp(this);
		}
		return bootstrap;
	}
}
