/*
 * Clicks the report menu's HTML item if it exists; otherwise runs the menu's report action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpActionListener2 implements ActionListener{
	
	private final ReportMenu reportMenu;
	
	public void actionPerformed(ActionEvent event) {
		// doClick fires the item's own listeners, as if the user had chosen it.
		if(reportMenu.htmlMenuItem != null) {
			reportMenu.htmlMenuItem.doClick();
		} else {
			String format = OptionsManager.getInstance().getUIOptions().getHint();
			if(format.indexOf("HTML") >= 0) {
				reportMenu.action.execute();
			} else {
				reportMenu.action.execute();
			}
		}
	}

	HelpActionListener2(ReportMenu reportMenu) {
		this.reportMenu = reportMenu;
	}
}
