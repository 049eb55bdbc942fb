/*
 * Builds and shows a modal dialog of code generation options for Java or C++. showOptionsDialog
 * first passes through checkEvaluation, which may ask the user to confirm, then picks a title from
 * the language and wraps a new panel in an EditorDialog owned by the parent frame or dialog. It
 * returns the dialog's result. The constructor sets up the shared CodeGenChooser and records the
 * language and options, then initLayout adds a language tab, the code generation tab and the
 * button bar. Each button listener receives this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * The tab panel contains code engine options property pages.
 */
public class CodeGenerationOptionsPanel extends DelegatingPanel2 {
	
	/**
	 * javaPanel is created only when the language is "Java", and cppPanel only when it is "C++".
	 * Otherwise both stay null.
	 */
	CodeGenPreferencesPanel javaPanel;
	CodeStylePanel2 cppPanel;
	
	/**
	 * Generate code option panel.
	 */
	CodeGenChooser generationPanel = new CodeGenChooser();
	
	/**
	 * Button page.
	 */
	private ButtonPanel buttons = new ButtonPanel();

	/**
	 * Language: e.g. Java or C++ ...
	 */
	private String language;

	/**
	 * A copy of project top-level options instance.
	 */
	CodeEngineOptions project;

	// TabbedPane
	JTabbedPane tabs = new JTabbedPane();

	/**
	 * Returns 2, the value checkEvaluation treats as declined, when the prompt is declined or
	 * parent is neither a JFrame nor a JDialog. Otherwise it returns the dialog's showAndGetResult()
	 * result.
	 */
	public static int showOptionsDialog(Component parent, CodeEngineOptions project1, String language1, Project2 pjs) {

		// When the evaluation prompt is declined, this returns before any options dialog is built.
		if (!checkEvaluation(parent)) {
			return 2;
		}

		EditorDialog msgBoxDlg = null;
		// Any language other than Java or C++ leaves the title empty.
		String frameTitle = "";
		if ("Java".equals(language1)) {
			frameTitle = "Java Code Generate Options"; 
		} else if ("C++".equals(language1)) {
			frameTitle = "C++ Code Generate Options";
		}
		// Only a JFrame or JDialog owner is supported. Any other component, including null,
		// returns 2 without showing anything.
		if (parent instanceof JFrame) {
			msgBoxDlg = new EditorDialog((JFrame)parent, LanguageManager.getInstance().translate(frameTitle), true, 4);
		} else if (parent instanceof JDialog) {
			msgBoxDlg = new EditorDialog((JDialog)parent, LanguageManager.getInstance().translate(frameTitle), true, 4);
		} else {
			return 2;
		}

		msgBoxDlg.setPane(new CodeGenerationOptionsPanel(project1, language1, pjs));

		msgBoxDlg.pack();
		// The suffix is added after pack, to the already translated title.
		if (LicenseManager2.getInstance().getEditionType() == 2) {
			msgBoxDlg.setTitle(msgBoxDlg.getTitle() + "(Evaluate Version)");
		}
		return msgBoxDlg.showAndGetResult();
	}

	/**
	 * Returns true without prompting when the edition type is 2 or the feature notice option is
	 * off. Otherwise it shows a message dialog and returns false if the component is neither a
	 * JFrame nor a JDialog, or if the user answers 2.
	 */
	public static boolean checkEvaluation(Component comp) {
		if (LicenseManager2.getInstance().getEditionType() == 2) {
			return true;
		}
        if (!OptionsManager.getInstance().getApplicationPersistOptions().isFeatureNoticeEnabled()) {
			return true;
		}

		EditorDialog msgBoxDlg = null;
		if (comp instanceof JFrame) {
			msgBoxDlg = new EditorDialog((JFrame)comp, LanguageManager.getInstance().translate("Message Dialog"), true, 4);
		} else if (comp instanceof JDialog) {
			msgBoxDlg = new EditorDialog((JDialog)comp, LanguageManager.getInstance().translate("Message Dialog"), true, 4);
		}
		// With no owner the prompt cannot be shown, so this counts as declined and
		// showOptionsDialog returns 2.
		if (msgBoxDlg == null) {
			return false;
		}

		String[] descriptions = { "Code generation is a feature of the Professional Edition.",
															"Do you want to evaluate this feature? (Preview Only)"
														};
		msgBoxDlg.setPane(new InfoMessageDialog(descriptions));

		// The user declined to evaluate the feature
		if (msgBoxDlg.showAndGetResult() == 2) {
			return false;
		}
		return true;
	}

	/**
	 * Constructor
	 *
	 * @param project1 code engine options
	 * @param language1 language of the options
	 * @param pjs project
	 */
	public CodeGenerationOptionsPanel(CodeEngineOptions project1, String language1, Project2 pjs) {
		// generationPanel must be initialised here because initLayout adds it as a tab.
		generationPanel.init(project1, language1, pjs);
		this.language = language1;
		// project and language must be assigned before initLayout, because initLayout reads both
		// to build the language tab.
		this.project = project1;
		initLayout();
	}

	//layout
	private void initLayout() {
		buttons.addResetListener(
				new CodeGenActionListener(this));
		buttons.addApplyListener(
				new ActionHandler5(this));
		buttons.addOkListener(
				new CommitListener2(this));
		buttons.addCancelListener(
				new ViewModeAction(this));
		buttons.addHelpListener(
				new TabSelectionAction(this));
		if ("Java".equals(language)) {
			// The project author is passed on as docFolder, together with that language's
			// tab-to-space settings.
			String docFolder = project.getProjectProperties().getAuthor();
			boolean docPrivilege = project.getEngineSettings("Java").isUseSpaceToReplaceTab();
			int docTref = project.getEngineSettings("Java").getNumberOfSpaceForTab();

			javaPanel = new CodeGenPreferencesPanel();
			// The language options are cast to JavaLanguageOption, so they must be of that type
			// for "Java".
			javaPanel.setSettings((JavaLanguageOption)project.getLanguageOptions("Java"), docFolder, docPrivilege, docTref);
			tabs.addTab(LanguageManager.getInstance().translate("Language Options"), javaPanel);
		} else if ("C++".equals(language)) {
			String docFolder = project.getProjectProperties().getAuthor();
			boolean docPrivilege = project.getEngineSettings("C++").isUseSpaceToReplaceTab();
			int docTref = project.getEngineSettings("C++").getNumberOfSpaceForTab();
			cppPanel = new CodeStylePanel2();
			cppPanel.setData((CppOptions)project.getLanguageOptions("C++"), docFolder, docPrivilege, docTref);
			tabs.addTab(LanguageManager.getInstance().translate("Language Options"), cppPanel);
		}

		// The code generation tab is always added, after any language tab. For other languages it
		// is the only tab.
		tabs.add(LanguageManager.getInstance().translate("Code Generation"), generationPanel);

		setLayout(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);

		// Ties the dialog's default and cancel keys to the button bar's OK and Cancel buttons.
		setDefaultButton(buttons.getOkButton());
		setCancelButton(buttons.getCancelButton());
	}
}
