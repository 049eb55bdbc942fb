/*
 * Builds a diagram editor panel whose palette offers component-diagram tools: dependency,
 * component, component instance, interface, object, package, subsystem, containment,
 * generalization, realization and association. The tool fields are filled in createTools and read
 * in initTools. So createTools has to run first, or addTool receives null. Each palette label is
 * passed through the shared LanguageManager before it is shown.
 */
package app.ui;

import javax.swing.Icon;

public class ClassDiagramPalette
  extends EditorPanel3
  implements ModelNode9
{
  private ContainmentRelationship containmentTool;
  /**
   * Shared by every instance. The constructor also sets it on the diagram, and getIcon returns it.
   */
  private static final Icon icon = ComponentIcons.componentDiagram;
  private static LanguageManager resources = LanguageManager.getInstance();
  private ComponentClassElement objectTool;
  private SubsystemFigure subsystemTool;
  private PackageNode6 packageTool;
  private ComponentFigure componentTool;
  private RealizationType realizationTool;
  private AssociationFactory associationTool;
  private ComponentInterfaceTool interfaceTool;
  private ComponentInstanceNode componentInstanceTool;
  private DependencyTool dependencyTool;
  private GeneralizationElement generalizationTool;

  protected void initUi()
  {
    super.initUi();
  }

  protected void loadAllShapes()
  {
    super.loadAllShapes();
  }

  public Icon getIcon()
  {
    return icon;
  }

  /**
   * Wraps the given view and controller in a DiagramCanvas for the base panel, then tags that
   * diagram with the same icon that getIcon returns.
   */
  public ClassDiagramPalette(AbstractDiagram abstractdiagramview, DiagramController abstractdiagramcontroller)
  {
    super(new DiagramCanvas(abstractdiagramview, abstractdiagramcontroller));
    getDiagram().setIcon(icon);
  }

  /**
   * Creates one instance of each tool. These are the objects that initTools registers, so calling
   * initTools before this would pass null to addTool.
   */
  protected void createTools()
  {
    super.createTools();
    this.dependencyTool = new DependencyTool();
    this.componentTool = new ComponentFigure();
    this.componentInstanceTool = new ComponentInstanceNode();
    this.interfaceTool = new ComponentInterfaceTool();
    this.objectTool = new ComponentClassElement();
    this.packageTool = new PackageNode6();
    this.subsystemTool = new SubsystemFigure();
    this.containmentTool = new ContainmentRelationship();
    this.generalizationTool = new GeneralizationElement();
    this.realizationTool = new RealizationType();
    this.associationTool = new AssociationFactory();
  }

  protected void initTools()
  {
    super.initTools();
    addTool(this.dependencyTool, resources.translate("Dependency"));
    addTool(this.componentTool, resources.translate("Component"));
    addTool(this.componentInstanceTool, resources.translate("Component Instance"));
    addTool(this.interfaceTool, resources.translate("Interface"));
    addTool(this.objectTool, resources.translate("Object"));
    // Package and subsystem are both registered under the group key "package", unlike the other
    // tools, which are added singly with addTool.
    addGroupTool("package", this.packageTool, resources.translate("Package"));
    addGroupTool("package", this.subsystemTool, resources.translate("Subsystem"));
    addTool(this.containmentTool, resources.translate("Containment"));
    addTool(this.generalizationTool, resources.translate("Generalization"));
    addTool(this.realizationTool, resources.translate("Realization"));
    addTool(this.associationTool, resources.translate("Association"));
  }
}
