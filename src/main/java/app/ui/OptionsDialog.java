/*
 * Builds the application options dialog: a tabbed pane of option panels above a row of buttons.
 * Each panel shows a table model that wraps one settings object from OptionsManager together with
 * the option group handler found under that settings' key. The constructor must call
 * initComponents first, for the buttons and the empty tabbed pane, and then initTabs, which builds
 * the models and panels and fills the tabs; only after that can a tab be selected. applyOptions
 * checks every model that reports changes and reverts all panels if any of them is invalid, and
 * onOk calls isSelectedState only when that check passes.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelListener;

/**
 * Application option dialog. <br>
 */
public class OptionsDialog extends DelegatingPanel2 {

	/**
	 * Tab indexes accepted by the constructor and by create.
	 */
	public static final int TAB_APP = 0;
	/**
	 * Selects the second tab that initTabs adds, which is the general panel because that panel is
	 * added before the editor panel.
	 */
	public static final int TAB_EDITOR = 1;

	/**
	 * Passed as the size hint in onAttached. initComponents sets separate bounds of 525 by 458.
	 */
	public static final Dimension DEFAULT_SIZE = new Dimension(500, 500);

	private OptionsManager optionsManager;

	/**
	 * Both messages go through LanguageManager.translate before they are shown from applyOptions.
	 */
	private static final String LANGUAGE_MESSAGE = "The new language will apply when next time start the Visual Paradigm for UML!";
	private static final String LAYOUT_MESSAGE = "The window layout will apply when next time start the Visual Paradigm for UML!";
	private JTabbedPane tabbedPane = new JTabbedPane();
	private JPanel buttonPanel = new JPanel();
	
	/**
	 * Each model and panel pair below is built in initTabs. The model is registered with
	 * tableListener, and the panel is the component added as a tab.
	 */
	private ConfigurationTableModel appOptionsModel;
	private OptionsPanel appPanel;

	private SortOptionsModel editorOptionsModel;
	private OptionsPanel editorPanel;

	private PreferencesTableModel generalOptionsModel;
	private OptionsPanel generalPanel;

	/**
	 * Holds the Java language code generation settings, so the field name does not match its
	 * content.
	 */
	private CodeGenOptionsTableModel2 diagramOptionsModel;
	private OptionsPanel diagramPanel;

	/**
	 * Holds the code generation options model.
	 */
	private GenerationOptionsTableModel styleOptionsModel;
	private OptionsPanel stylePanel;

	/**
	 * Holds the reverse engineering options model.
	 */
	private ReverseEngineeringTableModel printOptionsModel;
	private OptionsPanel printPanel;
	/**
	 * Holds the code engine set options model.
	 */
	private CodeGenOptionsTableModel fontOptionsModel;
	private OptionsPanel fontPanel;
	private FieldTableModel paletteOptionsModel;
	private OptionsPanel paletteFontPanel;
	private OptionsPanel paletteOptionsPanel;
	private PropertyTableModel4 languageOptionsModel;

	private PropertyTableModel layoutState;

	private JButton resetButton = new JButton();
	private JButton okButton = new JButton();
	/**
	 * Package-private, unlike the other buttons; resetDefaults disables it.
	 */
	JButton cancelButton18 = new JButton();
	
 	private JButton applyButton = new JButton();
 	private JButton resetDefaultsButton = new JButton();
	private JButton helpButton = new JButton();
	
		/**
		 * One listener is shared by every options table model.
		 */
		private TableModelListener tableListener = new TableChangeListener(this);

	/**
	 * Tab order is app, general, then editor. The four later panels are always built, so reset,
	 * default and revert reach them even when their tabs are not shown.
	 */
	private void initTabs() {

		// Cached in a field here, although other methods call OptionsManager.getInstance()
		// directly.
		optionsManager = OptionsManager.getInstance();

		
		
		PreferenceSettings appOptions = optionsManager.getGeneralOptions();
		// The handler is looked up by the settings key and cast. A group of another type throws
		// ClassCastException, and because initTabs is not inside a try, that exception escapes the
		// constructor.
		GeneralOptions appOptionHandler = (GeneralOptions) OptionsManager.getOptionGroup(appOptions.getKey());
		appOptionsModel = new ConfigurationTableModel(appOptions, appOptionHandler);
		appOptionsModel.setParentComponent(this);
		appOptionsModel.addTableModelListener(tableListener);
		appPanel = new OptionsPanel(appOptionsModel);
		// The tab title is the translated option name of the model, not a fixed string.
		tabbedPane.add(appPanel, LanguageManager.getInstance().translate(appOptionsModel.getOptionName()));

		
		DiagramProperties diagramProp = optionsManager.getDiagramOptions();
		DiagramOptions diagramOptionHandler = (DiagramOptions) OptionsManager.getOptionGroup(diagramProp.getKey());
		generalOptionsModel = new PreferencesTableModel(diagramProp, diagramOptionHandler);
		generalOptionsModel.setParentComponent(this);
		generalOptionsModel.addTableModelListener(tableListener);
		generalPanel = new OptionsPanel(generalOptionsModel);
		tabbedPane.add(generalPanel, LanguageManager.getInstance().translate(generalOptionsModel.getOptionName()));

		ProjectTreeSettings editorSettings = optionsManager.getProjectTreeOptions();
		ProjectTreeOptions editorHandler = (ProjectTreeOptions) OptionsManager.getOptionGroup(editorSettings.getKey());
		editorOptionsModel = new SortOptionsModel(editorSettings, editorHandler);
		editorOptionsModel.setParentComponent(this);
		editorOptionsModel.addTableModelListener(tableListener);
		editorPanel = new OptionsPanel(editorOptionsModel);
		tabbedPane.add(editorPanel, LanguageManager.getInstance().translate(editorOptionsModel.getOptionName()));

		
		
		JavaLanguageSettings codeGenSettings = optionsManager.getJavaLanguageOptions();
		JavaLanguageOptionsHandler diagramOptionsHandler = (JavaLanguageOptionsHandler) OptionsManager.getOptionGroup(codeGenSettings.getKey());
		diagramOptionsModel = new CodeGenOptionsTableModel2(codeGenSettings, diagramOptionsHandler);
		diagramOptionsModel.setParentComponent(this);
		diagramOptionsModel.addTableModelListener(tableListener);
		diagramPanel = new OptionsPanel(diagramOptionsModel);

		

		CodeGenerationOptions2 styleSettings = optionsManager.getCodeGenerateOptions();
		CodeGenerationOptions styleHandler = (CodeGenerationOptions) OptionsManager.getOptionGroup(styleSettings.getKey());
		styleOptionsModel = new GenerationOptionsTableModel(styleSettings, styleHandler);
		styleOptionsModel.setParentComponent(this);
		styleOptionsModel.addTableModelListener(tableListener);
		stylePanel = new OptionsPanel(styleOptionsModel);

		
		
		ProjectInfo2 printOptions = optionsManager.getCodeReverseEngineeringOptions();
		ReverseEngineeringOptions printOptionsHandler = (ReverseEngineeringOptions) OptionsManager.getOptionGroup(printOptions.getKey());
		printOptionsModel = new ReverseEngineeringTableModel(printOptions, printOptionsHandler);
		printOptionsModel.setParentComponent(this);
		printOptionsModel.addTableModelListener(tableListener);
		printPanel = new OptionsPanel(printOptionsModel);

		
		
		CodeEngineSet fontSettings = optionsManager.getCodeEngineSetOptions();
		CodeEngineSetOptions fontDlgOptionsHandler = (CodeEngineSetOptions) OptionsManager.getOptionGroup(fontSettings.getKey());
		fontOptionsModel = new CodeGenOptionsTableModel(fontSettings, fontDlgOptionsHandler);
		fontOptionsModel.setParentComponent(this);
		fontOptionsModel.addTableModelListener(tableListener);
		fontPanel = new OptionsPanel(fontOptionsModel);

		// Only the tabs depend on this flag; the models and panels above exist in either case.
		if (!ElementKind.getInstance().isEnabled()) {
			// With the flag off these four tabs take indexes 3 to 6, so seven tabs exist. With it
			// on only indexes 0 to 2 are valid.
			tabbedPane.add(diagramPanel, LanguageManager.getInstance().translate(diagramOptionsModel.getOptionName()));

			tabbedPane.add(stylePanel, LanguageManager.getInstance().translate(styleOptionsModel.getOptionName()));

			tabbedPane.add(printPanel, LanguageManager.getInstance().translate(printOptionsModel.getOptionName()));

			tabbedPane.add(fontPanel, LanguageManager.getInstance().translate(fontOptionsModel.getOptionName()));
		} 

	}

	/**
	 * The palette panels are optional and are skipped while null.
	 */
	final void resetAll() {
		// Calls refreshAfterReset on the seven panels that initTabs always builds, in the order
		// they were created.
		appPanel.refreshAfterReset();
		generalPanel.refreshAfterReset();
		editorPanel.refreshAfterReset();
		diagramPanel.refreshAfterReset();
		stylePanel.refreshAfterReset();
		printPanel.refreshAfterReset();
		fontPanel.refreshAfterReset();
		if (paletteFontPanel != null) {
			paletteFontPanel.refreshAfterReset();
		}
		if (paletteOptionsPanel != null) {
			paletteOptionsPanel.refreshAfterReset();
		}
	}

	/**
	 * Runs before initTabs, so tabbedPane is placed here empty and filled afterwards.
	 */
	private void initComponents() throws Exception {
		// Places the panel at 10,10 with size 525 by 458, before any child is added.
		setBounds(new Rectangle(10, 10, 525, 458));
		setLayout(new BorderLayout(0, 0));
		buttonPanel.setLayout(new GridBagLayout());
		resetButton.setText(LanguageManager.getInstance().translate("Reset"));
		// Each of the six buttons gets a different mnemonic letter: R, D, O, C, Y and H.
		resetButton.setMnemonic('R');

		resetDefaultsButton.setText(LanguageManager.getInstance().translate("Reset as Default"));
		resetDefaultsButton.setMnemonic('D');
	
		okButton.setText(LanguageManager.getInstance().translate("OK"));
		okButton.setMnemonic('O');
		cancelButton18.setText(LanguageManager.getInstance().translate("Cancel"));
		cancelButton18.setMnemonic('C');

		applyButton.setText(LanguageManager.getInstance().translate("Apply"));
		applyButton.setMnemonic('Y');
		helpButton.setText(LanguageManager.getInstance().translate("Help"));
		helpButton.setMnemonic('H');

		buttonPanel.add(resetButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 2), 0, 0));
		// This is the only cell with a nonzero weightx, so all extra row width goes to column 1.
		// Reset and Reset as Default stay at the left, and OK, Cancel, Apply and Help are pushed
		// to the right edge.
		buttonPanel.add(resetDefaultsButton, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
		
		buttonPanel.add(okButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5,	2, 5, 2), 0, 0));
		buttonPanel.add(cancelButton18, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,new Insets(5,2, 5, 2), 0, 0));
		buttonPanel.add(applyButton, new GridBagConstraints(4, 0, 1, 1, 0.0,0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2), 0, 0));
		// The help button is shown only with a project, but its listener is attached either way;
		// onHelp checks for the project again.
		if (OptionsManager.getInstance().getProject() != null) {
			buttonPanel.add(helpButton, new GridBagConstraints(5, 0, 1, 1,0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,new Insets(5, 2, 5, 5), 0, 0));
		}
		// BorderLayout gives the button row its preferred height at the bottom, and the tabbed
		// pane takes the rest of the space.
		add(buttonPanel, BorderLayout.SOUTH);
		add(tabbedPane, BorderLayout.CENTER);

		// Every listener is built with this dialog, so the listener classes call back into the
		// dialog's methods.
		resetButton.addActionListener(new ButtonActionListener9(this));
		resetDefaultsButton.addActionListener(new ActionAdapter(this));
		okButton.addActionListener(new DelegatingActionListener22(this));
		cancelButton18.addActionListener(new ListenerDelegate(this));
		applyButton.addActionListener(new ForwardingActionListener7(this));
		helpButton.addActionListener(new EventForwardingListener3(this));

	}

	/**
	 * i is the index of the tab to select once all tabs are built, for example TAB_APP or
	 * TAB_EDITOR.
	 */
	public OptionsDialog(int i) {

		// A failure here is only printed, and construction goes on to initTabs.
		try {
			initComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}

		initTabs();
		// An index outside the tab range throws; that is ignored and the default selection stays.
		try {
			// JTabbedPane accepts indexes from -1 up to the tab count minus 1. For example, with
			// only three tabs, i = 3 throws IndexOutOfBoundsException and is ignored here.
			tabbedPane.setSelectedIndex(i);
		} catch (Exception ex) {

		}
		setDefaultButton(okButton);
		setCancelButton(cancelButton18);

		setChecked(true);
		setTitle(LanguageManager.getInstance().translate("Application Option"));
	}

	public void onAttached() {
		super.onAttached();
		// The hint is set after super.onAttached has done its own attach handling.
		this.setSizeHint(DEFAULT_SIZE);
	}

	/**
	 * Cancel stays disabled once defaults are reset.
	 */
	final void resetDefaults() {
		appPanel.resetDefaults();
		generalPanel.resetDefaults();
		editorPanel.resetDefaults();
		diagramPanel.resetDefaults();
		stylePanel.resetDefaults();
		printPanel.resetDefaults();
		fontPanel.resetDefaults();
		if (paletteFontPanel != null) {
			paletteFontPanel.resetDefaults();
		}
		if (paletteOptionsPanel != null) {
			paletteOptionsPanel.resetDefaults();
		}
		// Once disabled, Cancel cannot be used to leave the dialog until some other code enables
		// it again.
		cancelButton18.setEnabled(false);
	}

	/**
	 * Uses &= instead of &&, so every applied model is validated even after one fails.
	 */
	final boolean applyOptions(ActionEvent e) {
		// Starts true, so when no model reports changes the method returns true and nothing is
		// reverted.
		boolean validOptions = true;

		// Models that report no changes are not validated. The three notices below are shown based
		// only on the app model's change flags, before any validity result is known.
		if (appOptionsModel.isApplied()) {
			validOptions &= appOptionsModel.isValid();

			if (appOptionsModel.languageModified()) {
				// A language change is applied only on the next start, so the user is just told.
				Dialogs.showMessageDialog(this, LanguageManager.getInstance().translate(LANGUAGE_MESSAGE), LanguageManager.getInstance().translate("VP-UML"), JOptionPane.INFORMATION_MESSAGE);
			}

			if (appOptionsModel.isLookAndFeelModified()) {
				// The look and feel is read back from the stored options. If it fails to load, the
				// current one stays.
				String newLAF = OptionsManager.getInstance().getGeneralOptions().getLookAndFeel();

				try {
					// The stored value is used as a look-and-feel class name. An unknown class or
					// a failure to load it throws, and the catch below leaves the current look and
					// feel in place.
					UIManager.setLookAndFeel(newLAF);
					// Only this dialog's component tree is updated; other open windows keep their
					// old UI delegates.
					SwingUtilities.updateComponentTreeUI(this);
				} catch (Exception ex) {
				}
			}

			if (appOptionsModel.isWindowLayoutModified()) {
				Dialogs.showMessageDialog(this, LanguageManager.getInstance().translate(LAYOUT_MESSAGE), LanguageManager.getInstance().translate("VP-UML"), JOptionPane.INFORMATION_MESSAGE);
			}
		}

		if (generalOptionsModel.isApplied()) {
			validOptions &= generalOptionsModel.isValid();
		}

		if (editorOptionsModel.isApplied()) {
			validOptions &= editorOptionsModel.isValid();
		}

		if (diagramOptionsModel.isApplied()) {
			validOptions &= diagramOptionsModel.isValid();
		}

		if (styleOptionsModel.isApplied()) {
			validOptions &= styleOptionsModel.isValid();
		}

		if (printOptionsModel.isApplied()) {
			validOptions &= printOptionsModel.isValid();
		}

		if (fontOptionsModel.isApplied()) {
			validOptions &= fontOptionsModel.isValid();
		}

		if (languageOptionsModel != null && languageOptionsModel.isApplied()) {
			validOptions &= languageOptionsModel.isValid();
		}

		if (paletteOptionsModel != null && paletteOptionsModel.isApplied()) {
			validOptions &= paletteOptionsModel.isValid();
		}

		// One invalid model reverts every panel, including those whose changes were valid.
		if (!validOptions) {
			appPanel.refreshAfterReset();
			generalPanel.refreshAfterReset();
			editorPanel.refreshAfterReset();
			diagramPanel.refreshAfterReset();
			stylePanel.refreshAfterReset();
			printPanel.refreshAfterReset();
			fontPanel.refreshAfterReset();
			if (paletteFontPanel != null) {
				paletteFontPanel.refreshAfterReset();
			}
			if (paletteOptionsPanel != null) {
				paletteOptionsPanel.refreshAfterReset();
			}
		}
		// true means every model that reported changes passed isValid.
		return validOptions;
	}

	public static OptionsDialog create(int i) {
		// Does the same as the constructor; the result has not yet been shown or attached.
		return new OptionsDialog(i);
	}

	/**
	 * Opens on tab 0, TAB_APP.
	 */
	public static OptionsDialog createDefault() {
		// The literal 0 is the same index as TAB_APP.
		return create(0);
	}

	/**
	 * Apply skips applyOptions; only OK validates before calling isSelectedState.
	 */
	final void onApply(ActionEvent e) {
		// Validation is skipped here, so values that fail isValid are not reverted on Apply.
		isSelectedState();
	}

	final void onOk(ActionEvent e) {
		// On failed validation isSelectedState is not called, and the reverted values stay shown.
		if (applyOptions(e)) {
			isSelectedState();
		}
	}

	final void onHelp(ActionEvent e) {
		// The project is fetched again because the help button's listener is attached even when no
		// project existed while the dialog was built; without a project nothing runs.
		Command projectContext = OptionsManager.getInstance().getProject();
		if (projectContext != null) {
			projectContext.execute();
		}
	}
}
