/*
 * JDialog that keeps an int state flag, 1 by default, and hands it to a lazily created
 * WindowCentering helper each time show is called, before the dialog is shown. The constructors
 * mirror JDialog's owner, title, modal and graphics configuration variants. Each variant with an
 * extra int first runs the matching plain constructor and then stores the flag through setLayer.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.swing.JDialog;

public class ModeDialog extends JDialog implements PropertyFlags {

	/**
	 * The state flag of this dialog, applied each time it is shown.
	 */
	private int mode = 1;

	/**
	 * Created on first use by getHelper and reused on every later show.
	 */
	private WindowCentering helper;
	
	private WindowCentering getHelper() {
		if (this.helper == null) {
			this.helper = new WindowCentering(this);
		}
		return this.helper;
	}
	
	/**
	 * Returns the state flag of this dialog.
	 */
	public int getFrameState() {
		return this.mode;
	}
	

	/**
	 * Construct a new instance with the default state.
	 */
	public ModeDialog() {
	}

	/**
	 * Sets the state flag of this dialog.
	 */
	public void setLayer(int state) {
		// Takes effect on the next call to show, which is where the flag is applied.
		this.mode = state;
	}

	/**
	 * Applies the state flag of this dialog, then shows it.
	 */
	public void show() {
		// The flags go to the helper before super.show, so they are in place when the dialog
		// appears.
		this.getHelper().applyFlags(this.mode);
		super.show();
	}

	public ModeDialog(Frame frame) {
		super(frame);
	}

	public ModeDialog(Frame frame, String title) {
		super(frame, title);
	}

	public ModeDialog(Frame frame, boolean modal) {
		super(frame, modal);
	}

	public ModeDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
	}

	public ModeDialog(Frame frame, String title, boolean modal, GraphicsConfiguration gc) {
		super(frame, title, modal, gc);
	}

	public ModeDialog(Dialog dialog) {
		super(dialog);
	}

	public ModeDialog(Dialog dialog, String title) {
		super(dialog, title);
	}

	public ModeDialog(Dialog dialog, boolean modal) {
		super(dialog, modal);
	}

	public ModeDialog(Dialog dialog, String title, boolean modal) {
		super(dialog, title, modal);
	}

	public ModeDialog(Dialog dialog, String title, boolean modal, GraphicsConfiguration gc) {
		super(dialog, title, modal, gc);
	}

	public ModeDialog(int state) {
		this();
		this.setLayer(state);
	}

	public ModeDialog(Frame owner, int state) {
		// For example, new ModeDialog(frame, 2) runs JDialog(frame), which starts the flag at 1,
		// and then sets it to 2.
		this(owner);
		this.setLayer(state);
	}

	public ModeDialog(Frame owner, String title, int state) {
		this(owner, title);
		this.setLayer(state);
	}

	public ModeDialog(Frame owner, boolean modal, int state) {
		this(owner, modal);
		this.setLayer(state);
	}

	public ModeDialog(Frame owner, String title, boolean modal, int state) {
		this(owner, title, modal);
		this.setLayer(state);
	}

	public ModeDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc, int state) {
		this(owner, title, modal, gc);
		this.setLayer(state);
	}

	public ModeDialog(Dialog owner, int state) {
		this(owner);
		this.setLayer(state);
	}

	public ModeDialog(Dialog owner, String title, int state) {
		this(owner, title);
		this.setLayer(state);
	}

	public ModeDialog(Dialog owner, boolean modal, int state) {
		this(owner, modal);
		this.setLayer(state);
	}

	public ModeDialog(Dialog owner, String title, boolean modal, int state) {
		this(owner, title, modal);
		this.setLayer(state);
	}

	public ModeDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc, int state) {
		this(owner, title, modal, gc);
		this.setLayer(state);
	}

}
