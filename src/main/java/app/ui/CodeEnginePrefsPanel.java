/*
 * Gathers the code engine preferences into one tabbed panel: a style panel for each language (Java
 * and C++), plus reverse engineering, generation and engine-set tabs. The three-argument
 * constructor builds a single-language layout and sets the other language panel to null. The
 * two-argument constructor fills both language panels and builds its tabs through layoutTabs.
 * apply reloads every sub-panel from the shared options object, and validateAll saves them in a
 * fixed order, stops at the first failure and selects that panel's tab. getLabel forwards to
 * whichever tab is selected.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * Tabbed panel holding the code engine preferences. It is shown through
 * ConfigDialogPanel.
 */

public class CodeEnginePrefsPanel extends JPanel implements NameProvider2 {

	private JTabbedPane tabs = new JTabbedPane();

	private CodeStylePanel2 cppPanel = new CodeStylePanel2();

	private CodeGenPreferencesPanel javaPanel = new CodeGenPreferencesPanel();

	private ReverseOptionsPanel2 reverseEnginePanel = new ReverseOptionsPanel2();
	private CodeGenChooser generationPanel = new CodeGenChooser();
	private CodeGenOptionsPanel engineSetPanel = new CodeGenOptionsPanel();
	 /**
	  * Options source that apply and both constructors read when they fill the sub-panels.
	  */
	 private CodeEngineOptions project;


	/**
	 * Set only by the two-argument constructor; the single-language constructor passes its context
	 * straight to the generation panel instead.
	 */
	private Project2 context;

	private TitledBorder border;

	 protected static final String HELP_PAGE = "Chapter9\\Chapter_9_Code_Engineering.htm";
    private static final String JAVA_TITLE = "Java Code Generation Preferences";
    private static final String CPP_TITLE = "C++ Code Generation Preferences";
    public static final String ENGINE_SET_CONFIG_TITLE = "Code Engine Set Configuration";

	public static final String NEXT_LINE_SHIFT_TITLE = "Next Line Shift";
	public static final String NEXT_LINE_TITLE = "Next Line";
	public static final String END_OF_LINE_TITLE = "End Of Line";

	/**
	 * Passed to selectTab and used as the start tab. selectTab matches each number to a panel
	 * rather than to a tab position, because the C++ tab can be missing from the pane.
	 */
	public static final int JAVA_TAB = 0;
	public static final int CPP_TAB = 1;
	public static final int REVERSE_TAB = 2;
	public static final int GENERATION_TAB = 3;
	public static final int ENGINE_SET_TAB = 4;

	public static final String[] javaTypeNames = new String[] {"byte", "short", "int", "long", "float", "double", "char", "boolean", "String", "Object"};

    /**
     * Reloads each sub-panel from the options. A language panel set to null by the single-language
     * constructor is skipped. The author name comes from the project properties, and the
     * tab-to-space settings come from each language's engine settings.
     */
    public void apply(){
		boolean b;
		int style;
		String toolName = project.getProjectProperties().getAuthor();
		if(javaPanel != null){
			b = project.getEngineSettings("Java").isUseSpaceToReplaceTab();
			style = project.getEngineSettings("Java").getNumberOfSpaceForTab();
			javaPanel.setSettings((JavaLanguageOption)project.getLanguageOptions("Java"), toolName, b, style);
		}
		if(cppPanel != null){
			b = project.getEngineSettings("C++").isUseSpaceToReplaceTab();
			style = project.getEngineSettings("C++").getNumberOfSpaceForTab();
			cppPanel.setData((CppOptions)project.getLanguageOptions("C++"), toolName, b, style);
		}
		reverseEnginePanel.refresh();
		generationPanel.refresh();
		engineSetPanel.loadOptions(project);
	}



	/**
	 * The start tab is passed straight through, so any of the *_TAB constants can be chosen.
	 */
	public static int showPreferencesDialogAt(Component parentComponent, CodeEngineOptions properties, String title, Project2 context, int startTab){
		return ConfigDialogPanel.showConfigDialog(parentComponent, properties, title, context, startTab);
	}

	public static int showPreferencesDialog(Component parentComponent, CodeEngineOptions properties, String title, Project2 context){
			// The parent is cast to JFrame, so it must be a JFrame or null. The title is the language
			// ("Java" or "C++"); the dialog opens on that language's tab, the only one it has.
			return ConfigDialogPanel.showConfigDialog((JFrame)parentComponent, properties, title, context, "C++".equals(title) ? CPP_TAB : JAVA_TAB);
	}



	/**
	 * Single-language layout. Only the matching language panel is filled and gets a tab, and the
	 * other panel is set to null, so apply and validateAll test for null. A lang other than "Java"
	 * or "C++" leaves both language panels non-null but unfilled and without tabs.
	 */
	public CodeEnginePrefsPanel(CodeEngineOptions mgr, String lang, Project2 projectContext){
		this.project = mgr;
		if("Java".equals(lang)){
			String ruler = mgr.getProjectProperties().getAuthor();
			boolean useDefault = mgr.getEngineSettings("Java").isUseSpaceToReplaceTab();
			int saveStyle = mgr.getEngineSettings("Java").getNumberOfSpaceForTab();
			javaPanel.setSettings((JavaLanguageOption)this.project.getLanguageOptions("Java"), ruler, useDefault, saveStyle);
			tabs.add(javaPanel, "Java Code Generation Preferences");
			cppPanel = null;
		}
		else if("C++".equals(lang)){
			String ruler = mgr.getProjectProperties().getAuthor();
			boolean useDefault = mgr.getEngineSettings("C++").isUseSpaceToReplaceTab();
			int saveStyle = mgr.getEngineSettings("C++").getNumberOfSpaceForTab();
			cppPanel.setData((CppOptions)this.project.getLanguageOptions("C++"), ruler, useDefault, saveStyle);
			tabs.add(cppPanel, "C++ Code Generation Preferences");
			javaPanel = null;
		}

		reverseEnginePanel.init(this.project, lang);

		generationPanel.init(this.project, lang, projectContext);

		// The shared tabs follow the language tab, so for "C++" the order is C++, reverse
		// engineering, generation, engine set.
		tabs.add(reverseEnginePanel, LanguageManager.getInstance().translate("Code Reverse Engineering"));

		tabs.add(generationPanel, LanguageManager.getInstance().translate("Code Generation"));

		tabs.add(engineSetPanel, LanguageManager.getInstance().translate("Code Engine Set Options"));
		engineSetPanel.loadOptions(project);

		// The layout is set here because this constructor does not call layoutTabs.
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);


	}




	/**
	 * Full layout. Both language panels are filled, but layoutTabs adds the C++ tab only when
	 * isDisabled() is true. A layout exception is only printed, so the panel may be left partly
	 * built.
	 */
	public CodeEnginePrefsPanel(CodeEngineOptions manager, Project2 context){
		project = manager;
		this.context = context;

		// Both language panels get the same author name; only the tab-to-space settings are read
		// per language.
		String ruler = manager.getProjectProperties().getAuthor();
		boolean useDefault = project.getEngineSettings("Java").isUseSpaceToReplaceTab();
		int saveStyle = manager.getEngineSettings("Java").getNumberOfSpaceForTab();
		javaPanel.setSettings((JavaLanguageOption)project.getLanguageOptions("Java"),
							ruler, useDefault, saveStyle);

		useDefault = project.getEngineSettings("C++").isUseSpaceToReplaceTab();
		saveStyle = manager.getEngineSettings("C++").getNumberOfSpaceForTab();
		cppPanel.setData((CppOptions)project.getLanguageOptions("C++"), ruler, useDefault, saveStyle);

		// The same isDisabled flag that decides whether layoutTabs adds the C++ tab is also passed
		// to these sub-panels.
		reverseEnginePanel.initTabs(project, CodeEngineOptions.isDisabled());

		generationPanel.initTabs(project, CodeEngineOptions.isDisabled(), context);

		engineSetPanel.loadOptions(project);
		try{
			layoutTabs();
		} catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Numbers other than the five constants are ignored. The chosen panel must be in the pane,
	 * because JTabbedPane throws IllegalArgumentException for a component it does not hold, such
	 * as the C++ panel in the Java-only layout.
	 */
	public void selectTab(int tabNr){
		if(tabNr == JAVA_TAB){
			tabs.setSelectedComponent(javaPanel);
		}
		else if(tabNr == CPP_TAB){
			tabs.setSelectedComponent(cppPanel);
		}
		else if(tabNr == REVERSE_TAB){
			tabs.setSelectedComponent(reverseEnginePanel);
		}
		else if(tabNr == GENERATION_TAB){
			tabs.setSelectedComponent(generationPanel);
		}
		else if(tabNr == ENGINE_SET_TAB){
			tabs.setSelectedComponent(engineSetPanel);
		}
	}

	/**
	 * Returns the label of the selected tab when that tab implements NameProvider2, otherwise an
	 * empty string. With no tab selected, the selected component is null and the empty string is
	 * returned.
	 */
	public String getLabel(){
		Component current = tabs.getSelectedComponent();
		if(current instanceof NameProvider2){
			return ((NameProvider2)current).getLabel();
		}
		return "";
	}


	/**
	 * Fixes the bounds at 715 by 692 with an offset of 10,10. The tab order is Java, C++ (only
	 * when isDisabled() is true), reverse engineering, generation, engine set.
	 */
	private void	layoutTabs() throws Exception {

		setBounds(new Rectangle(10, 10, 715, 692));
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);

		tabs.add(javaPanel, LanguageManager.getInstance().translate("Java Code Generation Preferences"));
		if(CodeEngineOptions.isDisabled()){
			tabs.add(cppPanel, LanguageManager.getInstance().translate("C++ Code Generation Preferences"));
		}
		tabs.add(reverseEnginePanel, LanguageManager.getInstance().translate("Code Reverse Engineering"));

		tabs.add(generationPanel, LanguageManager.getInstance().translate("Code Generation"));
		tabs.add(engineSetPanel, LanguageManager.getInstance().translate("Code Engine Set Options"));
	}

	/**
	 * Validates data in all sub-panels.
	 * @return true if all subpanels are valid.
	 */
	 public boolean validateAll() {
		// Panels are saved in the order generation, reverse engineering, Java, C++, engine set.
		// Each is saved only if all earlier ones succeeded, so a failure leaves the later panels
		// unsaved. A null generation, reverse or language panel counts as valid.
		boolean gen = true;
		if (generationPanel != null) {
			gen = generationPanel.apply();
		}
		boolean rev = true;
		if (gen && reverseEnginePanel != null) {
			rev = reverseEnginePanel.apply();
		}
		boolean java = true;
		if (gen && rev && javaPanel != null) {
			java = javaPanel.saveSettings();
		}
		boolean cpp = true;
		if (gen && rev && java && cppPanel != null) {
			cpp = cppPanel.saveSettings();
		}
		boolean engine = true;
		if (gen && rev && java && cpp) {
			engine = engineSetPanel.saveOptions();
		}
		// At most one flag can be false, because every save after a failure is skipped; that
		// panel's tab is then selected. Example: if Java fails, C++ and the engine set keep true
		// and only the Java tab is selected.
		if (!cpp) {
			tabs.setSelectedComponent( cppPanel );
		}
		if (!java) {
			tabs.setSelectedComponent( javaPanel );
		}
		if (!rev) {
			tabs.setSelectedComponent( reverseEnginePanel );
		}
		if (!gen) {
			tabs.setSelectedComponent( generationPanel );
		}
		if (!engine) {
			tabs.setSelectedComponent( engineSetPanel );
		}
		return cpp && java && rev && gen && engine;
	}


}
