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
	 * A tab is added for each non-null list, in the order Create, Update, Move, Delete. An empty
	 * list still gets a tab. Panels for null lists stay null.
	 */
	private void buildTabs()
	{
		if (model.getCreateItems() != null)
		{
			createPanel = new ImportOptionsPanel(model.getCreateItems());
			tabs.addTab(LanguageManager.getInstance().translate("Create"), createPanel);
		}	
		if (model.getUpdateItems() != null)
		{
			updatePanel = new BackupOptionsPanel2(model.getUpdateItems());
			tabs.addTab(LanguageManager.getInstance().translate("Update"), updatePanel);
		}
		if (model.getMoveItems() != null)
		{
			movePanel = new BackupOptionsPanel(model.getMoveItems());
			tabs.addTab(LanguageManager.getInstance().translate("Move"), movePanel);
		}
		if (model.getDeleteItems() != null)
		{
			deletePanel = new BackupOptionsPanel2(model.getDeleteItems());
			tabs.addTab(LanguageManager.getInstance().translate("Delete"), deletePanel);
		}		
		setLayout(new BorderLayout()); 
		add(tabs, BorderLayout.CENTER);
	}	

	/**
	 * model must be non-null, because buildTabs reads it straight away.
	 */
	public ActionTabsPanel(ItemArrays model)
	{
		super();	
		this.model = model;
		buildTabs();
	}
}
