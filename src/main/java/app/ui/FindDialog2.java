/*
 * Builds the find panel and shows it inside one shared EditorDialog. All search options and the
 * name history live in a static FindOptions, so every panel instance reads the same settings and
 * writes back what the user chose. Construction runs initLayout first, which creates every widget
 * field, and only then loadSettings, which copies the stored options into those widgets. doFind
 * checks the name, saves the options, runs SearchResultBuilder on the item source and pushes the
 * results into the shared tab keyed findResult, revealing the owner's outer right area if it is
 * hidden.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * This dialog is used to search all the diagrams.
 * 
 * This dialog is used to search all the diagrams, link,etc. in particular project.
 * 
 * @see SplitLayoutPanel
 * @see ResultsPanel
 */
public class FindDialog2 extends DelegatingPanel2 {
	/**
	 * Handed unchanged to SearchResultBuilder as the third argument of every search.
	 */
	private Project2 context;
	/**
	 * Key for the results tab, so every search reuses one tab instead of adding another.
	 */
	private static final String FIND_RESULT_KEY = "findResult";
	private ComboListModel nameModel;
	private SplitLayoutPanel owner;
	/**
	 * Item source searched by doFind and given to a newly created ResultsPanel; it is null when
	 * the dialog was first opened through openFindDialog.
	 */
	private ItemSource2 project;
	/**
	 * Reached from showFindDialog through the shared dialog's pane, to refocus the name editor
	 * when the dialog is asked for again.
	 */
	JComboBox nameCombo;
	private JLabel nameLabel;
	private JLabel diagramLabel;
	private JComboBox scopeCombo;
	private JCheckBox wholeWordsCheck;
	private JCheckBox caseSensitiveCheck;
	private JCheckBox includeDocsCheck;
	private JCheckBox modelCheck;
	private JButton findButton;
	private JButton closeButton;
	private JButton helpButton;
	private JButton resetButton;
	/**
	 * Static, so options and name history outlive the dialog and are shared by every FindDialog2;
	 * both doFind and saveSettings write into it.
	 */
	private static FindOptions findSettings = new FindOptions();
	/**
	 * Posted with invokeLater by the constructor, so it runs only after the current event has
	 * finished and every widget exists.
	 */
	private Runnable focusTask = new SelectAllRunner(this);
	/**
	 * The single dialog handed out by showFindDialog; once set, later requests only refocus it.
	 */
	private static EditorDialog instance;

	private Component createBottomPanel() {
		Container bottompanel = new JPanel();
		bottompanel.setLayout(new BorderLayout());
		bottompanel.add("West", createResetButton());
		bottompanel.add("Center", createActionPanel());
		return bottompanel;
	}

	private Component createCaseSensitivePanel() {
		JPanel CaseSensitivePanel = new JPanel();
		// The 26-pixel maximum height stops this row from growing when the enclosing Y-axis
		// BoxLayout hands out spare height, while the 2000 width lets it fill the line; the other
		// rows use the same cap.
		CaseSensitivePanel.setMaximumSize(new Dimension(2000, 26));
		CaseSensitivePanel.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 0));
		caseSensitiveCheck = new JCheckBox("Case sensitive");
		caseSensitiveCheck.setMnemonic('s');
		CaseSensitivePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		CaseSensitivePanel.add(caseSensitiveCheck);
		return CaseSensitivePanel;
	}

	public FindDialog2(Project2 context2, SplitLayoutPanel owner2, ItemSource2 source) {
		super();
		owner = owner2;
		project = source;
		context = context2;
		initLayout();
		// Must follow initLayout: loadSettings dereferences scopeCombo and the check boxes, which
		// stay null until the layout has been built.
		loadSettings();
		SwingUtilities.invokeLater(focusTask);
		// With a non-empty history the first entry of the shared model is selected, so the name
		// field does not start blank.
		if (nameCombo.getItemCount() > 0) {
			nameCombo.setSelectedIndex(0);
		}
	}

	private Component createNameRow() {
		JPanel namerow = new JPanel();
		namerow.setLayout(new BorderLayout());
		namerow.setMaximumSize(new Dimension(2000, 26));
		namerow.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		nameLabel = new JLabel("Name: ", SwingConstants.LEFT);
		nameLabel.setDisplayedMnemonic('n');
		// The model is built over the shared findSettings, so the drop-down lists the same history
		// that doFind and saveSettings add to.
		nameModel = new ComboListModel(findSettings);
		nameCombo = new JComboBox(nameModel);
		nameCombo.setEditable(true);
		// setLabelFor together with the displayed mnemonic lets the label's key move focus into
		// the combo.
		nameLabel.setLabelFor(nameCombo);
		nameLabel.setPreferredSize(new Dimension(60, 20));
		namerow.add("West", nameLabel);
		namerow.add("Center", nameCombo);
		return namerow;
	}

	private Component createActionPanel() {
		Container actionpanel = new JPanel();
		actionpanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		actionpanel.add(createFindButton());
		actionpanel.add(createCloseButton());
		actionpanel.add(createHelpButton());
		return actionpanel;
	}

	final void openHelp() {
		HelpLauncher.getInstance().showHelp("Chapter4\\The_Find_Dialog_Box.htm");
	}

	private Component createScopePanel() {
		JPanel scopePanel = new JPanel();
		TitledBorder tb = BorderFactory.createTitledBorder("Scope");
		Border eb = BorderFactory.createEmptyBorder(0, 6, 0, 0);
		CompoundBorder cbTitle = BorderFactory.createCompoundBorder(tb, eb);
		scopePanel.setBorder(cbTitle);
		scopePanel.setLayout(new BoxLayout(scopePanel, BoxLayout.Y_AXIS));
		scopePanel.add(createScopeRow());
		scopePanel.add(createModelPanel());
		scopePanel.add(createDocsPanel());
		return scopePanel;
	}

	final void doFind() {
		String name = (String) nameCombo.getSelectedItem();
		// A null or empty name stops here: focus goes back to the editor, an error box appears,
		// and neither history nor options change.
		if (name == null || name.length() == 0) {
			nameCombo.getEditor().getEditorComponent().requestFocus();
			JOptionPane.showMessageDialog(SwingUtilities.getRoot(FindDialog2.this), "Please enter the name to find", "Error", JOptionPane.ERROR_MESSAGE);
		} else {
			// Options are written first because the search receives findSettings itself, so it
			// sees the choices just made.
			findSettings.addToHistory(name);
			findSettings.setCaseSensitive(caseSensitiveCheck.isSelected());
			findSettings.setScope(scopeCombo.getSelectedIndex());
			findSettings.setIncludeDocumentation(includeDocsCheck.isSelected());
			findSettings.setFindInModel(modelCheck.isSelected());
			findSettings.setWholeWord(wholeWordsCheck.isSelected());
			TabbedPanel tabbedPanel = TabbedPanel.getInstance();
			// The tab is created only on the first search; later searches add into the existing
			// ResultsPanel, which keeps the item source it was built with.
			ResultsPanel resultsPanel = (ResultsPanel) tabbedPanel.getTab(FIND_RESULT_KEY);
			if (resultsPanel == null) {
				resultsPanel = new ResultsPanel(project);
				tabbedPanel.addTab(FIND_RESULT_KEY, "Find Results", resultsPanel);
			}
			resultsPanel.add(SearchResultBuilder.getInstance().search(project, findSettings, context));
			tabbedPanel.selectTab(resultsPanel);
			nameCombo.getEditor().getEditorComponent().requestFocus();
			// Opens the owner's outer right area only when it is hidden, leaving a visible layout
			// untouched.
			if (!owner.isOuterRightShown()) {
				owner.setOuterRightVisible(true);
			}
		}
	}

	public static EditorDialog showFindDialog(Component panel2, Project2 context2, SplitLayoutPanel owner2, ItemSource2 project2) {
		// When a dialog already exists the arguments are ignored and only its name editor gets
		// focus. Otherwise the dialog is owned by panel2 if that is a Frame or a Dialog; for any
		// other component nothing is created and null is returned.
		if (instance != null) {
			((FindDialog2) instance.getPane()).nameCombo.getEditor().getEditorComponent().requestFocus();
		} else {
			if (panel2 instanceof Frame) {
				instance = new EditorDialog((Frame) panel2);
			} else if (panel2 instanceof Dialog) {
				instance = new EditorDialog((Dialog) panel2);
			}
			if (instance != null) {
				FindDialog2 findPanel = new FindDialog2(context2, owner2, project2);
				instance.setPane(findPanel);
				instance.setTitleText("Find");
				instance.setLayer(4);
				instance.setModified(false);
			}
		}
		return instance;
	}

	private Component createFindButton() {
		findButton = new JButton("Find");
		findButton.setMnemonic('f');
		setDefaultButton(findButton);
		findButton.addActionListener(new InvokeActionListener9(this));
		return findButton;
	}

	private Component createCenterPanel() {
		JPanel panel1 = new JPanel();
		panel1.setBorder(BorderFactory.createEmptyBorder(4, 4, 0, 4));
		panel1.setLayout(new BorderLayout());
		panel1.add("North", createTopPanel());
		panel1.add("Center", createOptionsGroup());
		return panel1;
	}

	final void loadSettings() {
		// The stored scope must be a valid index into SCOPE_OPTIONS, since
		// JComboBox.setSelectedIndex throws IllegalArgumentException otherwise. Only the editor
		// text is set to the first history entry; selecting that entry is left to the constructor.
		scopeCombo.setSelectedIndex(findSettings.getScope());
		wholeWordsCheck.setSelected(findSettings.isWholeWord());
		includeDocsCheck.setSelected(findSettings.isIncludeDocumentation());
		modelCheck.setSelected(findSettings.isFindInModel());
		caseSensitiveCheck.setSelected(findSettings.isCaseSensitive());
		if (nameCombo.getItemCount() > 0) {
			nameCombo.getEditor().setItem(nameCombo.getItemAt(0));
		}
	}

	private Component createOptionsGroup() {
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new BorderLayout());
		TitledBorder tb = BorderFactory.createTitledBorder("Option");
		optionsPanel.setBorder(tb);
		optionsPanel.add("North", createCheckBoxes());
		return optionsPanel;
	}

	private Component createWholeWordsPanel() {
		JPanel wordspanel = new JPanel();
		wordspanel.setMaximumSize(new Dimension(2000, 26));
		wordspanel.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 0));
		wordspanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		wholeWordsCheck = new JCheckBox("Match whole words only");
		wholeWordsCheck.setMnemonic('w');
		wordspanel.add(wholeWordsCheck);
		return wordspanel;
	}

	private Component createNameRow2() {
		JPanel namerow2 = new JPanel();
		namerow2.setPreferredSize(new Dimension(10, 30));
		namerow2.setLayout(new BoxLayout(namerow2, BoxLayout.Y_AXIS));
		namerow2.add(createNameRow());
		return namerow2;
	}

	private Component createModelPanel() {
		JPanel modelPanel1 = new JPanel();
		modelPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		modelPanel1.setMaximumSize(new Dimension(2000, 26));
		modelPanel1.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		modelCheck = new JCheckBox("Find in model");
		modelCheck.setMnemonic('m');
		modelPanel1.add(modelCheck);
		return modelPanel1;
	}

	private void saveSettings() {
		// Copies the same values as doFind but without the empty-name check, so whatever the combo
		// holds, null included, goes to addToHistory.
		String name = (String) nameCombo.getSelectedItem();
		findSettings.addToHistory(name);
		findSettings.setCaseSensitive(caseSensitiveCheck.isSelected());
		findSettings.setIncludeDocumentation(includeDocsCheck.isSelected());
		findSettings.setFindInModel(modelCheck.isSelected());
		findSettings.setScope(scopeCombo.getSelectedIndex());
		findSettings.setWholeWord(wholeWordsCheck.isSelected());
	}

	private void initLayout() {
		// Building the tree is also what creates every widget field, so this must run before
		// anything reads them; setSizeValues then asks for 440 by 310.
		setBorder(BorderFactory.createEmptyBorder(6, 6, 0, 6));
		setLayout(new BorderLayout());
		add("Center", createCenterPanel());
		add("South", createBottomPanel());
		setSizeValues(440, 310);
	}

	private Component createDocsPanel() {
		JPanel docsPanel = new JPanel();
		docsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		docsPanel.setMaximumSize(new Dimension(2000, 26));
		docsPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		includeDocsCheck = new JCheckBox("Include documentation of elements");
		includeDocsCheck.setMnemonic('d');
		docsPanel.add(includeDocsCheck);
		return docsPanel;
	}

	private Component createTopPanel() {
		JPanel toppanel = new JPanel();
		// Sits in the North slot of a BorderLayout, which stretches it to full width and keeps
		// only this 140-pixel height, so the width of 10 has no effect.
		toppanel.setPreferredSize(new Dimension(10, 140));
		toppanel.setLayout(new BorderLayout());
		toppanel.add("North", createNameRow2());
		toppanel.add("Center", createScopePanel());
		return toppanel;
	}

	private Component createScopeRow() {
		JPanel scoperow = new JPanel();
		scoperow.setLayout(new BorderLayout());
		scoperow.setMaximumSize(new Dimension(2000, 26));
		scoperow.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		diagramLabel = new JLabel("Find in diagram: ");
		diagramLabel.setDisplayedMnemonic('g');
		// The scope saved in findSettings is this combo's selected index, so it means a position
		// in SCOPE_OPTIONS.
		scopeCombo = new JComboBox(FindOptions.SCOPE_OPTIONS);
		diagramLabel.setLabelFor(scopeCombo);
		diagramLabel.setPreferredSize(new Dimension(100, 20));
		scoperow.add("West", diagramLabel);
		scoperow.add("Center", scopeCombo);
		return scoperow;
	}

	private Component createCloseButton() {
		closeButton = new JButton("Close");
		closeButton.setMnemonic('c');
		setCancelButton(closeButton);
		closeButton.addActionListener(new ActionDelegateListener(this));
		return closeButton;
	}

	private Component createHelpButton() {
		helpButton = new JButton("Help");
		helpButton.addActionListener(new HelpActionListener(this));
		helpButton.setMnemonic('h');
		return helpButton;
	}

	private Component createResetButton() {
		Container resetpanel = new JPanel();
		resetpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		resetButton = new JButton("Reset");
		resetButton.setMnemonic('r');
		resetButton.addActionListener(new RunActionListener3(this));
		resetpanel.add(resetButton);
		return resetpanel;
	}

	public static EditorDialog openFindDialog(Component panel2, Project2 context2, SplitLayoutPanel owner2) {
		// A null item source reaches ResultsPanel and the search only when this call is the one
		// that creates the dialog; otherwise the existing panel keeps its own.
		return showFindDialog(panel2, context2, owner2, null);
	}

	private Component createCheckBoxes() {
		JPanel checkpanel = new JPanel();
		checkpanel.setPreferredSize(new Dimension(10, 64));
		checkpanel.setLayout(new BoxLayout(checkpanel, BoxLayout.Y_AXIS));
		checkpanel.add(createCaseSensitivePanel());
		checkpanel.add(createWholeWordsPanel());
		return checkpanel;
	}

	public boolean isSelectedState() {
		// Options are saved before the inherited check runs, whatever that check returns.
		saveSettings();
		return super.isSelectedState();
	}
}
