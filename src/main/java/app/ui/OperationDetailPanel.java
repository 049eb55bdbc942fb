/*
 * An editor panel for an operation's Java flags (final, native and synchronized) and its body
 * code, with each flag shown as a check box beside a disabled description pane. The constructor
 * reads the javaDetail attribute and, from its detail model, the four attribute objects; it then
 * builds the layout and calls refreshView to copy their values into the widgets. apply works the
 * other way: it writes back only when a widget differs from the model, and it creates the detail
 * model on the first real edit if there was none. While detailModel is null, the four attribute
 * fields are null too, and both methods take their null branch.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class OperationDetailPanel extends ModelContainer {
	private JTextPane nativeDescription;
	/**
	 * Holds the detail model; it is read once from javaDetail, and apply uses it again to attach a
	 * newly created model.
	 */
	private final RequiredFlagRenderer detail;
	private SourceEditor bodyCodeField;
	private JLabel bodyCodeLabel;
	/**
	 * Null until a detail exists; while it is null, finalProperty, nativeProperty,
	 * synchronizedProperty and bodyCodeValue are null as well.
	 */
	private ModelElement5 detailModel;
	/**
	 * Its label is read as the stored code, and setName writes new code back.
	 */
	private NamedElementNode bodyCodeValue;
	private static final String SYNCHRONIZED_DESCRIPTION =
		"A synchronized method acquires a lock before it executes.";
	private static final String FINAL_DESCRIPTION =
		"A method can be declared final to prevent subclasses from overriding or hiding it.";
	private BooleanOption2 finalProperty;
	private BooleanOption2 nativeProperty;
	private JTextPane synchronizedDescription;
	private BooleanOption2 synchronizedProperty;
	private JTextPane finalDescription;
	private JCheckBox synchronizedBox;
	private JCheckBox finalBox;
	private static final String NATIVE_DESCRIPTION =
		"A method that is native is implemented in platform-dependent code, typically written in another programming language such as C, C++, FORTRAN, or assembly language.";
	private JCheckBox nativeBox;

	/**
	 * Without a detail model every box is cleared and the editor emptied; otherwise each box shows
	 * its flag and the caret goes back to the start of the loaded code.
	 */
	@Override
	public void refreshView() {
		if (detailModel == null) {
			nativeBox.setSelected(false);
			synchronizedBox.setSelected(false);
			finalBox.setSelected(false);
			bodyCodeField.setText("");
		} else {
			boolean f = finalProperty.isFlag();
			finalBox.setSelected(f);
			boolean n = nativeProperty.isFlag();
			nativeBox.setSelected(n);
			boolean s = synchronizedProperty.isFlag();
			synchronizedBox.setSelected(s);
			String code = bodyCodeValue.getLabel();
			bodyCodeField.setText(code);
			bodyCodeField.setCaretPosition(0);
		}
	}

	public OperationDetailPanel(
			CompositeElement2 parent,
			DataTypeRepository parentRepo,
			ModelElement5 me,
			ClassSet cs) {
		super(parent, parentRepo, me, cs);
		// The cast expects the javaDetail attribute to be a RequiredFlagRenderer; getDetail may
		// give null, and refreshView and apply both handle that case.
		detail = (RequiredFlagRenderer) me.getAttribute("javaDetail");
		detailModel = detail.getDetail();
		if (detailModel != null) {
			finalProperty = (BooleanOption2) (detailModel.getAttribute("javaFinal"));
			synchronizedProperty =
				(BooleanOption2) (detailModel.getAttribute("javaSynchronized"));
			nativeProperty = (BooleanOption2) (detailModel.getAttribute("javaNative"));
			bodyCodeValue = (NamedElementNode) (detailModel.getAttribute("javaBodyCode"));
		}
		// The layout has to come first, because refreshView writes into the boxes and editor that
		// buildLayout creates.
		buildLayout();
		refreshView();
	}
	/**
	 * This method and the native and synchronized panel methods each create one check box, store
	 * it in its field and wrap it in a horizontal box with a preferred width of 100.
	 */
	private Component createFinalPanel() {
		JPanel res = new JPanel();
		res.setLayout(new BoxLayout(res, BoxLayout.X_AXIS));
		res.setPreferredSize(new Dimension(100, 10));
		finalBox = new JCheckBox("final");
		finalBox.setMnemonic('f');
		finalBox.setAlignmentX(0);
		finalBox.setAlignmentY(0);
		res.add(finalBox);
		return res;
	}
	private void buildLayout() {
		setLayout(new BorderLayout());
		add(BorderLayout.NORTH, createNorthPanel());
		add(BorderLayout.CENTER, createBodyCodePanel());
	}
	private Component createSynchronizedPanel() {
		JPanel result = new JPanel();
		result.setPreferredSize(new Dimension(100, 10));
		result.setLayout(new BoxLayout(result, BoxLayout.X_AXIS));
		synchronizedBox = new JCheckBox("synchronized");
		synchronizedBox.setMnemonic('s');
		synchronizedBox.setAlignmentX(0);
		synchronizedBox.setAlignmentY(0);
		result.add(synchronizedBox);
		return result;
	}
	/**
	 * The description panes are disabled and transparent, so they show text that cannot be edited.
	 */
	private Component createNativeDescription() {
		nativeDescription = new JTextPane();
		nativeDescription.setEnabled(false);
		nativeDescription.setOpaque(false);
		nativeDescription.setText(NATIVE_DESCRIPTION);
		return nativeDescription;
	}
	
	private Component createSynchronizedDescription() {
		synchronizedDescription = new JTextPane();
		synchronizedDescription.setEnabled(false);
		synchronizedDescription.setOpaque(false);
		synchronizedDescription.setText(SYNCHRONIZED_DESCRIPTION);
		return synchronizedDescription;
	}
	/**
	 * Each row puts its check box on the left and its description in the center, inside an etched
	 * border with a 10-pixel left inset; maximum heights are 38 here, 54 for final and 86 for
	 * native.
	 */
	private Component createSynchronizedRow() {
		JPanel result = new JPanel();
		result.setMaximumSize(new Dimension(2000, 38));
		result.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0, 10, 0, 0)));
		result.setLayout(new BorderLayout());
		result.add(BorderLayout.WEST, createSynchronizedPanel());
		result.add(BorderLayout.CENTER, createSynchronizedDescription());
		return result;
	}
	private Component createFinalRow() {
		JPanel result = new JPanel();
		result.setMaximumSize(new Dimension(2000, 54));
		result.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0, 10, 0, 0)));
		result.setLayout(new BorderLayout());
		result.add(BorderLayout.WEST, createFinalPanel());
		result.add(BorderLayout.CENTER, createFinalDescription());
		return result;
	}
	private Component createNorthPanel() {
		JPanel res = new JPanel();
		// Preferred height is 190 (110 + 40 + 40); the rows stack top to bottom as final, native,
		// synchronized.
		res.setPreferredSize(new Dimension(10, 110 + 40 + 40));
		res.setLayout(new BoxLayout(res, BoxLayout.Y_AXIS));
		res.add(createFinalRow());
		res.add(createNativeRow());
		res.add(createSynchronizedRow());
		return res;
	}
	private Component createNativeRow() {
		JPanel result = new JPanel();
		result.setMaximumSize(new Dimension(2000, 86));
		result.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0, 10, 0, 0)));
		result.setLayout(new BorderLayout());
		result.add(BorderLayout.WEST, createNativePanel());
		result.add(BorderLayout.CENTER, createNativeDescription());
		return result;
	}
	private Component createBodyCodePanel() {
		Container res = new JPanel();
		res.setLayout(new BorderLayout());
		bodyCodeLabel = new JLabel("Body Code");
		bodyCodeLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
		bodyCodeLabel.setDisplayedMnemonic('b');
		res.add(BorderLayout.NORTH, bodyCodeLabel);
		// The label is bound to the editor, so its mnemonic b moves focus to the editor, and the
		// editor's own border stays inside an empty titled border.
		bodyCodeField = SourceEditor.create("Java");
		bodyCodeLabel.setLabelFor(bodyCodeField);
		bodyCodeField.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(""),
				bodyCodeField.getBorder()));
		res.add(BorderLayout.CENTER, bodyCodeField);
		return res;
	}
	/**
	 * Decides whether to write back by comparing the widgets with the model; if nothing differs,
	 * nothing is written.
	 */
	public void apply() {
		boolean okChange = false;
		String code = bodyCodeField.getText();
		if (detailModel == null) {
			// With no detail model, any checked box or any non-blank code counts as a change;
			// unchecked boxes and blank code create nothing.
			boolean anySet = finalBox.isSelected()
				|| nativeBox.isSelected()
				|| synchronizedBox.isSelected()
				|| code.trim().length() > 0;
			okChange = anySet;
		} else {
			boolean f = finalProperty.isFlag();
			boolean s = synchronizedProperty.isFlag();
			boolean n = nativeProperty.isFlag();
			boolean codeDiff = false;
			String oldCode = bodyCodeValue.getLabel();
			// Non-blank code is a change whenever it differs from the stored label, whitespace
			// included; blank code is a change only if the stored code was non-empty. Stored
			// "x();" against typed "  " is a change, and "  " is what gets stored.
			if (code.trim().length() > 0) {
				codeDiff = !code.equals(oldCode);
			} else {
				if (oldCode != null && oldCode.length() > 0) {
					codeDiff = true;
				}
			}
			okChange = f != finalBox.isSelected()
				|| s != synchronizedBox.isSelected()
				|| n != nativeBox.isSelected()
				|| codeDiff;
		}
		if (okChange) {
			if (detailModel == null) {
				// On the first real edit a JavaOperationCodeDetail is created in context and
				// attached through detail, and the four attribute references are fetched again so
				// the writes below have targets.
				detailModel = context.createAndAdd("JavaOperationCodeDetail", true);
				detail.setDetail(detailModel);
				finalProperty = (BooleanOption2) (detailModel.getAttribute("javaFinal"));
				synchronizedProperty =
					(BooleanOption2) (detailModel.getAttribute("javaSynchronized"));
				nativeProperty = (BooleanOption2) (detailModel.getAttribute("javaNative"));
				bodyCodeValue = (NamedElementNode) (detailModel.getAttribute("javaBodyCode"));
			}
			// All four values are written, not only the ones that changed.
			finalProperty.setFlag(finalBox.isSelected());
			nativeProperty.setFlag(nativeBox.isSelected());
			synchronizedProperty.setFlag(synchronizedBox.isSelected());
			bodyCodeValue.setName(code);
		}
	}
	private Component createFinalDescription() {
		finalDescription = new JTextPane();
		finalDescription.setEnabled(false);
		finalDescription.setOpaque(false);
		finalDescription.setText(FINAL_DESCRIPTION);
		return finalDescription;
	}
	private Component createNativePanel() {
		JPanel result = new JPanel();
		result.setLayout(new BoxLayout(result, BoxLayout.X_AXIS));
		result.setPreferredSize(new Dimension(100, 10));
		nativeBox = new JCheckBox("native");
		nativeBox.setMnemonic('n');
		nativeBox.setAlignmentX(0);
		nativeBox.setAlignmentY(0);
		result.add(nativeBox);
		return result;
	}
}
