/*
 * Builds a tools menu with report, import and tool entries. Two extra items, go-to and
 * synchronize, are created and added only when ElementKind reports that it is enabled.
 * createMenuItems must run before addMenuItems, because addMenuItems adds the items that
 * createMenuItems creates.
 */
package app.ui;

import javax.swing.JMenuItem;

public class ModelMenu extends ToolsMenu2 {

	private JMenuItem syncItem;
	private JMenuItem goToItem;
	
    protected void addMenuItems() {
        
        // Add Report
        add(reportMenu);
        reportMenu.add(htmlItem);
        reportMenu.add(pdfItem);
        
        addSeparator();
        
        // Add Import
        add(importRoseItem);
        add(importXmiItem);
        
        // Add Tools
        addSeparator();
        add(editStereotypeItem);
        add(validateModelItem);
        add(useCaseSchedulingItem);
        addSeparator();
        // Uses the same check as createMenuItems, so the two items are added only when they were
        // created.
        if (isIntegrated()) {
            add(syncItem);
            add(goToItem);
            addSeparator();
        } else {
            isSeparatorAfterReport();
        }
        add(maintainTemplatesItem);
        add(super.feedbackItem);
        // The vpIdeItem entry is added only when ElementKind is not enabled.
        if (!ElementKind.getInstance().isEnabled()) {
        	add(vpIdeItem);
        }
        add(learningCenterItem);
        add(checkUpdateItem);
    }

    protected void createMenuItems() {
        super.createMenuItems();
        
      LanguageManager local = LanguageManager.getInstance();
        
        if (isIntegrated()) {
        	ElementKind cachedole = ElementKind.getInstance();
        	String label = cachedole.getLabel();
        	// The label is built from the ElementKind label and then translated as a whole. For
        	// example, a label X gives the key "Go to X".
        	String goToText = local.translate(new StringBuffer().append("Go to ").append(label).toString());
        	goToItem = new JMenuItem(goToText, cachedole.getAltIcon());
        	goToItem.addActionListener(new InvokeCommandListener(this));
        	String syncText = local.translate(new StringBuffer().append("Synchronize to ").append(label).toString());
        	syncItem = new JMenuItem(syncText, cachedole.getMainIcon());
        	syncItem.addActionListener(new ExpandRootListener(this));
        }
    }
    
	public ModelMenu(EditorActions action) {
		super(action);
	}
	
	private static boolean isIntegrated() {
		return ElementKind.getInstance().isEnabled();
	}
	
}
