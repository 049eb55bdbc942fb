package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	<p>Shows the help page matching the state of the header and footer toggle.</p>
*/
class PrintPreviewHelpListener implements ActionListener {
	public void actionPerformed(ActionEvent event) {
		// The topic is chosen when the button fires, from the toggle's state at that moment. The
		// paths are passed as written, with backslash separators.
		if (preview.headerFooterToggle.isSelected()) {
			HelpLauncher.getInstance().showHelp("Chapter7\\Editing_Header_Footer_of_the_Pages.htm");
		}
		else {
			HelpLauncher.getInstance().showHelp("Chapter7\\Chapter_7_Printing_Diagrams.htm");
		}
	}
	PrintPreviewHelpListener(PrintPreview printPreview) {
		preview = printPreview;
	}
	private final PrintPreview preview;
}
