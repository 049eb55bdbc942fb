/*
 * Class-diagram editor panel that puts a tool palette and a scrollable diagram in the top of a
 * vertical split, with an optional code pane below, and keeps an ActiveDiagramManager in step with
 * the diagram. Several overridden hooks share fields: codePane and splitPane are created in
 * layoutComponents and ac in initUi, so later hooks depend on those having run first. Model
 * property changes toggle real-time code generation and code pane visibility. Selection changes
 * set the manager's active element.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class DiagramPanel6 extends EditorPanel3
{
    /**
     * Set only in initUi; refresh, setRealTimeGen, regenerateCode and onSelectionChanged all
     * dereference it, so each throws a NullPointerException if called before initUi.
     */
    private ActiveDiagramManager   ac;
    /**
     * Static, so every panel of this type shares the one class icon; the constructor also puts it
     * on the diagram.
     */
    private static final Icon   icon = ClassIcons.classIcon;

    // tools
    private ClassTool           classTool;
    private GeneralizationElement  generalizationTool;
    private UsageTool           usageTool;
    private RealizationType     realizationTool;
    private DependencyTool      dependencyTool;
    private DiagramRegistry4          associationTool;
    private PackageNode6           packageTool;
    private ModelDiagramPanel          modelTool;
    private SubsystemFigure         subsystemTool;
    private ContainmentRelationship      containmentTool;
    private CollaborationElementType    collaborationTool;
    private AssociationClassLinkTool associationClassTool;
    private NaryConnectorTool    naryAssociationTool;
    private AbstractionFactory      abstractionTool;
    private BindingDependencyModel     bindingTool;
    private AggregationRelation   aggregationTool;
    private CompositionDiagram    compositionTool;
    private PermissionNode       permissionTool;

    /**
     * Shared translator for the palette tool labels registered in initTools.
     */
    private final static LanguageManager resources = LanguageManager.getInstance();
    private FocusableEditor codePane;
    private JSplitPane splitPane;

    public void onWindowClosed(WindowEvent e)
    {
    }

    public void onWindowOpened(WindowEvent e)
    {

    }
    protected void refresh()
    {
        ac.finishDeferred();
    }
    protected void layoutComponents()
    {
        try
        {
            // The cast throws ClassCastException for any other model type; the catch below then
            // logs a warning and skips the remaining steps, leaving the panel without its split
            // pane and splitPane null.
            ClassDiagramEditor diagram = (ClassDiagramEditor) getDiagram().getModel();
            getDiagram().setAttachedEditor(getPalette());
            super.scrollPane = new PopupScrollPane(getDiagram(), this);

            JPanel scrollablePanel = new JPanel(new BorderLayout());
            scrollablePanel.add((Component) getPalette(), BorderLayout.WEST);
            scrollablePanel.add(super.scrollPane, BorderLayout.CENTER);
            // Vertical split: the palette and diagram go on top and the code pane optionally goes
            // below.
            splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
            splitPane.setTopComponent(scrollablePanel);
            // The top side receives 60% of any extra or lost space when the split is resized.
            splitPane.setResizeWeight(0.6);

            codePane = new FocusableEditor();
            codePane.setLineWrap(true);
            // A small preferred and minimum size keeps the code pane from claiming much room in the split.
            codePane.setPreferredSize(new Dimension(40,40));
            codePane.setMinimumSize(new Dimension(40,40));
            

            // The code pane is created either way, so setCodePaneVisible can attach it later even
            // when it starts hidden.
            if(diagram.isCodePaneVisible())
                splitPane.setBottomComponent(codePane);

            add(splitPane, BorderLayout.CENTER);
            getDiagram().setVerticalScrollBar(super.scrollPane.getHorizontalScrollBar());
            getDiagram().setHorizontalScrollBar(super.scrollPane.getVerticalScrollBar());
        }
        catch (Exception e)
        {
            app.ui.Log.logThrowableWarning(e);
        }
    }
    public DiagramPanel6(AbstractDiagram diagram, DiagramController diagController)
    {
        // The diagram and controller are wrapped in a CrcCardDiagramPane before the superclass
        // receives them; a listener built around this panel is then added to the model.
        super(new CrcCardDiagramPane(diagram, diagController));
        getDiagram().setIcon(icon);
        getDiagram().getModel().addChangeListener(new PropertyChangeForwarder4(this));
    }
    
     protected void createTools()
    {
        // The inherited tools come first; every field set below must be filled before initTools
        // passes it on, otherwise null tools would be registered.
        super.createTools();

        classTool = new ClassTool();
        generalizationTool = new GeneralizationElement();
        usageTool = new UsageTool();
        realizationTool = new RealizationType();
        associationTool = new DiagramRegistry4();
        packageTool = new PackageNode6();
        naryAssociationTool  = new NaryConnectorTool();
        associationClassTool = new AssociationClassLinkTool();
        dependencyTool = new DependencyTool();
        subsystemTool = new SubsystemFigure();
        collaborationTool = new CollaborationElementType();
        containmentTool = new ContainmentRelationship();
        modelTool = new ModelDiagramPanel();
        abstractionTool = new AbstractionFactory();
        bindingTool = new BindingDependencyModel();
        permissionTool = new PermissionNode();      
        aggregationTool = new AggregationRelation();
        compositionTool = new CompositionDiagram();
    }
    protected void initTools()
    {
        super.initTools();
        // Tools given the same group key (ContainerGroup, Assoication, Dependency) go through
        // addGroupTool with that key, while the rest are added one by one; each label is the
        // translated tool name.
        addGroupTool("ContainerGroup",packageTool, resources.translate("Package"));
        addGroupTool("ContainerGroup",subsystemTool, resources.translate("Subsystem"));
        addGroupTool("ContainerGroup",modelTool, resources.translate("Model"));
        addTool(classTool, resources.translate("Class"));
        addTool(generalizationTool, resources.translate("Generalization"));
        addTool(usageTool, resources.translate("Usage"));
        addTool(realizationTool, resources.translate("Realization"));
        addGroupTool("Assoication", associationTool, resources.translate("Association"));
        addTool(naryAssociationTool, resources.translate("N-ary Association"));
        addTool(associationClassTool, resources.translate("Association Class"));
        addGroupTool("Dependency",dependencyTool, resources.translate("Dependency"));
        addTool(collaborationTool, resources.translate("Collaboration"));
        addTool(containmentTool, resources.translate("Containment"));
        addGroupTool("Dependency",abstractionTool, resources.translate("Abstraction"));
        addGroupTool("Dependency", bindingTool, resources.translate("Binding Dependency"));
        addGroupTool("Dependency", permissionTool, resources.translate("Permission"));
        addGroupTool("Assoication", aggregationTool, resources.translate("Aggregation"));
        addGroupTool("Assoication", compositionTool, resources.translate("Composition"));
    }
    protected void setCodePaneVisible(boolean b)
    {
        // A null bottom component detaches the code pane but keeps the instance for reuse;
        // splitPane must already exist from layoutComponents.
        if(b)
            splitPane.setBottomComponent(codePane);
        else
            splitPane.setBottomComponent(null);
    }
    public Icon getIcon()
    {
        return icon;
    }
    protected void setRealTimeGen(boolean b)
    {
        ac.setEnabled(b);
    }
    protected void loadAllShapes()
    {
        super.loadAllShapes();
    }
    protected void initUi()
    {
        super.initUi();
        // Needs codePane from layoutComponents; if that hook has not run or failed early, the
        // manager receives null.
        ac = new ActiveDiagramManager(TargetRegistry.getInstance().getTarget(), codePane);

        getDiagram().dispatchEvent(new DeleteActionListener2(this));

        ClassDiagramEditor diagram = (ClassDiagramEditor) getDiagram().getModel();
        // Real-time generation starts in the state stored on the diagram; later changes to
        // realTimeGenCode are applied by onPropertyChange.
        ac.setEnabled(diagram.isRealTimeGenCode());
    }
    protected void regenerateCode()
    {
        ac.markDirtyAndRefresh();
    }
    final void onPropertyChange(PropertyChangeEvent event)
    {
        // Both recognized flags cast the new value to Boolean, so a null new value throws a
        // NullPointerException when unboxed.
        String propertyName = event.getPropertyName();

        // diagram specific properties
        if ("realTimeGenCode".equals(propertyName))
            setRealTimeGen(((Boolean) event.getNewValue()).booleanValue());
        else if ("showCodePane".equals(propertyName))
            setCodePaneVisible(((Boolean) event.getNewValue()).booleanValue());
        else if("0lyt".endsWith(propertyName))
            getDiagram().promptConfirm(true);
    }
    final void onSelectionChanged()
    {
        Vector<ShapeView> s = getDiagram().getToolController().getSelection();
        // Only a selection of exactly one shape becomes active; an empty, missing or multi-shape
        // selection clears the active element. Example: two selected shapes give size 2, so null
        // is passed.
        if(s==null || s.isEmpty() || s.size() > 1)
        {
            ac.changeActiveElement(null);
        }
        else if(s.firstElement() instanceof ShapeView)
        {
            // Any exception here is swallowed and the previously active element stays in place; a
            // null single entry fails the instanceof test and has the same result.
            try
            {
                ShapeView shape = s.firstElement();
                ShapeElement odm = shape.getOwnerDiagram();
                ac.changeActiveElement(odm);

            }
            catch(Exception ex)
            {
                //just return
            }
        }
   }    
}
