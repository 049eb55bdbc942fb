/*
 * Builds a deployment diagram editor on a DiagramCanvas: createTools makes one instance of each
 * tool, and initTools adds them to the palette with translated labels. Both call their super
 * method first, so the inherited tools are made and listed before these. createTools must run
 * before initTools, because initTools passes on the fields that createTools sets.
 */
package app.ui;

import javax.swing.Icon;

/**
 * Deployment diagram editor ("DeploymentDiagram" in DiagramRegistry): the component diagram's
 * tools (twin of ClassDiagramPalette) with the Node tool, for the element types the deployment
 * diagram allows (DeploymentPalette).
 */
public class DeploymentDiagramPanel extends EditorPanel3 {

  /**
   * Shared by all panels and loaded when DeploymentIcons is first initialised; the constructor
   * also sets it on the canvas's diagram.
   */
  private static final Icon icon = DeploymentIcons.deployment;
  /**
   * One LanguageManager instance translates the labels for every panel.
   */
  private static LanguageManager resources = LanguageManager.getInstance();
  private NodeTemplate nodeTool;
  private ComponentFigure componentTool;
  private ComponentInstanceNode componentInstanceTool;
  private ComponentInterfaceTool interfaceTool;
  private ComponentClassElement objectTool;
  private PackageNode6 packageTool;
  private SubsystemFigure subsystemTool;
  private ContainmentRelationship containmentTool;
  private DependencyTool dependencyTool;
  private GeneralizationElement generalizationTool;
  private RealizationType realizationTool;
  private AssociationFactory associationTool;

  public DeploymentDiagramPanel(AbstractDiagram diagram, DiagramController controller) {
    super(new DiagramCanvas(diagram, controller));
    getDiagram().setIcon(icon);
  }

  public Icon getIcon() {
    return icon;
  }

  protected void createTools() {
    super.createTools();
    nodeTool = new NodeTemplate();
    componentTool = new ComponentFigure();
    componentInstanceTool = new ComponentInstanceNode();
    interfaceTool = new ComponentInterfaceTool();
    objectTool = new ComponentClassElement();
    packageTool = new PackageNode6();
    subsystemTool = new SubsystemFigure();
    containmentTool = new ContainmentRelationship();
    dependencyTool = new DependencyTool();
    generalizationTool = new GeneralizationElement();
    realizationTool = new RealizationType();
    associationTool = new AssociationFactory();
  }

  protected void initTools() {
    super.initTools();
    // Palette order follows these calls, so Node comes first, before Association.
    addTool(nodeTool, resources.translate("Node"));
    addTool(associationTool, resources.translate("Association"));
    addTool(componentTool, resources.translate("Component"));
    addTool(componentInstanceTool, resources.translate("Component Instance"));
    addTool(interfaceTool, resources.translate("Interface"));
    addTool(objectTool, resources.translate("Object"));
    addTool(dependencyTool, resources.translate("Dependency"));
    // Package and Subsystem are added under the same group name, package.
    addGroupTool("package", packageTool, resources.translate("Package"));
    addGroupTool("package", subsystemTool, resources.translate("Subsystem"));
    addTool(containmentTool, resources.translate("Containment"));
    addTool(generalizationTool, resources.translate("Generalization"));
    addTool(realizationTool, resources.translate("Realization"));
  }
}
