/*
 * Settings panel that edits a ViewerSettings object through a brace-style combo box, a tab-size
 * combo box and seven checkboxes stacked in rows. The constructor builds the rows, then cancel
 * copies the stored settings into the widgets; execute writes the widget states back. execute and
 * cancel pair each widget with the same settings property, so a change to one pairing must be made
 * in both. Each row factory also assigns its widget field, so buildLayout must run before execute
 * or cancel touch any widget.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CodeStylePanel extends JPanel implements Executable {

	private ViewerSettings settings;
	private JComboBox braceStyleCombo;
	private JLabel braceStyleLabel;
	private JComboBox tabSizeCombo;
	private JLabel tabSizeLabel;
	private JCheckBox trimSpacesCheck;
	private JCheckBox spacesForTabCheck;
	private JCheckBox indentAfterBraceCheck;
	private JCheckBox alignBraceCheck;
	private JCheckBox smartEndCheck;
	private JCheckBox smartHomeCheck;
	private JCheckBox autoIndentCheck;

	/**
	 * Maximum size for every row: BoxLayout grows children up to their maximum size, so the
	 * 30-pixel height cap keeps rows compact while the large width lets them fill the panel
	 * horizontally.
	 */
	private static final Dimension PANEL_SIZE = new Dimension(2000, 30);

	public CodeStylePanel(ViewerSettings settings) {
		this.settings = settings;
		buildLayout();
		// cancel reads the widget fields, so it must come after buildLayout; here it seeds the
		// form with the stored values.
		cancel();
	}

	public void execute() {
		// The combo index is stored directly as the wrap mode, so the order of
		// ViewerSettings.lineEndLabels defines the mode numbers.
		int wrapMode = braceStyleCombo.getSelectedIndex();
		settings.setWrapMode(wrapMode);
		// The items are the strings 1 to 8, so parseInt always succeeds; choosing 4 stores a tab
		// width of 4.
		int tabSize = Integer.parseInt(tabSizeCombo.getSelectedItem().toString());
		settings.setTabWidth(tabSize);
		// Each checkbox maps to one setter here, for example the auto indent box to setEnabled;
		// cancel must read back through the matching getter.
		boolean enabled = autoIndentCheck.isSelected();
		settings.setEnabled(enabled);
		boolean softTabs = indentAfterBraceCheck.isSelected();
		settings.setSoftTabs(softTabs);
		boolean autoIndent = alignBraceCheck.isSelected();
		settings.setAutoIndent(autoIndent);
		boolean lineNumbers = smartHomeCheck.isSelected();
		settings.setLineNumbers(lineNumbers);
		boolean lineWrap = smartEndCheck.isSelected();
		settings.setWordWrap(lineWrap);
		boolean spellCheck = spacesForTabCheck.isSelected();
		settings.setSpellCheck(spellCheck);
		boolean readOnly = trimSpacesCheck.isSelected();
		settings.setReadOnly(readOnly);
	}

	public void cancel() {
		int wrapMode = settings.getWrapMode();
		// JComboBox throws IllegalArgumentException if the stored wrap mode is below -1 or not
		// less than the number of lineEndLabels.
		braceStyleCombo.setSelectedIndex(wrapMode);
		int tabSize = settings.getTabWidth();
		// Matched against the string items; for a stored width outside 1 to 8 the non-editable
		// combo keeps its previous selection.
		tabSizeCombo.setSelectedItem(String.valueOf(tabSize));
		boolean enabled = settings.isEnabled();
		autoIndentCheck.setSelected(enabled);
		boolean softTabs = settings.isSoftTabs();
		indentAfterBraceCheck.setSelected(softTabs);
		boolean autoIndent = settings.isAutoIndent();
		alignBraceCheck.setSelected(autoIndent);
		boolean lineNumbers = settings.isLineNumbers();
		smartHomeCheck.setSelected(lineNumbers);
		boolean lineWrap = settings.isWordWrap();
		smartEndCheck.setSelected(lineWrap);
		boolean spellCheck = settings.isSpellCheck();
		spacesForTabCheck.setSelected(spellCheck);
		boolean readOnly = settings.isReadOnly();
		trimSpacesCheck.setSelected(readOnly);
	}

	private void buildLayout() {
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Rows stack top to bottom in the order they are added below.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(createBraceStylePanel());
		add(createTabSizePanel());
		add(createAutoIndentPanel());
		add(createIndentAfterBracePanel());
		add(createAlignBracePanel());
		add(createSmartHomePanel());
		add(createSmartEndPanel());
		add(createSpacesForTabPanel());
		add(createTrimSpacesPanel());
	}

	private Component createBraceStylePanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		braceStyleLabel = new JLabel("Code style (brace position): ", JLabel.LEFT);
		// Together with setLabelFor, pressing the mnemonic moves focus to the combo rather than to
		// the label.
		braceStyleLabel.setDisplayedMnemonic('s');
		braceStyleCombo = new JComboBox(ViewerSettings.lineEndLabels);
		braceStyleLabel.setLabelFor(braceStyleCombo);
		// The same fixed label width is used in both combo rows so their combos line up in one
		// column.
		braceStyleLabel.setPreferredSize(new Dimension(160, 20));
		panel.setLayout(new BorderLayout());
		// West and Center are BorderLayout positions; the combo takes the width the label leaves.
		panel.add("West", braceStyleLabel);
		panel.add("Center", braceStyleCombo);
		return panel;
	}

	private Component createTabSizePanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tabSizeLabel = new JLabel("Tab size: ", JLabel.LEFT);
		tabSizeLabel.setDisplayedMnemonic('z');
		// Fixed choices; execute parses the selected item, so every entry must be a whole number.
		String[] tabSizes = {"1", "2", "3", "4", "5", "6", "7", "8"};
		tabSizeCombo = new JComboBox(tabSizes);
		tabSizeLabel.setLabelFor(tabSizeCombo);
		tabSizeLabel.setPreferredSize(new Dimension(160, 20));
		panel.setLayout(new BorderLayout());
		panel.add("West", tabSizeLabel);
		panel.add("Center", tabSizeCombo);
		return panel;
	}

	private Component createAutoIndentPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		autoIndentCheck = new JCheckBox("Auto indent");
		autoIndentCheck.setMnemonic('a');
		// Left-aligned flow with no gaps keeps the checkbox flush with the row's left edge; the
		// other checkbox rows repeat this pattern.
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(autoIndentCheck);
		return panel;
	}

	private Component createIndentAfterBracePanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		indentAfterBraceCheck = new JCheckBox("Indent after brace");
		indentAfterBraceCheck.setMnemonic('d');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(indentAfterBraceCheck);
		return panel;
	}

	private Component createAlignBracePanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		alignBraceCheck = new JCheckBox("Align closing brace");
		alignBraceCheck.setMnemonic('g');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(alignBraceCheck);
		return panel;
	}

	private Component createSmartHomePanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		smartHomeCheck = new JCheckBox("Smart <Home> key");
		smartHomeCheck.setMnemonic('h');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(smartHomeCheck);
		return panel;
	}

	private Component createSmartEndPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		smartEndCheck = new JCheckBox("Smart <End> key");
		smartEndCheck.setMnemonic('e');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(smartEndCheck);
		return panel;
	}

	private Component createSpacesForTabPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		spacesForTabCheck = new JCheckBox("Use spaces for tab");
		spacesForTabCheck.setMnemonic('t');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(spacesForTabCheck);
		return panel;
	}

	private Component createTrimSpacesPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(PANEL_SIZE);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		trimSpacesCheck = new JCheckBox("Trim line end spaces on save");
		trimSpacesCheck.setMnemonic('m');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(trimSpacesCheck);
		return panel;
	}
}
