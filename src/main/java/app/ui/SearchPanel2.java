package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel whose user actions are forwarded to the FilePanel2 controller; all input controls start
 * disabled until setControlsEnabled(true) is called.
 */
public class SearchPanel2 extends JPanel {
	/**
	 * method to access the name
	 * 
	 * @return the name
	 */
	public String getNameText() {
		return nameField.getText();
	}

	/**
	 * method to access the english name.
	 * 
	 * @return the english name.
	 */
	public String getEnglishName() {
		return englishNameField.getText();
	}

	/**
	 * method to set the english name
	 * 
	 * @param p
	 */
	protected void setEnglishName(String p) {
		englishNameField.setText(p);
	}

	/**
	 * method to set the name
	 * 
	 * @param p
	 */
	protected void setNameText(String p) {
		nameField.setText(p);
	}

	/**
	 * method to set the hint; has no effect.
	 * 
	 * @param hint
	 */
	public void setHint(String hint) {
	}

	/**
	 * method to set the available keywords.
	 * 
	 * @param s
	 *            - s array.
	 */
	protected void addKeywords(String s[]) {

		// A null array adds nothing. Items are appended after any already in the combo, and
		// duplicates are not filtered.
		if (s != null) {
			for (int i = 0; i < s.length; i++) {
				keywordCombo.addItem(s[i]);
			}
		}

		// Runs even when s is null or empty.
		controller.clearDocument();
	}

	/**
	 * method to set the enabled state of the controls
	 * 
	 * @param enabled
	 *            - boolean value.
	 */
	public void setControlsEnabled(boolean enabled) {
		nameField.setEnabled(enabled);
		englishNameField.setEnabled(enabled);
		searchField.setEnabled(enabled);
		showCombo.setEnabled(enabled);
		keywordCombo.setEnabled(enabled);
		letterCombo.setEnabled(enabled);
		updateUI();
	}

	/**
	 * method to get the selected keyword from combo
	 */
	final void onKeywordChanged() {

		// Cast assumes the combo holds only strings; with no selection getSelectedItem returns
		// null and null is passed on.
		String s = (String) keywordCombo.getSelectedItem();
		controller.selectItem(s);
	}

	/**
	 * method to select the letter
	 */
	final void onLetterChanged() {

		String letter = (String) letterCombo.getSelectedItem();
		controller.selectItem(letter);
	}

	/**
	 * method to handle the search.
	 */
	final void onSearchChanged() {
		// The raw field text goes to the controller unchanged, including an empty string.
		String name = searchField.getText();
		controller.selectItem(name);
	}

	/**
	 * method to handle the show changed.
	 */
	final void onShowChanged() {
		// The show option goes to addItem, unlike the other handlers, which use selectItem.
		controller
				.addItem((String) showCombo.getSelectedItem());
	}

	/**
	 * method to handle when the name is changed.
	 */
	final void onNameChanged() {
		// The edited name text is not forwarded; only the controller's selection is cleared.
		controller.clearSelection();
	}

	/**
	 * method to layout the components.
	 */
	private void layoutComponents() {
		nameField.setPreferredSize(new Dimension(100, 20));
		englishNameField.setPreferredSize(new Dimension(150, 20));

		infoPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		infoPanel.add(nameLabel);
		infoPanel.add(nameField);
		infoPanel.add(englishNameLabel);
		infoPanel.add(englishNameField);
		TitledBorder border = BorderFactory.createTitledBorder("General Info");
		infoPanel.setBorder(border);

		// letterCombo and showCombo are replaced here, so their listeners must be added after
		// these assignments, not to the instances made by the field initializers.
		letterCombo = new JComboBox(letters);
		letterCombo.addItemListener(new ItemChangeListener6(this));
		keywordCombo.addItemListener(new ItemChangeListener11(this));
		keywordCombo.setPreferredSize(new Dimension(300, 20));

		navPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		showCombo = new JComboBox(showOptions);
		showCombo.setPreferredSize(new Dimension(120, 20));
		showCombo.addItemListener(new ItemStateForwarder(this));

		navPanel.add(showLabel);
		navPanel.add(showCombo);
		navPanel.add(letterLabel);
		navPanel.add(letterCombo);
		navPanel.add(keywordLabel);
		navPanel.add(keywordCombo);
		navPanel.add(searchLabel);
		navPanel.add(searchField);
		searchField.setPreferredSize(new Dimension(200, 20));
		searchField.addKeyListener(new EnterKeyListener2(this));

		TitledBorder tb = BorderFactory.createTitledBorder("Navigation");
		navPanel.setBorder(tb);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(infoPanel);
		add(navPanel);
		// Called last so every control exists before its enabled state is set.
		setControlsEnabled(false);
	}

	/**
	 * constructor with the available keywords.
	 */
	public SearchPanel2(String s[]) {
		nameField = new JTextField();
		englishNameField = new JTextField();
		searchField = new JTextField();

		keywordLabel = new JLabel("Select Keywords");
		letterLabel = new JLabel("Select Letter");
		nameLabel = new JLabel("Name");
		englishNameLabel = new JLabel("Name in English");
		searchLabel = new JLabel("Search");
		showLabel = new JLabel("Show");

		// 26 entries, A to Z, which become the items of letterCombo.
		letters = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I",
				"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
				"V", "W", "X", "Y", "Z" };
		showOptions = new String[] { "All", "Translated Only",
				"Untranslated Only" };

		infoPanel = new JPanel();
		navPanel = new JPanel();

		// Field initializers have already run, so this replaces the empty keyword combo only when
		// s is non-null; otherwise the empty one stays.
		if (s != null)
			keywordCombo = new JComboBox(s);
		layoutComponents();
	}

	/**
	 * constructor with the controller.
	 */
	public SearchPanel2(FilePanel2 delegate) {
		nameField = new JTextField();
		englishNameField = new JTextField();
		searchField = new JTextField();

		keywordLabel = new JLabel("Select Keywords");
		letterLabel = new JLabel("Select Letter");
		nameLabel = new JLabel("Name");
		englishNameLabel = new JLabel("Name in English");
		searchLabel = new JLabel("Search");
		showLabel = new JLabel("Show");

		letters = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I",
				"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
				"V", "W", "X", "Y", "Z" };
		showOptions = new String[] { "All", "Translated Only",
				"Untranslated Only" };

		infoPanel = new JPanel();
		navPanel = new JPanel();

		// keywordCombo stays empty here; keywords are added later through addKeywords.
		controller = delegate;
		layoutComponents();
	}

	/**
	 * Declared after the constructors, but these initializers still run before any constructor
	 * body.
	 */
	private String letters[], showOptions[];
	private JComboBox keywordCombo = new JComboBox(), showCombo = new JComboBox();
	private JComboBox letterCombo = new JComboBox();
	private JLabel keywordLabel, letterLabel, nameLabel, englishNameLabel,
			searchLabel, showLabel;
	private JPanel infoPanel, navPanel;
	private JTextField searchField, nameField, englishNameField;
	private FilePanel2 controller;
}
