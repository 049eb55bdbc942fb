/*
 * Builds the palette of state chart tools. createTools() makes one instance of each tool and keeps
 * it in a private field. initTools() then adds those fields to the palette in display order, with
 * labels looked up through the shared LanguageManager. The constructor hands the base panel a
 * DiagramCanvas built from the diagram and controller, then puts the shared state chart icon on
 * the diagram. The tool fields are the state that createTools() and initTools() share, which is
 * why their order matters.
 */
package app.ui;

import javax.swing.Icon;

public class StateChartPalette extends EditorPanel3 {

    /**
     * Returns the same static icon the constructor puts on the diagram, so the panel and its
     * diagram show one icon.
     */
    public Icon getIcon() {
          return icon;
       }

       /**
        * Only delegates to the base class and adds nothing of its own.
        */
       protected void initUi() {
          super.initUi();
       }

       /**
        * All tool fields are assigned only in createTools(), so this must run after it.
        */
       protected void initTools() {
          // Whatever the base initTools() adds comes before the state chart tools.
          super.initTools();
          // The order of these calls is the order in the palette. Tools added with the same group
          // name ("State", "Synch") share one group.
          addTool(subsystemTool, resources.translate("Subsystem"));
          // Group keys such as "State" are passed as plain strings, not through translate(). Only
          // the label is translated, so the keys stay the same in every language.
          addGroupTool("State", stateTool, resources.translate( "State"));
          addGroupTool("State", concurrentStateTool, resources.translate( "Concurrent State"));
          addGroupTool("State", submachineStateTool, resources.translate( "Submachine State"));          
          addGroupTool("State", callStateTool, resources.translate( "Call State"));          
          addGroupTool("State", actionStateTool, resources.translate( "Action State"));          
          addTool(initialStateTool, resources.translate("Initial State"));
          addTool(finalStateTool, resources.translate("Final State"));
          addTool(junctionTool, resources.translate("Junction Point"));
          addTool(dynamicChoiceTool, resources.translate("State Dynamic Choice Point"));
          addTool(historyStateTool, resources.translate("History State"));
          addTool(transitionTool, resources.translate("Transition"));
          addTool(synchStateTool, resources.translate("Synch State"));
          addGroupTool("Synch", verticalSyncTool, resources.translate("Vertical Synchronization"));
          addGroupTool("Synch", horizontalSyncTool, resources.translate("Horizontal Synchronization"));          
          addTool(stubStateTool, resources.translate("Stub State"));
          addTool(containmentTool, resources.translate("Containment"));
       }

       /**
        * The background icon is set after the base constructor has built the canvas, since
        * getDiagram() needs it.
        */
       public StateChartPalette(AbstractDiagram d, DiagramController c) {
          // The canvas is built here from d and c and owned by the base panel, which reaches it
          // through getDiagram().
          super(new DiagramCanvas(d, c));
          getDiagram().setIcon(icon);
       }


      /**
       * The base tools are created first, then one instance of each state chart tool.
       */
      protected void createTools() {
         super.createTools();

         // Each call gives every field a fresh tool instance, replacing any earlier one.
         // initTools() adds whichever instances the fields hold when it runs.
         stateTool = new StateView2();
         initialStateTool = new InitialStateFigure();
         finalStateTool = new FinalStateNode2();
         junctionTool = new JunctionPointFigure();
         dynamicChoiceTool = new DynamicPointNode();

         historyStateTool = new HistoryStateItem();
         transitionTool = new TransitionElementDefaults();
         synchStateTool = new SynchStateElement();
         verticalSyncTool = new VerticalSyncBar3();
         submachineStateTool = new SubmachineStateNode();
         callStateTool = new CallStateDiagram();
         stubStateTool = new StubStateFigure();
         concurrentStateTool = new ConcurrentStateNode();
         subsystemTool = new SubsystemFigure();
         horizontalSyncTool = new HorizontalSynchronizationBar();
         actionStateTool = new ActionStateNode();
         containmentTool = new ContainmentRelationship();
      }

      /**
       * Every tool field stays null until createTools() assigns it.
       */
      private StateView2 stateTool;
      private DynamicPointNode dynamicChoiceTool;
      private HorizontalSynchronizationBar horizontalSyncTool;
      private SubmachineStateNode submachineStateTool;
      private CallStateDiagram callStateTool;
      private TransitionElementDefaults transitionTool;
      private InitialStateFigure initialStateTool;
      private HistoryStateItem historyStateTool;
      private FinalStateNode2 finalStateTool;
      private VerticalSyncBar3 verticalSyncTool;
      private StubStateFigure stubStateTool;
      private ConcurrentStateNode concurrentStateTool;
      private SubsystemFigure subsystemTool;
      private JunctionPointFigure junctionTool;
      private SynchStateElement synchStateTool;
      private ActionStateNode actionStateTool;
      private ContainmentRelationship containmentTool;
      /**
       * Static and shared by every palette; labels are translated when initTools() runs.
       */
      static private LanguageManager resources =  LanguageManager.getInstance();
      /**
       * Static final, so every palette and every diagram it is set on share one Icon object.
       */
      private static final Icon icon = StateIcons.STATE_CHART;
   }
