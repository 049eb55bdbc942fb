/*
 * A settings panel that copies code generation options into Swing widgets, lets the user edit
 * them, and writes them back into the same settings object when applyToOptions is called. Both
 * constructors create every widget first. They then run initComponents to configure and place the
 * widgets, and addListeners to fill the deletion combo and attach listeners. The settings
 * constructor also loads values with updateFromOptions and lays the panel out again as one column.
 * The options field is the only link to the settings, and setOptions replaces it and reloads the
 * widgets.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel for code generation settings. Edits stay in the widgets until applyToOptions copies them
 * back.
 */
public class CodeGenerationPanel2 extends JPanel implements ExtendedListener,
		NameProvider2 {
	public static final String HELP_PAGE = "Chapter9\\Performing_Simple_Code_Generation.htm";
	private CodeGenerationSettings options;
	private JCheckBox realTimeBox;
	private JCheckBox reverseBox;
	/**
	 * Package-private, so other classes in app.ui can reach these widgets directly without
	 * accessors.
	 */
	JCheckBox indentSpacesBox;
	JTextField spacesField;
	JLabel spacesLabel;
	private JPanel indentPanel;
	private JPanel deletionPanel;
	private JLabel deletionLabel;
	private JComboBox deletionCombo;
        /**
         * These texts are also written as literals in addListeners, updateFromOptions and
         * applyToOptions. All copies must stay identical, because the combo is matched with
         * setSelectedItem and equals.
         */
        public static final String COMMENT_CODE = "Comment code";
        public static final String DELETE_CODE = "Delete code";
        public static final String IGNORE_CHANGE = "Ignore change";
	private JPanel associationPanel;
	JCheckBox associationBox;
	JCheckBox unnamedEndsBox;
	private TitledBorder indentBorder;

	/**
	 * The layout from initComponents is reworked here: realTimeBox is removed and the other parts
	 * are re-added as one column, rows 0 to 3. Adding a component already present moves it under
	 * the new constraints.
	 */
	public CodeGenerationPanel2(CodeGenerationSettings cgoptions) {
		// Every widget must exist before initComponents runs, because that method configures and
		// adds them and would throw on a null field.
		realTimeBox = new JCheckBox();
		reverseBox = new JCheckBox();
		indentSpacesBox = new JCheckBox();
		spacesField = new OwnerTextField(this);
		spacesLabel = new JLabel();
		indentPanel = new JPanel();
		deletionPanel = new JPanel();
		deletionLabel = new JLabel();
		deletionCombo = new JComboBox();
		associationPanel = new JPanel();
		associationBox = new JCheckBox();
		unnamedEndsBox = new JCheckBox();
		options = cgoptions;
		// If setup throws, the stack trace is printed and construction goes on, so the panel can
		// end up only partly built and partly loaded.
		try {
			initComponents();
			// addListeners fills the combo, so it must run before updateFromOptions, or
			// setSelectedItem finds no match.
			addListeners();
			updateFromOptions();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
				LanguageManager.getInstance().translate(
						"Code Generation Options"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// The real-time box leaves the layout but is still loaded and saved, so that setting
		// round-trips unchanged with no visible control.
		remove(realTimeBox);
		// 0.10000000000000001D is the double nearest 0.1. Rows 0 to 2 share spare width evenly,
		// and the deletion row, with weight 0, takes none.
		add(reverseBox, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D,
				0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
		add(associationPanel, new GridBagConstraints(0, 1, 1, 1,
				0.10000000000000001D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1, 10), 0, 0));
		add(indentPanel, new GridBagConstraints(0, 2, 1, 1,
				0.10000000000000001D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1, 10), 0, 0));
		add(deletionPanel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(1, 10, 1, 10), 0, 0));
	}

	/**
	 * Returns the help page path, the same text as HELP_PAGE.
	 */
	public String getLabel() {
		return "Chapter9\\Performing_Simple_Code_Generation.htm";
	}

	/**
	 * Any unapplied edits in the widgets are overwritten. A null argument resets the widgets to
	 * the defaults in updateFromOptions.
	 */
	public void setOptions(CodeGenerationSettings cgoptions) {
		options = cgoptions;
		updateFromOptions();
	}

	/**
	 * Leaves options null and keeps the layout from initComponents; setOptions fills the widgets
	 * later.
	 */
	public CodeGenerationPanel2() {
		realTimeBox = new JCheckBox();
		reverseBox = new JCheckBox();
		indentSpacesBox = new JCheckBox();
		spacesField = new OwnerTextField(this);
		spacesLabel = new JLabel();
		indentPanel = new JPanel();
		deletionPanel = new JPanel();
		deletionLabel = new JLabel();
		deletionCombo = new JComboBox();
		associationPanel = new JPanel();
		associationBox = new JCheckBox();
		unnamedEndsBox = new JCheckBox();
		try {
			initComponents();
			addListeners();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void initComponents() throws Exception {
		// The border is kept in a field but is used only for indentPanel.
		indentBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
				LanguageManager.getInstance().translate("Indentation"), TitledBorder.LEADING, TitledBorder.TOP,
				null, null);
		setLayout(new GridBagLayout());
		// These bounds matter only when the panel is not sized by a parent layout manager.
		setBounds(new Rectangle(10, 10, 608, 400));
		realTimeBox.setText(LanguageManager.getInstance().translate(
				"Update source code file in real-time code generation"));
		realTimeBox.setMnemonic('s');
		realTimeBox.setBorder(null);
		realTimeBox.setFocusable(false);
		reverseBox.setText(LanguageManager.getInstance().translate(
				"Reverse before generate"));
		reverseBox.setMnemonic('v');
		reverseBox.setBorder(null);
		reverseBox.setFocusable(false);
		indentSpacesBox.setText(LanguageManager.getInstance().translate(
				"Use space(s) to replace tab for indentation"));
		indentSpacesBox.setMnemonic('U');
		indentSpacesBox.setBorder(null);
		indentSpacesBox.setFocusable(false);
		indentPanel.setBorder(indentBorder);
		indentPanel.setLayout(new GridBagLayout());
		deletionLabel.setText(LanguageManager.getInstance().translate(
				"Deletion of model:  "));
		// Pressing the mnemonic moves focus to the combo through setLabelFor.
		deletionLabel.setDisplayedMnemonic('t');
		deletionLabel.setLabelFor(deletionCombo);
		deletionPanel.setLayout(new GridBagLayout());
		spacesLabel.setText(LanguageManager.getInstance().translate(
				"Number of space(s) to replace a tab"));
		// The spaces label and field start disabled and follow indentSpacesBox.
		spacesLabel.setEnabled(false);
		spacesLabel.setDisplayedMnemonic('N');
		spacesLabel.setLabelFor(spacesField);
		spacesField.setEnabled(false);
		// The digits are right-aligned.
		spacesField.setHorizontalAlignment(SwingConstants.RIGHT);
		// Three columns set the preferred width. The horizontal fill and weight at the add below
		// can widen the field, and ipady adds 2 pixels of height.
		spacesField.setColumns(3);
		indentPanel.add(indentSpacesBox, new GridBagConstraints(0, 0, 2, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
		// The left inset of 22 indents the label under the checkbox text.
		indentPanel.add(spacesLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 22, 2, 2), 0, 0));
		indentPanel.add(spacesField, new GridBagConstraints(1, 1, 1, 1, 0.10000000000000001D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 2, 2, 10), 0, 2));
		associationPanel.setBorder(new TitledBorder(new EtchedBorder(),
				LanguageManager.getInstance().translate("Association")));
		associationBox.setText(LanguageManager.getInstance().translate(
				"Generate association"));
		associationBox.setMnemonic('a');
		associationBox.setBorder(null);
		associationBox.setFocusable(false);
		unnamedEndsBox.setText(LanguageManager.getInstance().translate(
				"Generate unnamed association ends"));
		unnamedEndsBox.setMnemonic('m');
		unnamedEndsBox.setBorder(null);
		unnamedEndsBox.setFocusable(false);
		associationPanel.setLayout(new GridBagLayout());
		associationPanel.add(associationBox, new GridBagConstraints(0, 0, 1, 1,
				0.10000000000000001D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 1, 10), 0, 0));
		deletionPanel.add(deletionLabel, new GridBagConstraints(0, 0, 1, 1,
				0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		deletionPanel.add(deletionCombo, new GridBagConstraints(1, 0, 1, 1,
				0.10000000000000001D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		// The first layout puts the real-time, reverse and deletion rows in column 0, with the
		// association panel spanning them in column 1. indentPanel is placed only by the settings
		// constructor.
		add(realTimeBox, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 2), 0, 0));
		add(reverseBox, new GridBagConstraints(0, 1, 1, 1, 0.10000000000000001D,
				0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 2), 0, 0));
		add(deletionPanel, new GridBagConstraints(0, 2, 1, 1, 0.10000000000000001D,
				0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(1, 0, 0, 2), 0, 0));
		add(associationPanel, new GridBagConstraints(1, 0, 1, 3,
				0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 2, 0, 0), 0, 0));
	}

	/**
	 * Static; builds a separate CodeGenerationPanel from its arguments and touches no instance of
	 * this class.
	 */
	public static CodeGenerationPanel createGenerator(
			CodeGenerationSettings cgoptions, CodeEngineOptions cgenoptions,
			String s, Project2 dkproject) {
		return new CodeGenerationPanel(
				cgoptions, cgenoptions, s, dkproject);
	}

	private void updateFromOptions() {
		// With options present, every widget is set from the stored values. Otherwise the fixed
		// defaults below are used.
		if (options != null) {
			realTimeBox.setSelected(options.isGenerateSourceFileInRealtimeCodeGen());
			reverseBox.setSelected(options.isReverseBeforeGeneration());
			// Deletion codes are 0 ignore, 1 delete and 2 comment; any other value leaves the
			// combo on its current item.
			int what = options.getHandleTypeOfElementDeletedFromModel();
			if (what == 1) {
				deletionCombo.setSelectedItem("Delete code");
			} else if (what == 2) {
				deletionCombo.setSelectedItem("Comment code");
			} else if (what == 0) {
				deletionCombo.setSelectedItem("Ignore change");
			}
			indentSpacesBox.setSelected(options.isUseSpaceToReplaceTab());
			// The stored tab width is shown as plain digits, for example 4 becomes "4", which
			// applyToOptions parses back.
			spacesField.setText(String.valueOf(options.getNumberOfSpaceForTab()));
			spacesLabel.setEnabled(options.isUseSpaceToReplaceTab());
			spacesField.setEnabled(options.isUseSpaceToReplaceTab());
			associationBox.setSelected(options.isGenerateAssociation());
			unnamedEndsBox.setSelected(options.isGenerateUnnamedAssociationEnds());
			// The unnamed-ends box is usable only while association generation is selected.
			unnamedEndsBox.setEnabled(associationBox.isSelected());
		} else {
			realTimeBox.setSelected(false);
			reverseBox.setSelected(false);
			// Index 1 is "Delete code", given the order in which addListeners adds the items.
			deletionCombo.setSelectedIndex(1);
			indentSpacesBox.setSelected(false);
			// Defaults without options are four spaces, replacement off, and association
			// generation on.
			spacesField.setText(String.valueOf(4));
			spacesLabel.setEnabled(false);
			spacesField.setEnabled(false);
			unnamedEndsBox.setSelected(false);
			associationBox.setSelected(true);
		}
	}

	/**
	 * Clearing first makes the combo contents not depend on earlier state. The add order fixes the
	 * indexes: 0 is ignore, 1 is delete, 2 is comment.
	 */
	private void addListeners() {
		// Each call attaches new listener instances, so calling this again would register
		// duplicates.
		indentSpacesBox.addActionListener(new EnableOnSelectListener(this));
		deletionCombo.removeAllItems();
		deletionCombo.addItem("Ignore change");
		deletionCombo.addItem("Delete code");
		deletionCombo.addItem("Comment code");
		associationBox.addActionListener(new EnableOnSelectListener2(this));
	}

	/**
	 * Always returns true; with no options, nothing is written.
	 */
	public boolean applyToOptions() {
		// Each widget is written to its setter, and the real-time box included, even though it is
		// no longer shown.
		if (options != null) {
			options.setGenerateSourceFileInRealtimeCodeGen(realTimeBox.isSelected());
			options.setReverseBeforeGeneration(reverseBox.isSelected());
			// With an empty combo, getSelectedItem gives null, no branch matches, and the stored
			// deletion code is left unchanged.
			Object selected = deletionCombo.getSelectedItem();
			if ("Delete code".equals(selected)) {
				// For the round trip with updateFromOptions to hold, ELEMENT_DELETED_REMOVE must
				// equal 1 and ELEMENT_DELETED_IGNORE must equal 0.
				options.setHandleTypeOfElementDeletedFromModel(CodeGenerationSettings.ELEMENT_DELETED_REMOVE);
			} else if ("Comment code".equals(selected)) {
				options.setHandleTypeOfElementDeletedFromModel(2);
			} else if ("Ignore change".equals(selected)) {
				options.setHandleTypeOfElementDeletedFromModel(CodeGenerationSettings.ELEMENT_DELETED_IGNORE);
			}
			// The flag is saved even while the spaces field is disabled, and the field text is
			// still parsed below.
			options.setUseSpaceToReplaceTab(indentSpacesBox.isSelected());
			// Integer.parseInt takes "8" as 8 and also accepts "0" or "-2", which are stored as
			// given. Text such as " 8" or "" throws and is skipped.
			try {
				// A non-numeric entry is ignored, and the stored tab width stays as it was.
				options.setNumberOfSpaceForTab(Integer.parseInt(spacesField.getText()));
			} catch (Exception exception) {
			}
			options.setGenerateAssociation(associationBox.isSelected());
			options.setGenerateUnnamedAssociationEnds(unnamedEndsBox.isSelected());
			options.getProfile().getModel().getEngine("Java");
		}
		// The result does not depend on the options or on the parse, so a caller cannot detect a
		// rejected tab width from it.
		return true;
	}
}
