/*
 * Defines the state diagram kind under the name StateDiagram, together with its fixed list of
 * element type names.
 */
package app.ui;

public class StateDiagramDefinition extends AbstractDiagram
{
   /**
    * Array of types for state diagrams.
    */
   private static final String[] STATE_TYPES = {
           "NOTE",
           "Anchor",
           "Constraint",
           "Subsystem",
           "State",
           "ConcurrentState",
           "SubmachineState",
           "CallState",
           "ActionState",
           "InitialState",
           "FinalState",
           "JunctionPoint",
           "DynamicPoint",
           "HistoryState",
           "Transition",
           "SynchState",
           "VerticalSynchronizationbar",
           "HorizontalSynchronizationbar",
           "StubState",
           "Containment",
           "GenericConnector",
           "GraphicShape"
   };

   /**
    * Constructs a StateDiagramDefinition instance.
    */
   public StateDiagramDefinition()
   {
      // The static array is passed to the superclass as it is, on every construction.
      super("StateDiagram", STATE_TYPES);
   }
}
