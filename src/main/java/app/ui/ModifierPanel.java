/*
 * Panel of twelve check boxes, one per java.lang.reflect.Modifier flag, that converts between box
 * state and a modifier bit mask. getModifiers ORs together the bit of each checked box,
 * setModifiers sets every box from its bit, and setEnabled(false) both disables and unchecks all
 * boxes. The panel is pinned to 260 by 130 pixels.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.lang.reflect.Modifier;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ModifierPanel extends JPanel {
	private JCheckBox synchronizedBox;
	private JCheckBox nativeBox;
	private JCheckBox transientBox;
	private JCheckBox volatileBox;
	private JCheckBox finalBox;
	private JCheckBox abstractBox;
	private JCheckBox privateBox = new JCheckBox("private");
	private JCheckBox protectedBox;
	private JCheckBox publicBox = new JCheckBox("public");
	private JCheckBox interfaceBox;
	private JCheckBox strictBox;
	private JCheckBox staticBox;

	public ModifierPanel() {
		protectedBox = new JCheckBox("protected");
		interfaceBox = new JCheckBox("interface");
		abstractBox = new JCheckBox("abstract");
		finalBox = new JCheckBox("final");
		strictBox = new JCheckBox("strict");
		staticBox = new JCheckBox("static");
		volatileBox = new JCheckBox("volatile");
		transientBox = new JCheckBox("transient");
		nativeBox = new JCheckBox("native");
		// The label reads synchronize, but the box maps to Modifier.SYNCHRONIZED.
		synchronizedBox = new JCheckBox("synchronize");
		setBorder(new TitledBorder("modifier"));
		// Left-aligned flow with a 5-pixel horizontal gap and no vertical gap; the fixed width
		// makes the boxes wrap into rows.
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// These add calls set the display order, not the field order.
		add(interfaceBox);
		add(publicBox);
		add(privateBox);
		add(protectedBox);
		add(abstractBox);
		add(finalBox);
		add(staticBox);
		add(strictBox);
		add(volatileBox);
		add(transientBox);
		add(nativeBox);
		add(synchronizedBox);
		// Preferred, minimum and maximum sizes are all the same, so layouts neither stretch nor
		// shrink the panel.
		Dimension size = new Dimension(260, 130);
		this.setPreferredSize(size);
		this.setMaximumSize(size);
		this.setMinimumSize(size);
	}
	public int getModifiers() {
		// Boxes are independent, so the mask holds whatever combination is checked. For example,
		// public, static and final give 1 | 8 | 16 = 25.
		int modifiers = 0;
		if (publicBox.isSelected()) {
			modifiers |= Modifier.PUBLIC;
		}
		if (privateBox.isSelected()) {
			modifiers |= Modifier.PRIVATE;
		}
		if (protectedBox.isSelected()) {
			modifiers |= Modifier.PROTECTED;
		}
		if (interfaceBox.isSelected()) {
			modifiers |= Modifier.INTERFACE;
		}
		if (abstractBox.isSelected()) {
			modifiers |= Modifier.ABSTRACT;
		}
		if (staticBox.isSelected()) {
			modifiers |= Modifier.STATIC;
		}
		if (finalBox.isSelected()) {
			modifiers |= Modifier.FINAL;
		}
		if (strictBox.isSelected()) {
			modifiers |= Modifier.STRICT;
		}
		if (volatileBox.isSelected()) {
			modifiers |= Modifier.VOLATILE;
		}
		if (transientBox.isSelected()) {
			modifiers |= Modifier.TRANSIENT;
		}
		if (nativeBox.isSelected()) {
			modifiers |= Modifier.NATIVE;
		}
		if (synchronizedBox.isSelected()) {
			modifiers |= Modifier.SYNCHRONIZED;
		}
		return modifiers;
	}
	public void setModifiers(int modifiers) {
		// Every box is rewritten, so earlier choices never survive. setModifiers(25) checks
		// public, static and final and unchecks the rest, and bits with no box are ignored.
		publicBox.setSelected(Modifier.isPublic(modifiers));
		privateBox.setSelected(Modifier.isPrivate(modifiers));
		protectedBox.setSelected(Modifier.isProtected(modifiers));
		interfaceBox.setSelected(Modifier.isInterface(modifiers));
		abstractBox.setSelected(Modifier.isAbstract(modifiers));
		staticBox.setSelected(Modifier.isStatic(modifiers));
		finalBox.setSelected(Modifier.isFinal(modifiers));
		strictBox.setSelected(Modifier.isStrict(modifiers));
		volatileBox.setSelected(Modifier.isVolatile(modifiers));
		transientBox.setSelected(Modifier.isTransient(modifiers));
		nativeBox.setSelected(Modifier.isNative(modifiers));
		synchronizedBox.setSelected(Modifier.isSynchronized(modifiers));
	}
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		interfaceBox.setEnabled(enabled);
		publicBox.setEnabled(enabled);
		protectedBox.setEnabled(enabled);
		privateBox.setEnabled(enabled);
		finalBox.setEnabled(enabled);
		abstractBox.setEnabled(enabled);
		staticBox.setEnabled(enabled);
		strictBox.setEnabled(enabled);
		volatileBox.setEnabled(enabled);
		transientBox.setEnabled(enabled);
		nativeBox.setEnabled(enabled);
		synchronizedBox.setEnabled(enabled);
		// Disabling also clears every box, so getModifiers returns 0 afterwards, and re-enabling
		// does not bring back earlier choices.
		if (!enabled) {
			interfaceBox.setSelected(false);
			publicBox.setSelected(false);
			protectedBox.setSelected(false);
			privateBox.setSelected(false);
			finalBox.setSelected(false);
			abstractBox.setSelected(false);
			staticBox.setSelected(false);
			strictBox.setSelected(false);
			volatileBox.setSelected(false);
			transientBox.setSelected(false);
			nativeBox.setSelected(false);
			synchronizedBox.setSelected(false);
		}
	}
}
