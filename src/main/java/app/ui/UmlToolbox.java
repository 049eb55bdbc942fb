/*
 * Builds the use case diagram editor's tool palette. createTools makes one instance of each tool,
 * and initTools registers them with translated labels, putting package and subsystem under the
 * shared "Package" group. initTools reads the fields that createTools fills, so createTools must
 * run first or null tools would be registered. The constructor wraps the diagram in a
 * ClassifierEditorPane and gives it the use case diagram icon.
 */
package app.ui;

import javax.swing.Icon;

public class UmlToolbox extends EditorPanel3 implements UseCaseConstants {
	/**
	 * One icon is shared by every instance and is returned by getIcon as well as set on the
	 * diagram.
	 */
	private static final Icon icon = UseCaseIcons.DIAGRAM_ICON;

	/**
	 * Shared translator for all instances; every palette label passes through translate before it
	 * is shown.
	 */
	private static LanguageManager resources = LanguageManager.getInstance();
	private PackageNode6 packageTool;
	private SubsystemFigure subsystemTool;
	private DependencyTool dependencyTool;
	private UseCaseElement2 useCaseTool;
	private ActorPresentation actorTool;
	private SystemElementTemplate systemTool;
	private AssociationFactory associationTool;
	private IncludeElement includeTool;
	private ExtendElement extendTool;
	private GeneralizationElement generalizationTool;
	private RealizationType realizationTool;
	private CollaborationElementType collaborationTool;
	private ContainmentRelationship containmentTool;

	public UmlToolbox(final AbstractDiagram diagram, final DiagramController diagramController ) {
		super(new ClassifierEditorPane(diagram, diagramController) );
		// Sets the same icon that getIcon reports on the diagram reached through the editor pane.
		getDiagram().setIcon(icon);
	}

	public Icon getIcon() {
		return icon;
	}

	protected void loadAllShapes() {
		super.loadAllShapes();
	}

	protected void initTools() {
		super.initTools();
		// The first argument is the group key, so Package and Subsystem end up together in one
		// group, while every other tool is added on its own.
		addGroupTool("Package", packageTool, resources.translate("Package"));
		addGroupTool("Package", subsystemTool, resources.translate("Subsystem"));
		addTool(systemTool, resources.translate("System"));
		addTool(dependencyTool, resources.translate("Dependency"));
		addTool(useCaseTool, resources.translate("Use Case"));
		addTool(actorTool, resources.translate("Actor"));
		addTool(associationTool, resources.translate("Association"));
		addTool(includeTool, resources.translate("Include"));
		addTool(extendTool, resources.translate("Extend"));
		addTool(generalizationTool, resources.translate("Generalization"));
		addTool(realizationTool, resources.translate("Realization"));
		addTool(collaborationTool, resources.translate("Collaboration"));
		addTool(containmentTool, resources.translate("Containment"));
	}

	@Override
	protected void createTools() {
		// The superclass tools are created first, and only then this diagram's thirteen tools,
		// each as a new instance per toolbox.
		super.createTools();
		subsystemTool = new SubsystemFigure();
		packageTool = new PackageNode6();
		dependencyTool = new DependencyTool();
		useCaseTool = new UseCaseElement2();
		actorTool = new ActorPresentation();
		systemTool = new SystemElementTemplate();
		associationTool = new AssociationFactory();
		includeTool = new IncludeElement();
		extendTool = new ExtendElement();
		generalizationTool = new GeneralizationElement();
		realizationTool = new RealizationType();
		collaborationTool = new CollaborationElementType();
		containmentTool = new ContainmentRelationship();
	}
}
