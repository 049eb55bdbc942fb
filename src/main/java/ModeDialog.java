/*
 * A JDialog that carries one int, stored by setWidthValue and read back by getPaneCount, and hands
 * it to a lazily created WindowCenterer each time the dialog is shown. Every constructor ending in
 * an int first runs the matching constructor without it, which calls the JDialog superclass, and
 * then stores the int; the others leave the default of 1.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.swing.JDialog;

public class ModeDialog extends JDialog implements Configurable{
	/**
	 * Stays 1 unless a trailing-int constructor or setWidthValue changes it.
	 */
	private int mode = 1;

	private WindowCenterer controller;
	/**
	 * Created on first use with this dialog, then reused for every later show.
	 */
	private WindowCenterer getController() {
		if (controller == null) {
			controller = new WindowCenterer(this);
		}
		return controller;
	}
	public void show() {
		// Options are applied before super.show(), with whatever mode holds at that moment, e.g. 3
		// after setWidthValue(3).
		getController().applyOptions(mode);
		super.show();
	}
	public ModeDialog(Dialog owner, int i) {
		this(owner);
		setWidthValue(i);
	}
	public int getPaneCount(){
		return mode;		
	}
	public void setWidthValue(int m){
		mode = m;
	}
	public ModeDialog() {
		super();
	}

	public ModeDialog(Dialog owner, boolean modal, int i) {
		this(owner,modal);
		setWidthValue(i);
	}

	public ModeDialog(Dialog owner, String title) {
		super(owner, title);
	}

	public ModeDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public ModeDialog(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	public ModeDialog(Dialog owner, String title, boolean modal, int i) {
		this(owner, title, modal);
		setWidthValue(i);
	}

	public ModeDialog(int i) {
		this();
		setWidthValue(i);
	
	}

	public ModeDialog(Dialog owner, String title, int i) {
		this(owner, title);
		setWidthValue(i);
	}

	public ModeDialog(Frame owner, String title, boolean modal, int i) {
		this(owner, title, modal);
		setWidthValue(i);
	}

	public ModeDialog(Frame owner, String title) {
		super(owner, title);
	}

	public ModeDialog(Frame owner, boolean modal, int i) {
		this(owner, modal);
		setWidthValue(i);
	}

	public ModeDialog(Frame owner) {
		super(owner);
	}

	public ModeDialog(Frame owner, int i) {
		this(owner);
		setWidthValue(i);
	}

	public ModeDialog(Frame owner, String title, boolean modal,
					  GraphicsConfiguration gc, int i) {
		this(owner, title, modal, gc);
		setWidthValue(i);
	}

	public ModeDialog(Dialog owner, String title, boolean modal,
					  GraphicsConfiguration gc, int i) {
		this(owner, title, modal, gc);
		setWidthValue(i);
	}

	public ModeDialog(Dialog owner, String title, boolean modal,
					  GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
	}

	public ModeDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}

	public ModeDialog(Dialog owner) {
		super(owner);
	}

	public ModeDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public ModeDialog(Frame owner, String title, int i) {
		this(owner, title);
		setWidthValue(i);
	}

	public ModeDialog(Frame owner, String title,boolean modal
					  , GraphicsConfiguration gc) {
		super(owner, title, modal, gc);

	}

}
