/*
 * Creates three services, each bound to the same MainController, once in the constructor, and
 * returns those same instances from its getters: ViewFactory7 as the project, DiagramTypeSupport
 * as the editor and EmptyEditorListener as the canvas.
 */
package app.ui;

public class ServiceLocator3
  implements app.ui.ProjectContext
{
  private MainController context;
  private ViewFactory7 projectService;
  private DiagramTypeSupport stateService;
  private EmptyEditorListener dataService;

  public ItemList7 getProject()
  {
    return this.projectService;
  }

  public AbstractListenerList getEditor() {
    return this.stateService;
  }

  public AbstractListenerHost getCanvas() {
    return this.dataService;
  }

  public ServiceLocator3(MainController context) {
    this.context = context;
    this.stateService = new DiagramTypeSupport(this.context);
    this.dataService = new EmptyEditorListener(this.context);
    this.projectService = new ViewFactory7(this.context);
  }
}
