/*
 * Editor pane for collaboration diagrams. The given diagram is wrapped in a
 * SequenceDiagramContainer and given the collaboration icon. createTools builds the palette tools
 * into fields, and initTools registers those same fields under translated labels, so it depends on
 * createTools having run first. layoutComponents places the palette on the west, the scroll pane
 * in the center and a one-column swimlane header bar beside it, then hands that bar to the diagram
 * as its callback.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JPanel;

public class CollaborationDiagramPane extends EditorPanel3 {
/**
 * The icon for this editor.
 */
private static final Icon icon = CollaborationIcons.COLLABORATION_DIAGRAM;

private static LanguageManager resources = LanguageManager.getInstance();
/**
 * The child pane.
 */
private ColumnHeaderBar swimLaneList;

private DependencyTool dependencyTool;

private SubsystemFigure subsystemTool;

private PackageNode6 packageTool;

private CollaborationObjectNode objectTool;

private CollaborationLinkTool linkTool;

private CollaborationMessageShape messageFromTool;

private CollaborationMessageShape messageToTool;

private ActorPresentation actorTool;

private GeneralizationElement generalizationTool;

private CollaborationSwimLaneFigure swimlaneTool;

private ClassifierRoleFigure classifierRoleTool;

private AssociationRoleElement associationRoleTool;

private ContainmentRelationship containmentTool;

public CollaborationDiagramPane(AbstractDiagram diagram, 
								DiagramController controller) {
	
	// layoutComponents later casts getDiagram() to SequenceDiagramContainer, which depends on the
	// diagram being wrapped here.
	super(new SequenceDiagramContainer(diagram, controller));
	
	getDiagram().setIcon(
			icon);
}

public Icon getIcon() {
	return icon;
}

protected void initUi() {
	super.initUi();
}

protected void createTools() {
	
	super.createTools();
	
	packageTool = new PackageNode6();
	subsystemTool = new SubsystemFigure();
	dependencyTool = 
		new DependencyTool();
	objectTool = new CollaborationObjectNode();
	linkTool = new CollaborationLinkTool();
	// The shape built with 1 is registered as "Message From" and the one built with 2 as "Message
	// To".
	messageFromTool = new CollaborationMessageShape(1);
	messageToTool = new CollaborationMessageShape(2);
	actorTool = new ActorPresentation();
	generalizationTool = new GeneralizationElement();
	swimlaneTool = new CollaborationSwimLaneFigure();
	classifierRoleTool = new ClassifierRoleFigure();
	associationRoleTool = new AssociationRoleElement();
	containmentTool = new ContainmentRelationship();
}

protected void layoutComponents() {

	try {
		getDiagram().setAttachedEditor(getPalette());

		scrollPane = new PopupScrollPane(getDiagram(), this);

		// Builds a single-column header bar named "CollaborationSwimLane" over the scroll pane,
		// with its header hidden.
		String[] swimlaneName = new String[1];
		swimlaneName[0] = "CollaborationSwimLane";
		swimLaneList = new ColumnHeaderBar(
				getDiagram(), 1,
				swimlaneName, getScrollPane());
		swimLaneList.setHeaderVisible(false);

		JPanel column = new JPanel(new BorderLayout());

		// the palette goes to the west
		add((Component) getPalette(), BorderLayout.WEST);

		column.add(scrollPane, BorderLayout.CENTER);

		column.add(swimLaneList, BorderLayout.WEST);

		add(column);

		getDiagram().setVerticalScrollBar(scrollPane.
				getHorizontalScrollBar());
		getDiagram().setHorizontalScrollBar(scrollPane.
				getVerticalScrollBar());

	       ((SequenceDiagramContainer)getDiagram()).setCallback(
		   swimLaneList);
				   

	} catch (Exception ignore) {
		// Any failure during layout is logged as a warning, and the pane keeps whatever components
		// were already added.
		Log.logThrowableWarning(ignore);
	}
}

protected void initTools() {

	super.initTools();

	// The package and subsystem tools share the "Package" group in the palette.
	addGroupTool(
			"Package", packageTool, resources.translate("Package"));
	addGroupTool(
			"Package", subsystemTool, resources.translate("Subsystem"));
	addTool(dependencyTool, resources.translate("Dependency"));
	addTool(objectTool, resources.translate("Object"));
	addTool(classifierRoleTool, 
			resources.translate("Classifier Role"));
	addTool(linkTool, resources.translate("Link"));
	addTool(associationRoleTool, 
			resources.translate("Association Role"));
	addTool(messageToTool, resources.translate("Message To"));
	addTool(messageFromTool, 
			resources.translate("Message From"));
	addTool(actorTool, resources.translate("Actor"));
	addTool(generalizationTool, 
			resources.translate("Generalization"));

	addTool(swimlaneTool, 
			resources.translate("Swimlane"));
	addTool(containmentTool, 
			resources.translate("Containment"));

}

protected void loadAllShapes() {

	super.loadAllShapes();
}

}
