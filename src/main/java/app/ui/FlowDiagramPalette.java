/*
 * Builds the tool palette of a flow diagram editor. The static block registers shape renderers
 * with the shared ShapeRendererRegistry once, when the class loads, before any palette exists.
 * initTools adds a selector, a connector tool, four standard shapes, and quick-create links
 * between pairs of those shapes. addFlow uses palette2 as each link's connector tool, so the
 * connector must be created before any flow is added.
 */
package app.ui;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class FlowDiagramPalette extends EditorPanel3 
{
    /**
     * The connector tool. It is null until initTools runs, and every link made by addFlow refers
     * to it.
     */
    ClassFigure palette2;

    /**
     * Runs once per class loading. The icon images are read from the ResourceIcons, ResourceIcons2
     * and ActivityIcons constants at that moment.
     */
    static 
    {
        ShapeRendererRegistry reg = ShapeRendererRegistry.getInstance();

        reg.register(new DatabaseRendererDescriptor());
        reg.register(new WorkstationNode());
        reg.register(new FolderNode());
        reg.register(new ModelElementType2());

        reg.register(new RectangleShape(ResourceIcons.RECTANGLE.getImage()));
        reg.register(new RoundRectangleFigure(ResourceIcons.ROUND_RECTANGLE.getImage()));
        reg.register(new ProcessElement(ResourceIcons2.PROCESS.getImage()));
        reg.register(new ClassShapeDescriptor(ResourceIcons.CLASS.getImage()));
        reg.register(new ParallelogramShapeUI(ResourceIcons.PARALLELOGRAM.getImage()));
        reg.register(new EllipseShape2(ResourceIcons.ELLIPSE.getImage()));
        reg.register(new UpArrow(ResourceIcons.UP_ARROW.getImage()));
        reg.register(new DownArrowShape(ResourceIcons.DOWN_ARROW.getImage()));
        reg.register(new LeftArrowButton(ResourceIcons.LEFT_ARROW.getImage()));
        reg.register(new InterfaceTool(ResourceIcons.INTERFACE.getImage()));
        reg.register(new WorkerShape(ResourceIcons2.WORKER.getImage()));
        reg.register(new DocumentShapeItem(ResourceIcons.DOCUMENT.getImage()));
        reg.register(new DiamondShapeDescriptor(ActivityIcons.DECISION_POINT.getImage()));

    }

    protected void initTools()
    {
        // The selector tool is made the palette's owner before any other tool is added.
        SelectableItem selectTool = getShapeFactory().createIconNode(getDiagram(), null, "Selector", ClassifierIcons.SELECTOR);
        getPalette().setOwner(selectTool);

        palette2 = new FlowConnectorElement();
        palette2.setIcon(StateIcons.CONNECTOR); 
        addTool(palette2, "Connector");

        // The returned states serve as sources and targets for the links below. The two strings
        // are a shape key and a display label.
        DiagramState process = addStandardShape(null, "process", "Process");
        DiagramState decision = addStandardShape(null, "diamond", "Decision");
        DiagramState businessActor = addStandardShape(null, "worker", "Business Actor");
        DiagramState document = addStandardShape(null, "document", "Document");


        // Five links are made: process to decision, process to document, decision to process,
        // business actor to process, and business actor to document. The empty name is not used,
        // because addFlow builds the label from the state labels.
        addFlow(process, decision, "resource_centric/VPUML/diagram/flow_to_decision.gif", "");
        addFlow(process, document, "resource_centric/VPUML/diagram/flow_to_document.gif", "");
        addFlow(decision, process, "resource_centric/VPUML/diagram/flow_to_process.gif", "");
        addFlow(businessActor, process, "resource_centric/VPUML/diagram/flow_to_process.gif", "");
        addFlow(businessActor, document, "resource_centric/VPUML/diagram/flow_to_document.gif", "");
    }

    public Icon getIcon()
    {
         return ActivityIcons.FLOW_DIAGRAM;
    }

    /**
     * Loads the icon from the path, or uses null if the resource is missing. It then creates a
     * link labelled with both state labels, for example "A -> B" for labels A and B, adds it to
     * the diagram, and attaches it as a child of state1.
     */
    private void addFlow(DiagramState state1, DiagramState state2, String iconPath, String name)
    {
         DiagramCanvas canvas = getDiagram();

         Image icon = null;
         ImageIcon ii = ResourceLoader.getSharedInstance().getResourceIcon(iconPath);
         if(ii != null)
             icon = ii.getImage(); 

         // state2 is passed as the link's target, together with the palette2 connector tool.
         AssociationConnector link = new AssociationConnector(canvas, 1, icon, 
                                                    state1.getLabel() + " -> " + state2.getLabel(), palette2, state2);
         getDiagram().add(link);
         state1.addChild(link);
    }

    /**
     * Wraps the diagram and controller in an ActivityLink and hands it to the superclass.
     */
    public FlowDiagramPalette(AbstractDiagram diagram, DiagramController controller)
    {
        super(new ActivityLink(diagram, controller));
    }
}
