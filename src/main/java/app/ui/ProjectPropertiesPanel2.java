package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTabbedPane;

/**
 * Tabbed Pane class to display and edit project's properties.
 */
public class ProjectPropertiesPanel2 extends DelegatingPanel2
{
	/**
	 * This constructor creates a ProjectPropertiesPanel2 object
	 * for a specified project.
	 *
	 * @param project the specified Project2 object.
	 * @param codeEngineOptions the specified CodeEngineOptions object.
	 * @param reportSettings the specified ReportSettings2 object.
	 */
	public ProjectPropertiesPanel2( Project2 project, CodeEngineOptions codeEngineOptions, ReportSettings2 reportSettings )
	{
		// The three panels must exist before buildLayout adds them as tabs.
		generalPanel = new ProjectPropertiesPanel( project.getModelSet() );
		pdfReportPanel = new DocumentSettingsPanel( reportSettings, project, 1 );
		codeGenerationPanel = new CodeEnginePrefsPanel( codeEngineOptions, project );
		try
		{
			// A layout failure is only printed. The default and cancel buttons are still set,
			// because buttonBar is created by its field initializer before this body runs.
			buildLayout();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		setDefaultButton( buttonBar.getOkButton() );
		setCancelButton( buttonBar.getCancelButton() );
	}

	/** Title for General tab. */
	public static final String generalTitle;
	/** Title for PDF Report tab. */
	public static final String pdfReportTitle;


	/**
	 * Initialize Title for Project ProjectPropertiesPanel2 class.
	 */
	static
	{
		// The titles are translated once, when the class loads. A later language change does not
		// update them. A static block may assign codeGenerationTitle even though it is declared
		// further down.
		LanguageManager translator = LanguageManager.getInstance();
		generalTitle = translator.translate( "General" );
		codeGenerationTitle = translator.translate( "Code Generation" );
		pdfReportTitle = translator.translate( "PDF Report" );
	}

	/** Title for Code Generation tab. */
	public static final String codeGenerationTitle;

	/**
	 * Layout the tabbed pane and the button bar.
	 */
	private void buildLayout() throws Exception
	{
		tabbedPane.addTab( generalTitle, generalPanel );
		// The Code Generation tab is added only when ElementKind reports itself disabled.
		if( !ElementKind.getInstance().isEnabled() )
			tabbedPane.addTab( codeGenerationTitle, codeGenerationPanel );
		tabbedPane.addTab( pdfReportTitle, pdfReportPanel );
		setLayout( new BorderLayout() );
		add( tabbedPane, BorderLayout.CENTER );
		add( buttonBar, BorderLayout.SOUTH );
		buttonBar.addResetListener( new ResetActionListener5( this ) );
		buttonBar.addApplyListener( new FrameActionListener2( this ) );
		buttonBar.addOkListener( new OwnerActionListener8( this ) );
		buttonBar.addCancelListener( new EventForwardingListener7( this ) );
		buttonBar.addHelpListener( new ToolbarActionListener3( this ) );
		setTitle( LanguageManager.getInstance().translate( "Project Properties" ) );
		setChecked( true );
	}

	/**
	 * Event handler for OK button.
	 */
	final void onOk( ActionEvent ae )
	{
		// Nothing happens unless every tab validates. validateTabs has already selected a failing
		// tab.
		if( validateTabs() )
		{
			super.setSpacing( 0 );
			isSelectedState();
		}
	}

	/**
	 * Event handler for Cancel button.
	 */
	final void onCancel( ActionEvent ae )
	{
		// Cancel skips validation and passes 2 where OK passes 0.
		super.setSpacing( 2 );
		isSelectedState();
	}

	/**
	 * Revalidates all tabs.
	 */
	final void refreshValidity()
	{
		// The result is discarded. The call still saves the General panel and selects a failing
		// tab.
		validateTabs();
	}

	/**
	 * Shows the context help for this control.
	 */
	final void showHelp()
	{
		// A panel implementing NameProvider2 supplies its own help topic. Every other tab falls
		// back to the shared Project Properties page.
		Component component = tabbedPane.getSelectedComponent();
		if( component instanceof NameProvider2 )
			HelpLauncher.getInstance().showHelp( ( ( NameProvider2 ) component ).getLabel() );
		else
			HelpLauncher.getInstance().showHelp( "Chapter4\\Project_Properties.htm" );
	}

	/**
	 * Calls the inherited handler, then packs the panel.
	 */
	public void onAttached()
	{
		// The panel is packed only after the inherited attach handling has run.
		super.onAttached();
		pack();
	}

	/**
	 * Validate All Tab/ Panel.
	 * @return Boolean value of ProjectPropertiesPanel2 Tab/ Panel Save.
	 */
	private boolean validateTabs()
	{
		boolean generalValid;
		boolean pdfReportValid;
		boolean codeGenerationValid;

		// Each tab saves as part of validation, so the General settings are stored even if other
		// tabs fail. All three checks always run.
		generalValid = generalPanel.save();
		codeGenerationValid = codeGenerationPanel.validateAll();
		pdfReportValid = pdfReportPanel.applyChanges();

		// When several tabs fail, the last selection wins. General takes priority, then Code
		// Generation, then PDF Report.
		if( !pdfReportValid )
			tabbedPane.setSelectedComponent( pdfReportPanel );
		if( !codeGenerationValid )
			tabbedPane.setSelectedComponent( codeGenerationPanel );
		if( !generalValid )
			tabbedPane.setSelectedComponent( generalPanel );
		return( generalValid && codeGenerationValid && pdfReportValid );
	}

	/**
	 * This method apply change and set refresh for all tabbed pane.
	 */
	final void applyChanges()
	{
		generalPanel.reload();
		pdfReportPanel.refresh();
		codeGenerationPanel.apply();
	}

	/** Button panel's object. */
	private ButtonPanel buttonBar = new ButtonPanel();
	/** General Panel Object. */
	private ProjectPropertiesPanel generalPanel;
	/** Tabbed pane holding the General, Code Generation and PDF Report tabs. */
	private JTabbedPane tabbedPane = new JTabbedPane();
	/** PDF Report Panel. */
	private DocumentSettingsPanel pdfReportPanel;
	/** Code Generation Panel. */
	private CodeEnginePrefsPanel codeGenerationPanel;
}
