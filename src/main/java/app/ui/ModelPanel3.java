/*
 * Holds a NamedItemRegistry set through setModel and offers a static factory that wraps a registry
 * in a BaseDialogPanel.
 */
package app.ui;

import javax.swing.JPanel;

public class ModelPanel3 extends JPanel {
	private NamedItemRegistry model = null;

	private void init() {
	}
	
	
	public static BaseDialogPanel createEditor(NamedItemRegistry model) {
		return new BaseDialogPanel(model);
	}
	
	public ModelPanel3() {
		init();
	     
	}
	

	public void setModel(NamedItemRegistry model) {
		this.model = model;
	}
	
	

}
