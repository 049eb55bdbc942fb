/*
 * Shows the parts of an ItemArrays model as tabs titled Create, Update, Move and Delete. Each part
 * that is not null gets its own panel, and each title passes through LanguageManager translation.
 * The constructor stores the model before it calls buildTabs, because building the tabs reads it.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ActionTabsPanel extends JPanel implements DialogPage
{
	private ImportOptionsPanel createPanel;
	private BackupOptionsPanel movePanel;
	private JTabbedPane tabs = new JTabbedPane();
	private BackupOptionsPanel2 deletePanel;	
	private ItemArrays model;
	private BackupOptionsPanel2 updatePanel;


	/**
	 * Tabs are added in a fixed order. A null part gets no tab and leaves its panel field null, so
	 * code that reads those fields must check for null.
	 */
	private void buildTabs()
	{
		if (model.getExceptions() != null)
		{
			createPanel = new ImportOptionsPanel(model.getExceptions());
			tabs.addTab(LanguageManager.getInstance().translate("Create"), createPanel);
		}	
		if (model.getOptions() != null)
		{
			updatePanel = new BackupOptionsPanel2(model.getOptions());
			tabs.addTab(LanguageManager.getInstance().translate("Update"), updatePanel);
		}
		if (model.getFiles() != null)
		{
			movePanel = new BackupOptionsPanel(model.getFiles());
			tabs.addTab(LanguageManager.getInstance().translate("Move"), movePanel);
		}
		if (model.getAlternateOptions() != null)
		{
			deletePanel = new BackupOptionsPanel2(model.getAlternateOptions());
			tabs.addTab(LanguageManager.getInstance().translate("Delete"), deletePanel);
		}		
		// The layout is set after the tabs are filled, and the tabbed pane becomes the only CENTER
		// child.
		setLayout(new BorderLayout()); 
		add(tabs, BorderLayout.CENTER);
	}	

	public ActionTabsPanel(ItemArrays model)
	{
		super();	
		this.model = model;
		buildTabs();
	}
}
