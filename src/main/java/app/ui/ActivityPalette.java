/*
 * Builds the editing panel for activity diagrams. The constructor gives the superclass an
 * ActivityDiagramView that wraps the given diagram, then puts a horizontal swim-lane header bar
 * above it and makes that bar the view's controller. createTools creates one figure per palette
 * entry, and initTools registers each one with a translated label. createTools therefore has to
 * run before initTools, or the values passed to addTool would still be null. The two
 * synchronization bars and the four state variants go into the shared groups "Synch" and "State";
 * every other figure is added as a single tool.
 */
package app.ui;

import java.awt.BorderLayout;

public class ActivityPalette extends EditorPanel3 {

    /**
     * Shared by every instance: getIcon returns it, and the constructor sets it on the diagram
     * view.
     */
    private static final javax.swing.Icon icon = ActivityIcons.activityIcon;

    /**
     * Used only in initTools, to translate each tool label before it is shown.
     */
    private static final LanguageManager resources = LanguageManager.getInstance();

    //Palette objects
    private ActionStateNode actionState;
    private ActivityObjectNode objectNode;
    private CallStateDiagram callState;
    /**
     * Header bar at the top of the panel; the constructor builds it, not createTools, and it is
     * never registered as a tool.
     */
    private ColumnHeaderBar swimLaneCombo;
    private ConcurrentStateNode concurrentState;
    private ContainmentRelationship containment;
    private DecisionPointFigure decisionPoint;
    private FinalStateNode2 finalState;
    private HorizontalSynchronizationBar horizontalSynch;
    private InitialStateFigure initialState;
    private ObjectFlowDiagram objectFlow;
    private SubActivityFigure subactivity;
    private SignalReceiptNode signalReceipt;
    private SignalSendingShape signalSending;
    private StateView2 state;
    private SubmachineStateNode submachineState;
    private SubsystemFigure subsystem;
    private SwimLaneDiagram swimlane;
    private TransitionModel transition;
    private VerticalSyncBar2 verticalSynch;

       public javax.swing.Icon getIcon()
       {
             return icon;
       }

        /**
         * Adds nothing to the superclass behaviour.
         */
        protected void loadAllShapes() {
                super.loadAllShapes();
        }
        /**
         * Tools are registered in the order written here. Calls to addGroupTool with the same key,
         * such as the two "Synch" bars, put those tools in one group.
         */
        protected void initTools(){
                super.initTools();
                addTool(subsystem, resources.translate("Subsystem"));
                addTool(actionState, resources.translate("Action State"));
                addTool(subactivity, resources.translate("Subactivity"));
                addTool(initialState, resources.translate("Initial State"));
                addTool(finalState, resources.translate("Final State"));
                addTool(transition, resources.translate("Transition"));
                addGroupTool("Synch", horizontalSynch, resources.translate("Horizontal Synchronization"));
                addGroupTool("Synch", verticalSynch, resources.translate("Vertical Synchronization"));
                addTool(decisionPoint, resources.translate("Decision Point"));
                addTool(signalReceipt, resources.translate("Signal Receipt"));
                addTool(signalSending, resources.translate("Signal Sending"));
                addTool(objectNode, resources.translate("Object"));
                addTool(objectFlow, resources.translate("Object Flow"));
                addTool(swimlane, resources.translate("Swimlane"));
                addTool(containment, resources.translate("Containment"));
                addGroupTool("State", state, resources.translate("State"));
                addGroupTool("State", callState, resources.translate("Call State"));
                addGroupTool("State", concurrentState, resources.translate("Concurrent State"));
                addGroupTool("State", submachineState, resources.translate("Submachine State"));

        }
/**
 * The later cast to ActivityDiagramView relies on getDiagram returning the view passed to super.
 * The header bar is given that diagram and the panel's scroll pane, and is given a single column
 * header.
 */
public ActivityPalette(AbstractDiagram diagram,DiagramController dc) {
  super(new ActivityDiagramView(diagram,dc));
    String[] headers = {"ActivitySwimLane"};
    swimLaneCombo = new ColumnHeaderBar(getDiagram(), ColumnHeaderBar.HORIZONTAL, headers, this.getScrollPane() );
    this.add(swimLaneCombo, BorderLayout.NORTH);
    this.getDiagram().setIcon(icon);
    ((ActivityDiagramView)this.getDiagram()).setController(this.swimLaneCombo);
}
  /**
   * These fields have no initializers, so values assigned here are kept even if this method runs
   * from the superclass constructor, before this class's own field setup.
   */
  protected void createTools(){
      super.createTools();
      actionState = new ActionStateNode();
      subactivity = new SubActivityFigure();

    initialState = new InitialStateFigure();
      finalState = new FinalStateNode2();
      transition = new TransitionModel();
      horizontalSynch = new HorizontalSynchronizationBar();
      verticalSynch = new VerticalSyncBar2();
      decisionPoint = new DecisionPointFigure();
      signalReceipt = new SignalReceiptNode();
      signalSending = new SignalSendingShape();
      objectNode = new ActivityObjectNode();
      objectFlow = new ObjectFlowDiagram();
      swimlane = new SwimLaneDiagram();
      subsystem = new SubsystemFigure();
      containment = new ContainmentRelationship();
      state = new StateView2();
      callState = new CallStateDiagram();
      concurrentState = new ConcurrentStateNode();
      submachineState = new SubmachineStateNode();
      
  }
}
