/*
 * Turns editor menu actions into calls on the controller that getContext returns, usually one call
 * per method. Some actions go through helpers that the controller hands out: the layout manager,
 * the import handler and the menu handler. The gotoIde methods use the callbacks from IdeConfig
 * instead, and print goes through UpdateLauncher. The class keeps no state of its own, so the
 * actions can run in any order.
 */
package app.ui;

/**
 * Every action delegates to the main controller. The body, not the method name, decides which
 * controller call runs.
 */
public class MenuActions extends ModelHolder5 implements EditorActions
{
    @Override
	public void paste()
    {
        getContext().getLayoutManager().printReport();
    }

    /**
     * Empty body, so this action has no effect; noop2 and noop3 are empty in the same way.
     */
    @Override
	public void noop()
    {
    }

    @Override
	public void showDiagramDialog()
    {
    	// The forwarder wraps this object and is passed to copyToEclipse together with the
    	// controller's active component.
    	ModelForwarder cmd = new ModelForwarder(this);
    	java.awt.Component content = this.getContext().getActiveComponent();

        IntegrationFiles.copyToEclipse(content, cmd);
    }

    @Override
	public void showHelpDialog()
    {
    	// Uses the same pattern as showDiagramDialog, but wraps this in a ForwardingAction and
    	// calls copyToJBuilder.
    	ForwardingAction cmd = new ForwardingAction(this);
    	java.awt.Component content = this.getContext().getActiveComponent();

        IntegrationFiles.copyToJBuilder(content, cmd);
    }

    @Override
	public void showProperties()
    {
        this.getContext().getImportHandler().runImport();
    }

    @Override
	public void redo()
    {
        this.getContext().showRegistration();
    }

    @Override
	public void noop2()
    {
    	
    }

    @Override
	public void cut()
    {
        this.getContext().showJavaCodeOptions();
    }

    @Override
	public void closeView()
    {
        // Tools > Maintain Project Templates (File > Save Project Template is showPrintPreview).
        getContext().showHelpDialog();
    }

    @Override
	public void buildProject()
    {
    	MainController h = this.getContext();
    	// The returned registry is discarded; only the call itself has any effect here.
    	ModelRegistry.getInstance();

        // Mode 2 is set only after the ModelRegistry.getInstance call above has run; buildProject2
        // repeats this exact sequence.
        h.setViewMode(2);
    }

    @Override
	public void exportImage()
    {
    	this.getContext().getMenuHandler().showDialog();
    }

    @Override
	public void noop3()
    {
    }

    @Override
	public void saveProject()
    {
        getContext().getMenuHandler().onStart();
    }

    @Override
	public void saveAs()
    {
        getContext().getMenuHandler().onStop();
    }

    @Override
	public void saveCopy()
    {
        getContext().getMenuHandler().copyToClipboard();
    }

    @Override
	public void openProject()
    {
        getContext().reverseJavaCode();
    }

    @Override
	public void selectAll()
    {
        getContext().showUseCaseScheduling();
    }

    @Override
	public void undo()
    {
        this.getContext().showProjectInfo();
    }

    @Override
	public void print()
    {
        // Check for update: starts the updater, then closes the application (MainController.invoke).
        UpdateLauncher.getInstance().launchUpdate(getContext());
    }

    @Override
	public void deleteSelection()
    {
        // The project is read from the controller and then handed straight back to the same
        // controller's generateProjectCode.
        getContext().generateProjectCode(getContext().getProject());
    }

    @Override
	public void onEnd()
    {
        this.getContext().showProjectSettings();
    }

    @Override
	public void runAction()
    {
        getContext().showStartPage();
    }

    @Override
	public void group()
    {
        getContext().getLayoutManager().previewReport();
    }

    @Override
	public void onBegin()
    {
        // Opens the licence key dialog of the controller's licence manager.
        getContext().shutdownHandler.showAboutDialog();
    }

    @Override
	public void alignNodes()
    {
        getContext().getImportHandler().showImportDialog();
    }

	/**
	 * The controller is passed to ModelHolder5, and every action reaches it through getContext.
	 */
	public MenuActions(MainController parent)
    {
    	super(parent);
    }

    @Override
	public void gotoIde()
    {
        // When no IDE callbacks are registered, this does nothing.
        IdeCallbacks callbacks = IdeConfig.getInstance().getCallbacks();
        if (callbacks!=null)
        {
            callbacks.gotoIDE();
        }
        
    }

    @Override
    public void gotoIde2()
    {
        // The callbacks are fetched again on every call, so the current value from IdeConfig is
        // used; gotoIde3 and gotoIde4 repeat this body.
        IdeCallbacks callbacks = IdeConfig.getInstance().getCallbacks();
        if (callbacks!=null)
        {
            callbacks.gotoIDE();
        }
        
    }

    @Override
    public void gotoIde3()
    {
        IdeCallbacks callbacks = IdeConfig.getInstance().getCallbacks();
        if (callbacks!=null)
        {
            callbacks.gotoIDE();
        }
        
    }

    @Override
    public void gotoIde4()
    {
        IdeCallbacks callbacks = IdeConfig.getInstance().getCallbacks();
        if (callbacks!=null)
        {
            callbacks.gotoIDE();
        }
        
    }


    @Override
	public void buildProject2()
    {
        MainController h = this.getContext();
    	ModelRegistry.getInstance();

        h.setViewMode(2);
    }

    public void openTextualAnalysis()
    {
        // The element name is a fixed literal, so renaming it changes what importElement receives.
        getContext().importElement("TextualAnalysis");
    }
}
