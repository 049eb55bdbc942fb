/*
 * Shows a TemplateChooserPanel for the given project above a button bar with reset and apply
 * hidden; the bar's title is the chooser's label. The constructor must create the chooser before
 * buildLayout, which reads its label and adds it to the layout. OK and Cancel become the dialog's
 * default and cancel buttons, and onAttached asks for a 500 by 500 size.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * This class is a template selection dialog for a new project.
 */
public class NewProjectDialog extends DelegatingPanel2
{
	private ButtonPanel buttonPanel = new ButtonPanel();
	TemplateChooserPanel templateChooser;

	private void buildLayout()
	{
		buttonPanel.setResetVisible(false);
		buttonPanel.setApplyVisible(false);
		buttonPanel.addOkListener(new StepActionListener4(this));
		buttonPanel.addCancelListener(new DoubleStepListener(this));
		buttonPanel.setTitle(templateChooser.getLabel());
		setDefaultButton(buttonPanel.getOkButton());
		setCancelButton(buttonPanel.getCancelButton());

		setLayout(new BorderLayout());
		add(templateChooser, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		setTitle(LanguageManager.getInstance().translate("Select Template for New Project"));

		setChecked(true);
	}

	public void onAttached()
	{
		super.onAttached();
		setSizeHint(new Dimension(500, 500));
	}

	public NewProjectDialog(Project2 project)
	{
		this.templateChooser = new TemplateChooserPanel(project);
		buildLayout();
	}
}
