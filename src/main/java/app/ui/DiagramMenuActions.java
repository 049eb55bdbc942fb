/*
 * Toolbar actions that delegate to a MainController: most open a diagram of a named type through
 * importElement, and the others set the view mode, regenerate code for the current project, open a
 * class diagram with live code generation, or pass control to an IDE callback when one is
 * configured.
 */
package app.ui;

public class DiagramMenuActions extends ObservableAction
{
  /**
   * Controller that every action delegates to; it is set once by the constructor.
   */
  private MainController diagramEditor;

  /**
   * The key of the diagram toolbar, which shows this action.
   */
  public String getActionKey()
  {
    return "DiagramToolbarAction";
  }
  
  public void openTextualAnalysis()
  {
	diagramEditor.importElement("TextualAnalysis");
  }
  
  public void openSequenceDiagram()
  {
	diagramEditor.importElement("SequenceDiagram");
  }
  
  public void openCRCCardDiagram()
  {
	diagramEditor.importElement("CRCCardDiagram");
  }
  
  public void openClassDiagram()
  {
	diagramEditor.importElement("ClassDiagram");
  }
  
  public void openStateDiagram()
  {
	diagramEditor.importElement("StateDiagram");
  }
  
  public void resetZoom()
  {
    // The returned registry is discarded; only the call itself happens before the view mode is
    // set.
    ModelRegistry.getInstance();
    diagramEditor.setViewMode(2);
  }
  
  public DiagramMenuActions(MainController diagramEditor)
  {
    this.diagramEditor = diagramEditor;
  }
  
  public void reapplyCurrent()
  {
    // Regenerates code for whatever project the controller currently holds.
    diagramEditor.generateProjectCode(diagramEditor.getProject());
  }
  
  public void openComponentDiagram()
  {
	diagramEditor.importElement("ComponentDiagram");
  }
  
  public void openActivityDiagram()
  {
	diagramEditor.importElement("ActivityDiagram");
  }
  
  public void openFreehandDiagram()
  {
	diagramEditor.importElement("FreehandDiagram");
  }
  
  public void openDeploymentDiagram()
  {
	diagramEditor.importElement("DeploymentDiagram");
  }
  
  /**
   * Opens a class diagram with real-time code generation and its code pane on. If importElement
   * returns another frame type or editor, the cast fails and only a warning is logged.
   */
  public void enableAutoRoute()
  {
		try
		{
			ProjectInternalFrame pif = (ProjectInternalFrame) diagramEditor.importElement("ClassDiagram");
			ClassDiagramEditor cde = (ClassDiagramEditor) pif.getEditor().getModel();
			cde.setRealTimeGenCode(true);
			cde.setCodePaneVisible(true);
		}
		catch(Exception e)
		{
			Log.logThrowableWarning(e);
		}
  }
  
  public void openUseCaseDiagram()
  {
	diagramEditor.importElement("UseCaseDiagram");
  }
  
  public void openIDE()
  {
    IdeCallbacks ideCallbacks = IdeConfig.getInstance().getCallbacks();
	// With no callbacks registered, the action does nothing.
	if(ideCallbacks != null)
	{
		ideCallbacks.gotoIDE();
	}
  }
  
  public void openCollaborationDiagram()
  {
	diagramEditor.importElement("CollaborationDiagram");
  }
}
