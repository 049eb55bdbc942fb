/*
 * Panel that shows a UseCaseRankPanel for a DataTypeRepository above a ButtonPanel, inside
 * 10-pixel margins on the left, right and top. Package-level methods reload the editor, save it to
 * the model, save and reset, reset, or show a help page. The button bar's listeners are each built
 * around this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;

public class UseCaseSchedulingPanel extends DelegatingPanel2 {
	private ButtonPanel buttonBar = new ButtonPanel();

	protected static final String helpPage = "Chapter1\\Performing_Use_Case_Scheduling.htm";

	private UseCaseRankPanel scheduleEditor;

	final void refreshView() {
		scheduleEditor.reload();
	}

	public void onAttached() {
		super.onAttached();
		pack();
		// After pack, the hint keeps getPanelWidth and two thirds of getPanelHeight, rounded down
		// by integer division: 600 becomes 400.
		int height = getPanelHeight() * 2 / 3;
		setSizeHint(new Dimension(getPanelWidth(), height));
	}

	public UseCaseSchedulingPanel(DataTypeRepository repository) {
		initialize(repository);
	}

	final void applyChanges() {
		scheduleEditor.saveToModel();
	}

	final void showHelp() {
		HelpLauncher.getInstance().showHelp(helpPage);
	}

	/**
	 * The same save as applyChanges, followed by the steps resetView runs.
	 */
	final void saveAndReset() {
		scheduleEditor.saveToModel();
		setSpacing(0);
		isSelectedState();
	}

	final void resetView() {
		setSpacing(0);
		isSelectedState();
	}

	private void initialize(DataTypeRepository repository) {
		scheduleEditor = new UseCaseRankPanel(repository);

		buttonBar.addResetListener(new ActionCallbackListener2(this));
		buttonBar.addOkListener(new ResetActionListener13(this));
		buttonBar.addCancelListener(new CommandActionListener4(this));
		buttonBar.addApplyListener(new OkActionListener3(this));
		buttonBar.addHelpListener(new ExportScheduleAction(this));
		this.setDefaultButton(buttonBar.getOkButton());
		this.setCancelButton(buttonBar.getCancelButton());

		setLayout(new BorderLayout());
		add(Box.createHorizontalStrut(10), BorderLayout.WEST);
		add(Box.createHorizontalStrut(10), BorderLayout.EAST);
		add(Box.createVerticalStrut(10), BorderLayout.NORTH);
		add(scheduleEditor, BorderLayout.CENTER);
		add(buttonBar, BorderLayout.SOUTH);
		setTitle(LanguageManager.getInstance().translate("Use Case Scheduling"));
		setChecked(true);
	}
}
