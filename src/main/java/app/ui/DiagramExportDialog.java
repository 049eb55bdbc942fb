/*
 * Dialog that shows an ExportPanel for the given diagrams above a right-aligned row of Export,
 * Cancel and Help buttons. The constructor creates the cancel and help buttons before buildUi,
 * then hands the diagrams to the panel. closeIfValid calls setSpacing(0) and then isSelectedState
 * only when startExport returns true, while exportAndClose calls setSpacing(2) and isSelectedState
 * unconditionally.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DiagramExportDialog extends DelegatingPanel2 {
	public static final String TITLE = "Diagram Exporter";
	private JButton cancelButton19;
	private ExportPanel exportPanel = new ExportPanel();
	private JPanel buttonPanel = new JPanel();
	private JButton helpButton;
	private static final String HELP_PAGE = "Chapter11\\Chapter_11_Exporting_Diagrams_as_Images.htm";
	private JButton exportButton = new JButton();

	final void openHelp() {
		HelpLauncher.getInstance().showHelp(
				"Chapter11\\Chapter_11_Exporting_Diagrams_as_Images.htm");
	}

	public void onAttached() {
		super.onAttached();
		pack();
	}

	final void exportAndClose() {

		setSpacing(2);

		isSelectedState();
	}

	private void buildUi() {
		exportButton.setText("Export");
		exportButton.setMnemonic('x');
		cancelButton19.setText("Cancel");
		cancelButton19.setMnemonic('c');
		helpButton.setText("Help");
		helpButton.setMnemonic('H');

		exportButton.addActionListener(new RefreshActionListener60(this));

		cancelButton19.addActionListener(new ResetActionListener21(this));
		helpButton.addActionListener(new ActionForwarder27(this));
		// The buttons are right-aligned.
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		buttonPanel.add(exportButton);
		buttonPanel.add(cancelButton19);
		buttonPanel.add(helpButton);
		setLayout(new BorderLayout());
		add(exportPanel, "Center");
		add(buttonPanel, "South");
		setCancelButton(cancelButton19);
		setDefaultButton(exportButton);
		setTitle(LanguageManager.getInstance().translate("Diagram Exporter"));
		setChecked(true);
		// License type 2 appends an evaluation marker to the translated title.
		if (LicenseManager2.getInstance().getLicenseType() == 2) {
			setTitle((new StringBuffer(String.valueOf(getTitle())))
					.append("(Evaluate Version)").toString());
		}
	}

	final void closeIfValid() {
		if (exportPanel.startExport()) {
			setSpacing(0);
			isSelectedState();
		}
	}

	public DiagramExportDialog(DiagramManager diagrammanager,
			AbstractDiagram adiagramelement[]) {
		// These two buttons are created here, not at their declarations, and must exist before
		// buildUi sets their text and listeners.
		cancelButton19 = new JButton();
		helpButton = new JButton();
		buildUi();
		exportPanel.setDiagrams(diagrammanager, adiagramelement);
	}
}
