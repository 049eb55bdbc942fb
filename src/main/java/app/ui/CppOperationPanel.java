/*
 * Edits the C++ settings of an operation: return type modifier, function specifier, the inline,
 * friend and return-type-changeable flags, and the body code. The constructor reads a detail
 * element through the "cppDetail" attribute and, if there is one, caches its six attributes. It
 * then builds the Swing controls and calls refreshView to copy the stored values into them. apply
 * compares the controls with those attributes, or with the empty defaults when no detail exists
 * yet. It creates the detail element only on the first real input and then writes all six values
 * back.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class CppOperationPanel
	extends ModelContainer {
	private JComboBox returnTypeModifierCombo;
	private JLabel returnTypeModifierLabel;
	/**
	 * Null while the operation has no C++ detail; in that state the six property fields below are
	 * null too, so every read of them is guarded by a null check on this field.
	 */
	private ModelElement5 operationCodeDetail;
	private NamedItem9 returnTypeModifierProperty;
	private NamedItem9 functionSpecifierProperty;
	private BooleanOption2 inlineProperty;
	private BooleanOption2 friendProperty;
	private BooleanOption2 returnTypeChangeableProperty;
	private NamedElementNode bodyCodeProperty;
	private static final String RETURN_TYPE_MODIFIER_HINT = "abcd";
	private JTextPane returnTypeHintPane;
	private JLabel functionSpecifierLabel;
	private JComboBox functionSpecifierCombo;
	private JCheckBox inlineCheckBox;
	private JCheckBox friendCheckBox;
	private JTextPane descriptionPane;
	private JCheckBox returnTypeChangeableCheckBox;
	private JTextPane functionSpecifierHintPane;
	private static final String INLINE_HINT = "abcd";
	private static final String FRIEND_HINT = "abcd";
	private JTextPane friendHintPane;
	private JTextPane inlineHintPane;
	private static final String FUNCTION_SPECIFIER_HINT = "abcd";
	private JLabel bodyLabel;
	private SourceEditor bodyCodeEditor;
	private static final String RETURN_TYPE_CHANGEABLE_HINT = "abcd";
	/**
	 * Initialized after the superclass constructor returns and before the constructor body runs,
	 * so its element can be read on the constructor's first line.
	 */
	private final RequiredFlagRenderer cppDetailProperty = (RequiredFlagRenderer)
	                                                        super.factory.
	                                                        getAttribute(
		"cppDetail");

	/**
	 * With no detail element each control is reset to the value that apply treats as "nothing
	 * entered": an empty modifier, "none", unchecked boxes and an empty body. An untouched panel
	 * therefore never creates a detail.
	 */
	public void refreshView() {
		if (operationCodeDetail == null) {
			returnTypeModifierCombo.setSelectedItem("");
			functionSpecifierCombo.setSelectedItem("none");
			inlineCheckBox.setSelected(false);
			friendCheckBox.setSelected(false);
			returnTypeChangeableCheckBox.setSelected(false);
			bodyCodeEditor.setText("");
		}
		else {
			String modifier = returnTypeModifierProperty.getName();
			returnTypeModifierCombo.setSelectedItem(modifier);
			String specifier = functionSpecifierProperty.getName();
			functionSpecifierCombo.setSelectedItem(specifier);
			boolean inline = inlineProperty.isFlag();
			inlineCheckBox.setSelected(inline);
			boolean friend = friendProperty.isFlag();
			friendCheckBox.setSelected(friend);
			boolean returnTypeChangeable = returnTypeChangeableProperty.isFlag();
			returnTypeChangeableCheckBox.setSelected(returnTypeChangeable);
			String body = bodyCodeProperty.getLabel();
			bodyCodeEditor.setText(body);
			// Puts the caret at the start so the editor opens showing the beginning of the body.
			bodyCodeEditor.setCaretPosition(0);
		}
	}

	/**
	 * The last row in the top panel: the return-type-changeable check box in a 200-pixel column on
	 * the left and a disabled description pane filling the rest. The 54-pixel maximum height keeps
	 * the vertical BoxLayout from stretching the row.
	 */
	private Component createReturnTypeRow() {
		JPanel panel;
		panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 54));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
			createEtchedBorder(
			), BorderFactory.createEmptyBorder(0, 10, 0, 0
		)));
		panel.setLayout(new BorderLayout());
		panel.add("West", createReturnTypeChangeablePanel());
		panel.add("Center", createDescriptionPane());
		return panel;
	}

	/**
	 * The pane is non-opaque and disabled, so its text shows as a greyed note on the row's
	 * background and cannot be edited; the other hint panes are set up the same way.
	 */
	private Component createInlineHintPane() {
		inlineHintPane = new JTextPane();
		inlineHintPane.setOpaque(false);
		inlineHintPane.setEnabled(false);
		inlineHintPane.setText("abcd");
		return inlineHintPane;
	}

	private Component createReturnTypeChangeablePanel() {
		JPanel panel;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setPreferredSize(new Dimension(200, 10));
		returnTypeChangeableCheckBox = new JCheckBox("Return type changeable");
		returnTypeChangeableCheckBox.setMnemonic('u');
		returnTypeChangeableCheckBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		returnTypeChangeableCheckBox.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(returnTypeChangeableCheckBox);
		return panel;
	}

	/**
	 * The label's fixed 128-pixel width matches the function specifier label, so the two combos
	 * line up.
	 */
	private Component createReturnTypeModifierPanel() {
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(200, 10));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		final JPanel panel1 = new JPanel();
		panel1.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 6));
		panel1.setMaximumSize(new Dimension(2000, 28));
		panel.add(panel1);
		panel1.setLayout(new BorderLayout());
		returnTypeModifierLabel = new JLabel("Return Type Modifier: ");
		returnTypeModifierLabel.setPreferredSize(new Dimension(128, 20));
		returnTypeModifierLabel.setDisplayedMnemonic('m');
		// The empty string is the "no modifier" choice, and both refreshView and apply depend on
		// "" meaning that nothing is set.
		String values[] = {"", "&", "*", "[]"};
		returnTypeModifierCombo = new JComboBox(values);
		returnTypeModifierLabel.setLabelFor(returnTypeModifierCombo);
		panel1.add("West", returnTypeModifierLabel);
		panel1.add("Center", returnTypeModifierCombo);
		return panel;
	}

	private Component createInlineRow() {
		final JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 54));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
			createEtchedBorder(
			), BorderFactory.createEmptyBorder(0, 10, 0, 0
		)));
		panel.setLayout(new BorderLayout());
		panel.add("West", createInlineCheckPanel());
		panel.add("Center", createInlineHintPane());
		return panel;
	}

	private Component createFunctionSpecifierHintPane() {
		functionSpecifierHintPane = new JTextPane();
		functionSpecifierHintPane.setOpaque(false);
		functionSpecifierHintPane.setEnabled(false);
		functionSpecifierHintPane.setText("abcd");
		return functionSpecifierHintPane;
	}

	private Component createReturnTypeHintPane() {
		returnTypeHintPane = new JTextPane();
		returnTypeHintPane.setOpaque(false);
		returnTypeHintPane.setEnabled(false);
		returnTypeHintPane.setText("abcd");
		return returnTypeHintPane;
	}

	/**
	 * The order matters: the attributes are cached first, initLayout then creates every control,
	 * and only after that can refreshView fill them.
	 */
	public CppOperationPanel(CompositeElement2 controller, 
	                         DataTypeRepository factory, 
	                         ModelElement5 element, ClassSet target) {
		super(controller, factory, element, target);
		// A null result means no C++ detail exists yet; the property fields are then left null
		// until apply creates one.
		operationCodeDetail = cppDetailProperty.getElement();
		if (operationCodeDetail != null) {
			returnTypeModifierProperty = (
			                              (NamedItem9) operationCodeDetail.
			                                             getAttribute(
					"cppReturnTypeModifier"
					)
			                              );
			functionSpecifierProperty = (
			                             (NamedItem9) operationCodeDetail.
			                                            getAttribute(
					"cppFunctionSpecifier"
					)
			                             );
			inlineProperty = ((BooleanOption2) operationCodeDetail.
			                 getAttribute("cppInline"));
			friendProperty = ((BooleanOption2) operationCodeDetail.
			                 getAttribute("cppFriend"));
			returnTypeChangeableProperty = (
			                                (BooleanOption2) operationCodeDetail.
			                                                 getAttribute(
					"cppReturnTypeChangeable"
					)
			                                );
			bodyCodeProperty = ((NamedElementNode) operationCodeDetail.
			                   getAttribute("cppBodyCode"));
		}
		initLayout();
		refreshView();
	}

	private Component createInlineCheckPanel() {
		JPanel panel;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setPreferredSize(new Dimension(200, 10));
		inlineCheckBox = new JCheckBox("Inline");
		inlineCheckBox.setMnemonic('i');
		inlineCheckBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		inlineCheckBox.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(inlineCheckBox);
		return panel;
	}

	private Component createFriendHintPane() {
		friendHintPane = new JTextPane();
		friendHintPane.setOpaque(false);
		friendHintPane.setEnabled(false);
		friendHintPane.setText("abcd");
		return friendHintPane;
	}

	/**
	 * The top panel has a fixed preferred height and sits in the north; the body editor in the
	 * center receives all the remaining space.
	 */
	private void initLayout() {
		this.setLayout(new BorderLayout());
		this.add("North", createTopPanel());
		this.add("Center", createBodyCodePanel());
	}

	/**
	 * The 100-pixel maximum height gives the modifier and specifier rows more room than the
	 * 54-pixel check-box rows.
	 */
	private Component createReturnTypeSection() {
		final JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 100));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
			createEtchedBorder(
			), BorderFactory.createEmptyBorder(0, 10, 0, 0
		)));
		panel.setLayout(new BorderLayout());
		panel.add("West", createReturnTypeModifierPanel());
		panel.add("Center", createReturnTypeHintPane());
		return panel;
	}

	private Component createFunctionSpecifierRow() {
		final JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 100));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
			createEtchedBorder(
			), BorderFactory.createEmptyBorder(0, 10, 0, 0
		)));
		panel.setLayout(new BorderLayout());
		panel.add("West", createFunctionSpecifierPanel());
		panel.add("Center", createFunctionSpecifierHintPane());
		return panel;
	}

	/**
	 * The editor is created for "Cpp". Its existing border is wrapped inside an empty titled
	 * border, so it keeps its own inner border and gains an outline.
	 */
	private Component createBodyCodePanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		bodyLabel = new JLabel("Body Code");
		bodyLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
		bodyLabel.setDisplayedMnemonic('b');
		panel.add("North", bodyLabel);
		bodyCodeEditor = SourceEditor.create("Cpp");
		bodyLabel.setLabelFor(bodyCodeEditor);
		bodyCodeEditor.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(""), 
			bodyCodeEditor.getBorder()));
		panel.add("Center", bodyCodeEditor);
		return panel;
	}

	private Component createFriendRow() {
		final JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 54));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
			createEtchedBorder(
			), BorderFactory.createEmptyBorder(0, 10, 0, 0
		)));
		panel.setLayout(new BorderLayout());
		panel.add("West", createFriendCheckPanel());
		panel.add("Center", createFriendHintPane());
		return panel;
	}

	private Component createDescriptionPane() {
		descriptionPane = new JTextPane();
		descriptionPane.setOpaque(false);
		descriptionPane.setEnabled(false);
		descriptionPane.setText("abcd");
		return descriptionPane;
	}

	/**
	 *  Flush the contents of the controls into the detail element,
	 *  creating the element first when something was entered.
	 */
	public void apply() {
		// modified decides whether anything is written at all; the model stays unchanged when the
		// controls still match what is stored.
		boolean modified = false;
		String body = bodyCodeEditor.getText();
		String selectedModifier = (String) returnTypeModifierCombo.getSelectedItem();
		String selectedSpecifier = (String) functionSpecifierCombo.
		                            getSelectedItem();
		// Without a detail, any control that differs from its default counts as input, and a body
		// of only whitespace still counts as empty. Example: selecting "*" with everything else
		// left alone sets modified, which leads to a detail being created.
		if (operationCodeDetail == null) {
			if (!("".equals(selectedModifier) && 
			       "none".equals(selectedSpecifier) && 
			       
			       !inlineCheckBox.isSelected(
				) && !friendCheckBox.isSelected(
				) && 
			       !returnTypeChangeableCheckBox.isSelected(
				) && 
			       body.trim().length() <= 0
				)) {
				modified = true;
			}
		}
		else {
			boolean inline;
			boolean friend;
			boolean returnTypeChangeable;
			String currentModifier = returnTypeModifierProperty.getName();
			String currentSpecifier = functionSpecifierProperty.getName();
			inline = inlineProperty.isFlag();
			friend = friendProperty.isFlag();
			returnTypeChangeable = returnTypeChangeableProperty.isFlag();
			boolean bodyModified = false;
			String currentBody = bodyCodeProperty.getLabel();
			// A body of only whitespace is treated as empty and counts as a change only when the
			// stored body is non-empty. Example: stored "x" and typed "  " is a change; stored ""
			// and typed "  " is not.
			if (body.trim().length() > 0) {
				if (!body.equals(currentBody)) {
					bodyModified = true;
				}
			}
			else if (currentBody != null && currentBody.length() > 0) {
				bodyModified = true;
			}
			boolean returnModifierModified = false;
			// This is a null-aware comparison: a stored null matches only a null selection, and
			// any selected string counts as a change.
			if (currentModifier == null) {
				if (selectedModifier != null) {
					returnModifierModified = true;
				}
				else {
					returnModifierModified = false;
				}
			}
			else {
				if (!currentModifier.equals(selectedModifier)) {
					returnModifierModified = true;
				}
				else {
					returnModifierModified = false;
				}
			}
			boolean functionSpecifierModified = false;
			if (currentSpecifier == null) {
				if (selectedSpecifier != null) {
					functionSpecifierModified = true;
				}
				else {
					functionSpecifierModified = false;
				}
			}
			else {
				if (!currentSpecifier.equals(selectedSpecifier)) {
					functionSpecifierModified = true;
				}
				else {
					functionSpecifierModified = false;
				}
			}
			// Any single difference among the six values is enough to trigger the write-back.
			if (inline != inlineCheckBox.isSelected(
				) || 
			     friend != friendCheckBox.isSelected(
				) || 
			     returnTypeChangeable != returnTypeChangeableCheckBox.
			     isSelected(
				) || 
			     bodyModified || 
			     returnModifierModified || 
			     functionSpecifierModified
				) {
				modified = true;
			}
		}
		if (modified) {
			if (operationCodeDetail == null) {
				// The detail is created and linked through cppDetail before its six attributes are
				// read. Later calls to apply and refreshView then take the existing-detail path.
				operationCodeDetail = super.context.createAndAdd(
						"CPPOperationCodeDetail", true);
				cppDetailProperty.setElement(operationCodeDetail);
				returnTypeModifierProperty = (
				                              (NamedItem9) operationCodeDetail.
				                                             getAttribute(
						"cppReturnTypeModifier"
						)
				                              );
				functionSpecifierProperty = (
				                             (NamedItem9) operationCodeDetail.
				                                            getAttribute(
						"cppFunctionSpecifier"
						)
				                             );
				inlineProperty = ((BooleanOption2) operationCodeDetail.
				                 getAttribute("cppInline"));
				friendProperty = ((BooleanOption2) operationCodeDetail.
				                 getAttribute("cppFriend"));
				returnTypeChangeableProperty = (
				                                (BooleanOption2) operationCodeDetail.
				                                                 getAttribute(
						"cppReturnTypeChangeable"
						)
				                                );
				bodyCodeProperty = ((NamedElementNode) operationCodeDetail.
				                   getAttribute("cppBodyCode"));
			}
			// All six values are written, not just the ones that changed; the body is stored
			// untrimmed.
			returnTypeModifierProperty.setName(selectedModifier);
			functionSpecifierProperty.setName(selectedSpecifier);
			inlineProperty.setFlag(inlineCheckBox.isSelected());
			friendProperty.setFlag(friendCheckBox.isSelected());
			returnTypeChangeableProperty.setFlag(returnTypeChangeableCheckBox.
			                                     isSelected());
			bodyCodeProperty.setName(body);
		}
	}

	private Component createFunctionSpecifierPanel() {
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(200, 10));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		JPanel panel1 = new JPanel();
		panel1.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 6));
		panel1.setLayout(new BorderLayout());
		panel1.setMaximumSize(new Dimension(2000, 28));
		panel.add(panel1);
		functionSpecifierLabel = new JLabel("Function Specifier: ");
		functionSpecifierLabel.setPreferredSize(new Dimension(128, 20));
		functionSpecifierLabel.setDisplayedMnemonic('f');
		// "none" is the default meaning "no specifier"; refreshView selects it, and apply compares
		// against it, when there is no detail.
		String values[] = {"none", "virtual", "inline", "explicit"};
		functionSpecifierCombo = new JComboBox(values);
		functionSpecifierLabel.setLabelFor(functionSpecifierCombo);
		panel1.add("West", functionSpecifierLabel);
		panel1.add("Center", functionSpecifierCombo);
		return panel;
	}

	/**
	 * Five rows are stacked top to bottom in this order inside a panel with a 228-pixel preferred
	 * height.
	 */
	private Component createTopPanel() {
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(10, 228));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(createReturnTypeSection());
		panel.add(createFunctionSpecifierRow());
		panel.add(createInlineRow());
		panel.add(createFriendRow());
		panel.add(createReturnTypeRow());
		return panel;
	}

	private Component createFriendCheckPanel() {
		JPanel panel;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setPreferredSize(new Dimension(200, 10));
		friendCheckBox = new JCheckBox("Friend");
		friendCheckBox.setMnemonic('e');
		friendCheckBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		friendCheckBox.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(friendCheckBox);
		return panel;
	}
}
