/*
 * Builds the new-project panel. It has four tabs: properties, template, source code and other-tool
 * import. The label of the external action button follows the selected tab. Switching to the
 * source code or other tools tab asks whether to evaluate the feature until the user accepts,
 * unless the license edition is 3; declining returns the selection to the last accepted tab.
 * confirmSelection resets the project, saves the properties into its model set and then runs the
 * selected tab's step.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NewProjectPanel extends JPanel {

	/**
	 * Translated once when the class loads, as these are static final fields.
	 */
	public final static String templateText = LanguageManager.getInstance().translate("Template");//$NON-NLS-1$
	public final static String propertiesText = LanguageManager.getInstance().translate("Properties");//$NON-NLS-1$
	public final static String sourceCodeText = LanguageManager.getInstance().translate("Source Code");//$NON-NLS-1$
	public final static String otherToolsProjectText = LanguageManager.getInstance().translate("Other CASE Tools Project");//$NON-NLS-1$

	public final static String createBlankProjectText = LanguageManager.getInstance().translate("Create Blank Project");//$NON-NLS-1$
	public final static String createFromTemplateText = LanguageManager.getInstance().translate("Create From Template");//$NON-NLS-1$
	public final static String createFromSourceText = LanguageManager.getInstance().translate("Create From Source Code");//$NON-NLS-1$
	public final static String createFromOtherToolsText = LanguageManager.getInstance().translate("Create From Other CASE Tools");//$NON-NLS-1$
	public final static String untitledName = LanguageManager.getInstance().translate("untitled");//$NON-NLS-1$

	private TemplateChooserPanel templatePanel;
	private ProjectPropertiesPanel propertiesPanel;
	private JTabbedPane tabbedPane = new JTabbedPane();
	/**
	 * Panel shown on the source code tab; it supplies getSourceFiles.
	 */
	private ImportSourcePanel2 sourceCodePanelInstance;
	/**
	 * Panel shown on the other tools tab; it supplies the import mode, import type, XMI path and
	 * Rose path.
	 */
	private ImportSourcePanel sourceCodePanel;
	private Project2 projectContext;

	private JButton actionButton;

	/**
	 * Returns the import mode of the panel on the other tools tab.
	 */
	public int getSourceCodeCount() {
		return sourceCodePanel.getImportMode();
	}

	/**
	 * Get Selected Tab Kind
	 * @return int
	 */
	public int getSelectedTabKind() {
		
		// Maps the selected tab to a KIND value. The other tools tab returns its panel's import
		// type, and the properties tab or no selection (-1) give KIND_BLANK.
		int selectedTab = tabbedPane.getSelectedIndex();
		if (selectedTab == TAB_TEMPLATE)
			return KIND_TEMPLATE;
		if (selectedTab == TAB_SOURCE_CODE)
			return KIND_SOURCE_CODE;
		if (selectedTab == TAB_OTHER_TOOLS)
			return sourceCodePanel.getImportType();
		return KIND_BLANK;
	}

	/**
	 * Set Action Button
	 * @param aJButton
	 */
	public void setActionButton(JButton aJButton) {
		// Keeps the button so later tab changes can relabel it, and labels it at once for the
		// current tab.
		actionButton = aJButton;
		updateButtonText();
	}

	public NewProjectPanel(Project2 project) {

		projectContext = project;
		// Must run before setValues below, because buildTabs creates propertiesPanel.
		buildTabs(project);
		ProjectModel pset = project.getModelSet();
		// Every new project starts with the translated "untitled" name and the model set's
		// author and description.
		propertiesPanel.setValues(untitledName, pset.getAuthor(), pset.getDescription());
	}

	public static ProjectPanel createDialogAdapter(Project2 project) {
		return new ProjectPanel(project);
	}

	/**
	 * Moves focus to the properties panel through requestInitialFocus.
	 */
	protected void onCancel() {
		propertiesPanel.requestInitialFocus();
	}

	protected void onTabChanged() {
		
		int selectedIndex = tabbedPane.getSelectedIndex();
		if (selectedIndex == TAB_SOURCE_CODE) {
			// The question is asked only while the static flag is false. A yes sets the flag, so
			// later visits to this tab in any panel instance skip it.
			if ((!professionPromptShown) && (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), professionEditionMessage, "VP-UML", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) { //$NON-NLS-1$
				professionPromptShown = true;
				lastSelectedTab = selectedIndex;
			}
			if (!professionPromptShown) {
				// Without a yes, the selection reverts to the last accepted tab. That change fires
				// stateChanged again, and that tab's branch then sets lastSelectedTab and the
				// label.
				tabbedPane.setSelectedIndex(lastSelectedTab);
			}
			else
				lastSelectedTab = selectedIndex;
		}
		else if (selectedIndex == TAB_OTHER_TOOLS) {
			// The other tools tab follows the same flow, with its own flag but the same message.
			if ((!evaluationPrompted) && (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), professionEditionMessage, "VP-UML", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) { //$NON-NLS-1$
				evaluationPrompted = true;
				lastSelectedTab = selectedIndex;
			}
			if (!evaluationPrompted) {
				tabbedPane.setSelectedIndex(lastSelectedTab);
			}
			else
				lastSelectedTab = selectedIndex;
		}
		else
			lastSelectedTab = selectedIndex;
		// Relabels the button for whichever tab is selected after any revert.
		updateButtonText();
	}

	private void buildTabs(Project2 pro) {

		propertiesPanel = new ProjectPropertiesPanel();
		templatePanel = new TemplateChooserPanel(pro);
		sourceCodePanelInstance = new ImportSourcePanel2();
		sourceCodePanel = new ImportSourcePanel();
		tabbedPane.addChangeListener(
			new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					onTabChanged();
				}
			}
		);
		// Tabs are added in this order so their indexes match TAB_PROPERTIES through
		// TAB_OTHER_TOOLS, 0 to 3.
		tabbedPane.addTab(propertiesText, propertiesPanel);
		tabbedPane.addTab(templateText, templatePanel);
		tabbedPane.addTab(sourceCodeText, sourceCodePanelInstance);
		tabbedPane.addTab(otherToolsProjectText, sourceCodePanel);
		
		this.setLayout(new BorderLayout());
		this.add(tabbedPane, BorderLayout.CENTER);
		// The listener removes itself on the first componentShown, so it runs once and does
		// nothing else.
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				NewProjectPanel.this.removeComponentListener(this);
			}
		});
	}

	/**
	 * Confirms the new project creation
	 * @return Boolean
	 */
	public boolean confirmSelection() {
		
		// The index is read before the reset, and the tab-specific step below uses it.
		int tabIndex = tabbedPane.getSelectedIndex();
		// Properties are saved after reset. The model set therefore holds the panel's
		// values when the tab-specific step runs.
		projectContext.reset();
		ProjectModel proModel = projectContext.getModelSet();
		propertiesPanel.saveTo(proModel);
		// A null or empty owner name falls back to the translated "untitled".
		if ( (proModel.getOwnerName() == null) || (proModel.getOwnerName().length() == 0) )
			proModel.setOwnerName(untitledName);

		// The template tab returns the template panel's result, and the source code and properties
		// tabs always return true. The other tools tab validates its panel. Any other index, such
		// as -1 with no selection, returns false.
		if (tabIndex == TAB_TEMPLATE)
			return templatePanel.applyTemplate();
		if (tabIndex == TAB_SOURCE_CODE)
			return true;
		if (tabIndex == TAB_OTHER_TOOLS)
			return sourceCodePanel.validateSelection();
		if (tabIndex == TAB_PROPERTIES)
			return true;
		return false;
	}

	/**
	 * Get the file name for the template used
	 * @return String
	 */
	public String getTemplateFile() {
		// Reads the XMI path from the panel on the other tools tab.
		return sourceCodePanel.getXmiPath();
	}

	/**
	 * Get the system path to the rose .mdl
	 * @return String
	 */
	public String getSourceCodeFile() {
		// Reads the Rose path from the panel on the other tools tab.
		return sourceCodePanel.getRosePath();
	}

	/**
	 * Get system path to the file(s) with source code
	 * @return String[]
	 */
	public String[] getSourceFiles() {
		// Reads the source names from the panel on the source code tab.
		return sourceCodePanelInstance.getSourceNames();
	}

	/**
	 * Nothing is relabelled until setActionButton has supplied a button; the properties tab and no
	 * selection both get the blank-project label.
	 */
	protected void updateButtonText() {
		int selectedTab = tabbedPane.getSelectedIndex();
		if (actionButton != null) {
			if (selectedTab == TAB_SOURCE_CODE)
				actionButton.setText(createFromSourceText);
			else if (selectedTab == TAB_OTHER_TOOLS)
				actionButton.setText(createFromOtherToolsText);
			else if (selectedTab == TAB_TEMPLATE)
				actionButton.setText(createFromTemplateText);
			else
				actionButton.setText(createBlankProjectText);
		}
	}

	/**
	 * Index of the last tab the user was allowed to stay on; a declined prompt returns the
	 * selection here.
	 */
	private int lastSelectedTab = 0;
	// the source code and other tools tabs are Professional Edition features
	private static boolean professionPromptShown = LicenseManager2.getInstance().getEdition() == 3;
	/**
	 * Static and shared by every panel; it starts true for license edition 3, which skips the
	 * prompt, and becomes true once the user accepts.
	 */
	private static boolean evaluationPrompted = LicenseManager2.getInstance().getEdition() == 3;

	public final static String professionEditionMessage = LanguageManager.getInstance().translate("This is Profression Edition feature, would you like to evaluate this feature?");//$NON-NLS-1$

	/**
	 * Gets the target model for the new project
	 * @return ObjectListWrapper - The target model for new project.
	 */
	public ObjectListWrapper getTemplateModel() {
		return templatePanel.getSelectedTemplate();
	}
	
	/**
	 * getSelectedTabKind never returns KIND_XMI or KIND_ROSE itself; for the other tools tab it
	 * passes on the panel's import type.
	 */
	public static final int KIND_BLANK = 0;
	public static final int KIND_TEMPLATE = 1;
	public static final int KIND_SOURCE_CODE = 2;
	public static final int KIND_XMI = 3;
	public static final int KIND_ROSE = 4;
	/**
	 * TAB indexes follow the order in which buildTabs adds the tabs.
	 */
	public static final int TAB_PROPERTIES = 0;
	public static final int TAB_TEMPLATE = 1;
	public static final int TAB_SOURCE_CODE = 2;
	public static final int TAB_OTHER_TOOLS = 3;
	public static final int IMPORT_XMI = 1;
	public static final int IMPORT_ROSE = 2;
}
