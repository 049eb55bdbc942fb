/*
 * Builds flow-of-event items from an activity diagram. It looks up the activity diagram by the
 * descriptor label and the use case model by the descriptor name, and registers a translator in
 * the settings container. It then walks one chain of transitions from an initial state and
 * collects each distinct action state it reaches. One item is created per collected state, owned
 * by that translator, in the order the states were reached.
 */
package app.ui;

import java.util.Vector;

/**
 * Follows the transitions from the initial state of an activity diagram and
 * creates an "ActionStateToFlowOfEvent" item for every action state reached,
 * named after that action state.
 */
public class ActionStateConverter extends ModelGeneratorProcessor {
    public ActionStateConverter() {

    }

    public ActionStateConverter(LicenseDescriptorBase des) {
        super(des);
    }

    public void process() {
        LicenseDescriptorBase descriptor = getModel();
        ActivityToUseCaseConverter usecaseDescriptor = (ActivityToUseCaseConverter) descriptor.getDescriptor();

        EntryManager context = descriptor.getContext();

        Project2 desc = context.getOwner();


        ItemCollection31 container = descriptor.getSettings();

        String descLabel = descriptor.getDescriptorLabel();
        String originalDiagramName = descriptor.getDescriptorName();

        ActivityDiagramTranslator translator = new ActivityDiagramTranslator();
        ActivityDiagramType activityDiagram = (ActivityDiagramType) ArrayUtils.findNamedDiagram(descLabel, desc);
        UseCaseModel useCaseDiagram = (UseCaseModel) ArrayUtils.findNodeNamed(originalDiagramName, desc);

        translator.setFallback(activityDiagram);
        translator.setUseCaseDiagram(useCaseDiagram);
        translator.setTarget(descriptor);
        // The translator goes into the container before any item, and every item below takes it as
        // owner.
        container.add(translator);

        DiagramElement5[] firstStates = activityDiagram.findByName("InitialState");
        DiagramElement5 firstState = null;

        // The initial state used is the first non-null one whose getTarget() is null; when none
        // qualifies, firstState stays null, the walk never starts and no items are made.
        if (firstStates != null) {
            int len = firstStates.length;

            for (int i = 0; i < len; i++) {
                ShapeElement ds = (ShapeElement) firstStates[i];
                if (ds != null && ds.getTarget() == null) {
                    firstState = ds;
                    break;
                }
            }
        }

        Vector vec = new Vector();
        DiagramElement5 nextState = firstState;
        DiagramElement5 toState = null;

        Connector2 action = null;
        String actionType = null;

        // Each pass moves one step along the chain, so the result is a single path, not every
        // branch of the diagram.
        while (nextState != null) {
            action = null;
            int len = nextState.getOutputPortCount();

            // Only the first output port of type "Transition" is followed; any later transitions
            // from the same state are ignored.
            for (int i = 0; i < len; i++) {
                Connector2 port = nextState.getOutputPort(i);
                if (port != null) {
                    actionType = port.getElementType();
                    if ("Transition".equals(actionType)) {

                        action = port;
                        break;
                    }
                }
            }
            // Cleared so the loop ends unless this step reaches a new action state.
            nextState = null;

            if (action != null) {

                toState = action.getToEnd();
                if (toState != null) {
                    String toStateType = toState.getNameValue();
                    if (toStateType != null && "ActionState".equals(toStateType)) {
                        // Stopping on a state already in vec ends cycles: for A → B → A the walk
                        // collects A and B, then finds A again and stops.
                        if (!vec.contains(toState)) {
                            nextState = toState;
                            vec.add(nextState);
                        }
                    }
                }
            }
        }

        Log.logLine("[#] Num of Action States: " + vec.size());
        int count = vec.size();
        for (int i = 0; i < count; i++) {
            ActionStateElement2 as = (ActionStateElement2) vec.get(i);
            String actiontype = as.getName();

            DiagramElementFactory dFactory = DiagramElementFactory.getInstance();
            AbstractLabeledItem in = (AbstractLabeledItem) dFactory.create(actiontype, null, "ActionStateToFlowOfEvent");


            in.setTarget(descriptor);
            in.setOwner(translator);

            in.setEditor(null);
            in.setLabel((as == null ? null : as));
            in.setItem(null);
            // Enabled follows index parity: the item at index 0 is disabled, index 1 enabled,
            // index 2 disabled, and so on.
            in.setEnabled(i % 2 != 0);

            container.add(in);
        }
    }
}
