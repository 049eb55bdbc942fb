/*
 * A dialog built on ModeDialog that hosts one DelegatingPanel in its content pane and keeps its
 * own minimum and maximum sizes, which getMinimumSize and getMaximumSize return. Each constructor
 * passes its arguments to the superclass and then installs a ComponentSizeLimiter, created on
 * first use and kept for the dialog's life. Showing always goes through getSplitValue: it
 * refreshes the panel, installs key listeners on the content pane, runs the beforeShow hook,
 * shows, then resets the panel and returns the stored result. Many members only forward to plain
 * dialog methods or flags under the names of the interfaces the class implements.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

public class OkCancelDialog extends ModeDialog implements  ToggleButtonModel, SizedComponent2,
		WorkspaceLayout {
	private DelegatingPanel panel;
	private KeyListenerInstaller keyHandler;
	/**
	 * Both flags default to true and are only read back through isMultiSelect and isAllSelected.
	 */
	private boolean dismissable = true;
	/**
	 * Value returned after showing; it starts at 2 and changes only through setPaneCount.
	 */
	private int result = 2;
	private boolean confirmable = true;
	private AbstractButton okButton;
	private AbstractButton defaultButton;
	private KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	private KeyStroke escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

	private ComponentSizeLimiter limiter;

    /**
     * Both are null until set, and while either is null no clamping takes place.
     */
    private Dimension maxSize, minSize;


    public void setPaneCount(int result) {
		this.result = result;
	}

	public OkCancelDialog() {
		super();
		// Every constructor ends with this call, so the size limiter is attached whichever
		// superclass constructor ran.
		getHandler().installListener();

	}

	public boolean isAllSelected() {
		return confirmable;
	}

	@SuppressWarnings("unchecked")
	public void setMaxSize(int width, int height) {
		// Goes through applyMaximumSize so the same clamping against the minimum applies.
		applyMaximumSize(new Dimension(width, height));
	}

	public OkCancelDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		getHandler().installListener();
	}

	public OkCancelDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		getHandler().installListener();
	}

	public String getTitle3() {
		return getTitle();
	}

	public void setTitle2(String title) {
		setTitle(title);
	}

	/**
	 * Raises each axis of the maximum to the minimum where the maximum is smaller, and does
	 * nothing until both are set; e.g. max 300x100 with min 200x150 becomes 300x150. The minimum
	 * itself is never changed.
	 */
	private void clampMaxSize() {
		Dimension maxd = getMaximumSize();

		Dimension mind = getMinimumSize();
		if (maxd != null && mind != null) {

			int maxWidth = maxd.width;
			int maxHeight = maxd.height;
			int minWidth = mind.width;
			int minHeight = mind.height;
			if (maxWidth < minWidth) {
				maxWidth = minWidth;
			}
			if (maxHeight < minHeight) {
				maxHeight = minHeight;
			}
			maxSize = new Dimension(maxWidth, maxHeight);
		}
	}

	/**
	 * Captures hasPanel once, so the panel reset runs only when its refresh did. For a
	 * modal dialog super.show() blocks until the dialog is hidden, so the close hook runs after
	 * the user is done.
	 */
	public int getSplitValue() {
		boolean hasPanel = panel != null;
		if (hasPanel) {
			panel.refresh();
		}
		// Key listeners go onto the content pane on every show, before the dialog becomes visible.
		getPanel().installKeyListeners(getContentPane());
		beforeShow();
		super.show();
		if (hasPanel) {
			panel.reset();
		}
		// For a modal dialog this is read after the user has closed it, so it holds whatever
		// setPaneCount stored meanwhile.
		return getWidthValue();
	}

	public void show() {
		// Routes the standard show call through getSplitValue so every caller gets the same
		// refresh, key setup and reset; the returned result is dropped.
		getSplitValue();
	}

	public boolean isMultiSelect() {
		return dismissable;
	}

	/**
	 * Empty hook run just before the dialog is shown; subclasses can override it to prepare state.
	 */
	protected void beforeShow() {
		
	}

	public OkCancelDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration configuration, int mode) {
		super(owner, title, modal, configuration, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner, boolean modal, int mode) {
		super(owner, modal, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner, String title, int mode) {
		super(owner, title, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner, String title, boolean modal, GraphicsConfiguration configuration, int mode) {
		super(owner, title, modal, configuration, mode);
		getHandler().installListener();
	}

	/**
	 * Creates the KeyListenerInstaller on the first call and reuses it afterwards.
	 */
	protected KeyListenerInstaller getPanel() {
		if (keyHandler == null) {
			keyHandler = new KeyListenerInstaller(this);
		}
		return keyHandler;
	}

	public int getWidthValue() {
		return result;
	}

	@SuppressWarnings("unchecked")
	public void setVisibleFlag(boolean modal) {
		setModal(modal);
	}

	@SuppressWarnings("unchecked")
	public DelegatingPanel getContent() {
		return panel;
	}

	private ComponentSizeLimiter getHandler() {
		if (limiter == null) {
			limiter = new ComponentSizeLimiter(this);
		}
		return limiter;
	}

	public OkCancelDialog(Frame owner, boolean modal) {
		super(owner, modal);
		getHandler().installListener();
	}

	public AbstractButton getMainButton() {
		return okButton;
	}

	@SuppressWarnings("unchecked")
	public void setToolButton(AbstractButton defaultButton) {
		this.defaultButton = defaultButton;
	}

	public void addToolButton(AbstractButton okButton) {
		this.okButton = okButton;
	}

	@SuppressWarnings("unchecked")
	public Dimension getMaximumSize() {
		return maxSize;
	}

	public void reset() {
		// Packs the dialog to the preferred sizes of its components.
		pack();
	}

	@SuppressWarnings("unchecked")
	public int getMode() {
		return getHeight();
	}

	@SuppressWarnings("unchecked")
	public AbstractButton getToolButton() {
		return defaultButton;
	}

	public boolean isLocked() {
		// Disposes the dialog, releasing its native window resources, and always reports true.
		dispose();
		return true;
	}

	public OkCancelDialog(Dialog owner) {
		super(owner);
		getHandler().installListener();
	}

	public OkCancelDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration configuration) {
		super(owner, title, modal, configuration);
		getHandler().installListener();
	}

	public OkCancelDialog(Dialog owner, String title, int mode) {
		super(owner, title, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner, String title, boolean modal, int mode) {
		super(owner, title, modal, mode);
		getHandler().installListener();
	}

	@SuppressWarnings("unchecked")
	public void setMultiSelect(boolean more) {
		dismissable = more;
	}

	@SuppressWarnings("unchecked")
	public void setContent(DelegatingPanel panel) {
		// The panel is stored even when null, but only a non-null panel is placed in the content
		// pane, whose layout is replaced with BorderLayout so the panel fills the centre.
		this.panel = panel;

		if (panel != null) {
			if (panel.getDelegate() != this) {
				panel.setDelegate(this);
			}
			Container pane = getContentPane();
			pane.setLayout(new BorderLayout());
			pane.add(BorderLayout.CENTER, panel);
			panel.setDelegate(this);
		}
	}

	public OkCancelDialog(int mode) {
		super(mode);
		getHandler().installListener();
	}

	public boolean isVisibleFlag() {
		return isModal();
	}

	public int getHeightValue() {
		return getWidth();
	}

	public OkCancelDialog(Frame owner, String title, boolean modal, GraphicsConfiguration configuration) {
		super(owner, title, modal, configuration);
		getHandler().installListener();
	}

	public Dimension getSize2() {
		return getSize();
	}

	public OkCancelDialog(Dialog owner, String title) {
		super(owner, title);
		getHandler().installListener();
	}

	public Dimension getMinimumSize() {
		return minSize;
	}

	public OkCancelDialog(Frame owner, String title) {
		super(owner, title);
		getHandler().installListener();
	}

	public void applyMinimumSize(Dimension value) {
		// Stores and then clamps, so a minimum larger than the current maximum lifts the maximum
		// at once.
		minSize = value;
		clampMaxSize();
	}

	public OkCancelDialog(Dialog owner, String title, boolean modal, int mode) {
		super(owner, title, modal, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Dialog owner, boolean modal, int mode) {
		super(owner, modal, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner, int mode) {
		super(owner, mode);
		getHandler().installListener();
	}

	public void setDialogSize(int width, int height) {
		setSize(width, height);
	}

	public void setLocation2(int x, int y) {
		setLocation(x, y);
	}

	public void setLocation3(int x, int y) {
		setLocation(x, y);
	}

	public void setSize2(Dimension dim) {
		setSize(dim);
	}

	public void setAllSelected(boolean value) {
		confirmable = value;
	}

	public void setBounds(int width, int height) {
		// Takes the width and height as the new minimum size, not as the dialog's bounds.
		applyMinimumSize(new Dimension(width, height));
	}

	public OkCancelDialog(Dialog owner, int mode) {
		super(owner, mode);
		getHandler().installListener();
	}

	public OkCancelDialog(Dialog owner, boolean modal) {
		super(owner, modal);
		getHandler().installListener();
	}

	public OkCancelDialog(Frame owner) {
		super(owner);
		getHandler().installListener();
	}

	public void applyMaximumSize(Dimension value) {
		// Clamped right away, so a maximum below the minimum is kept raised to it; e.g. max
		// 100x100 with min 200x50 is stored as 200x100.
		maxSize = value;
		clampMaxSize();
	}
}
