package app.ui;

/**
 * Class responsible for building available tools for <code>ProjectToolBar</code> Object.
 */
public class ProjectToolBar extends FrameToolBar
{
	/**
	 * This method creates a default ProjectToolBar.
	 *
	 */
	public ProjectToolBar( MainController controller )
	{
		// translator is a static field and is initialised when the class loads. That is why it can
		// be used in the super call.
		super( controller, translator.translate( "Project" ) );
		// newButton and openButton come from field initializers, which run after super returns.
		// All five buttons therefore exist before buildToolbar.
		saveButton = new IconButton( IconRegistry.SAVE_PROJECT_ICON );
		saveAsButton = new IconButton( IconRegistry.SAVE_PROJECT_AS_ICON );
		printButton = new IconButton( IconRegistry.PRINT_ICON );
		buildToolbar();
	}

	private void buildToolbar()
	{
		// Buttons appear in the order they are added.
		add( newButton );
		add( openButton );
		add( saveButton );
		add( saveAsButton );
		add( printButton );

		/* Add Tooltips for new */
		newButton.setToolTipText( translator.translate( "New Project" ) );
		// Each button gets its own listener bound to this toolbar.
		newButton.addActionListener( new ShowEditorActionListener( this ) );
		/* add Tooltips for open*/
		openButton.setToolTipText( translator.translate( "Open Project" ) );
		openButton.addActionListener( new ViewActionListener4( this ) );
		/* Add tooltips for Save */
		saveButton.setToolTipText( translator.translate( "Save Project" ) );
		saveButton.addActionListener( new ExecuteActionListener8( this ) );
		/* Add tooltips for Save as */
		saveAsButton.setToolTipText( translator.translate( "Save Project as" ) );
		saveAsButton.addActionListener( new ApplyActionListener4( this ) );
		/* add tooltips for print */
		printButton.setToolTipText( translator.translate( "Print" ) );
		printButton.addActionListener( new CommitAction2( this ) );
	}
	/** new project icon button. */
	private IconButton newButton = new IconButton( IconRegistry.NEW_PROJECT_ICON );
	/** open project icon button. */
	private IconButton openButton = new IconButton( IconRegistry.OPEN_PROJECT_ICON );
	/** save button. */
	private IconButton saveButton;
	/** save as button. */
	private IconButton saveAsButton;
	/** print button. */
	private IconButton printButton;
	private static LanguageManager translator = LanguageManager.getInstance();
}
