/*
 * Builds an EditorPanel4 editor for any AbstractDiagram context, and all editors share one
 * DiagramController. registerAll binds the diagram type keys to a single factory instance in the
 * ElementFactory singleton.
 */
package app.ui;

public class DiagramPresenterFactory extends ElementFactory20 {

  DiagramController controller;

  public DiagramPresenterFactory(DiagramController controller) {
    this.controller = controller;
  }

  /**
   * A context that is not an AbstractDiagram, including null, yields null. Otherwise each call
   * logs the diagram and creates a new panel.
   */
  public AbstractToolPanel create(Object context) {
    if (context instanceof AbstractDiagram) {
      AbstractDiagram diagram = (AbstractDiagram) context;
      Log.logLine("rrrrr: " + diagram);
      return new EditorPanel4(diagram, controller);
    }
    return null;
  }

  /**
   * Every key maps to the same factory, so each of these diagram types opens editors bound to the
   * controller passed here.
   */
  public static final void registerAll(DiagramController controller) {
    DiagramPresenterFactory factory = new DiagramPresenterFactory(controller);
    ElementFactory.getInstance().register("DM_ActivityDiagram", factory);
    ElementFactory.getInstance().register("DM_ClassDiagram", factory);
    ElementFactory.getInstance().register("DM_CollaborationDiagram", factory);
    ElementFactory.getInstance().register("DM_ComponentDiagram", factory);
    ElementFactory.getInstance().register("DM_DeploymentDiagram", factory);
    ElementFactory.getInstance().register("DM_DeploymentDiagram", factory);
    ElementFactory.getInstance().register("DM_SequenceDiagram", factory);
    ElementFactory.getInstance().register("DM_StateDiagram", factory);
    ElementFactory.getInstance().register("DM_UseCaseDiagram", factory);
  }

}
