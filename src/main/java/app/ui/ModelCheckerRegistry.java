/*
 * Maps model-type names to validation rules in a static table that is filled once when the class
 * loads, then checks a repository's elements against it. checkModel() reads each element's model
 * type, looks its rule up through checkerFor(), and has that rule validate the element into a new
 * status list that sits between start and completion entries. Elements whose type has no entry are
 * not validated and only produce a log warning.
 */
package app.ui;

import java.util.Hashtable;

// -----------------------------------------------------------------------------
// The model checker factory
// Returns the appropriate model checker for a given model element type checking
// name.
//
// -----------------------------------------------------------------------------
public class ModelCheckerRegistry
{
    /**
     * Keys must equal what getCheckerKey() returns, case included. Each value is cast to
     * DefaultValidationRule in checkerFor(), so every registered object must be one or that cast
     * throws.
     */
    private static final Hashtable checkers;
    private static DefaultValidationRule defaultChecker = null;
    
    /**
     * Runs once, before any static member is first used, so the table is complete before
     * checkerFor() can be called. If a key were put twice, the later value would replace the
     * earlier one.
     */
    static
    {
        checkers = new Hashtable();
        
        // Each put creates its own instance, so no two keys share a rule object, even where the
        // class repeats, as with Package and Class.
        checkers.put("Actor", new ShapeUpdater());
        checkers.put("UseCase", new DiagramPanelBase());
        checkers.put("System", new DefaultScoreView());

        checkers.put("Include", new PlaceholderView3());
        checkers.put("Extend", new NullComponent());

        checkers.put("Object", new PlaceholderView4());
        checkers.put("ObjectActor", new PlaceholderNode());
        
        checkers.put("SequenceMessage", new DefaultLayoutPanel());
        checkers.put("SequenceDurationMessage", new PlaceholderPanel());
        checkers.put("SequenceCreateMessage", new ElementRowModel());
        checkers.put("SequenceSelfMessage", new DefaultPanel4());
        checkers.put("SequenceConcurrent", new BaseComponent());

        checkers.put("ClassifierRole", new PlaceholderView5());
        checkers.put("CollaborationLink", new DefaultDiagramView2());
        checkers.put("CollaborationLinkEnd", new EmptyItem());
        checkers.put("AssociationRole", new DefaultViewer());
        checkers.put("AssociationEndRole", new ExtensionStub());
        checkers.put("CollaborationMessageFrom", new DefaultDiagramView5());
        // CollaborationMessageTo, AssociationEnd, ObjectFlow and ActivityObject get the plain
        // DefaultValidationRule rather than a subclass of it.
        checkers.put("CollaborationMessageTo", new DefaultValidationRule());        
        
        checkers.put("SwimLane", new SimpleDiagramElement());
        checkers.put("HistoryState", new DefaultActivityView());
        checkers.put("State", new RelationshipStub());
        checkers.put("InitialState", new DefaultDiagramNode());
        checkers.put("FinalState", new EmptyCompartment());
        checkers.put("JunctionPoint", new StubPanel());
        checkers.put("DynamicPoint", new DefaultDiagramView6());
        checkers.put("Transition", new SimpleConnectorPanel());
        checkers.put("SynchState", new AlternateRenderer());
        // The key is matched exactly as spelled here.
        checkers.put("Synchronizationbar", new ElementNode3());
        checkers.put("SubmachineState", new DefaultViewBase());
        checkers.put("CallState", new DefaultPanel2());
        checkers.put("StubState", new ViewHelper());
        checkers.put("ConcurrentState", new DefaultRenderer());
        
        checkers.put("Generalization", new ReservedMarker());
        checkers.put("Realization", new PlaceholderView());
        checkers.put("Subsystem", new ClassifierParser());
        checkers.put("Usage", new EmptyConnector());
        checkers.put("Collaboration", new EmptyNodeList());
        
        checkers.put("Package", new ElementDecorator());
        checkers.put("Operation", new ReturnTypeChecker());
        checkers.put("Class", new ElementDecorator());
        checkers.put("Association", new NavigableEndsValidator());
        checkers.put("AssociationEnd", new DefaultValidationRule());
        checkers.put("AssociationClass", new DefaultPanel6());
        checkers.put("Dependency", new DefaultElement3());

        checkers.put("Model", new PlaceholderElement());
        checkers.put("Constraint", new PlaceholderElement3());
        checkers.put("NARY", new DefaultDiagram());
                
        checkers.put("Node", new EmptyFigure());
        checkers.put("Component", new DefaultElement());
        checkers.put("Interface", new DefaultConnector());
        checkers.put("ComponentObject", new PlaceholderComponent());
        checkers.put("ComponentInstance", new PlaceholderElement2());
        
        checkers.put("ObjectFlow", new DefaultValidationRule());
        checkers.put("ActivityObject", new DefaultValidationRule());
        checkers.put("SignalSending", new DefaultNode());
        checkers.put("DecisionPoint", new DecisionPointFigure2());
        checkers.put("SubActivity", new FigureStub());
        checkers.put("ActionState", new DefaultDiagramView4());
        checkers.put("SignalReceipt", new PlaceholderView2());
        
        // Assigned last in the static block. checkerFor() does not read it.
        defaultChecker = new DefaultValidationRule();
    }
    
    /**
     * Each call uses a new status list. The start and completion entries are added even when there
     * are no elements.
     */
    public void checkModel(DataTypeRepository _owner)
    {
        // validate() writes each rule's findings into this list, so they land after the start
        // entry and before the completion entry.
        DelegatingElementCollection myStatusList = new DelegatingElementCollection();
        LogEntry item = new LogEntry();
        item.setName("Model checking started");
        // The start and completion entries both use kind 2.
        item.setKind(2);

        // put the item on the buffer & render it
        myStatusList.add(item);

        String key;
        DefaultValidationRule checker;

        // Elements are visited in the order of this array, so the findings in the status list
        // follow the same order.
        ModelElement5[] instances = _owner.toElementArray();

        // A null array behaves like an empty one: the method goes straight to the completion
        // entry.
        if (instances != null)
        {
            int myLength = instances.length;

            if (myLength > 0)
            {
                for (int i = 0; i < myLength; i++)
                {
                    ModelElement5 listedElement = instances[i];
                    // The model type string is used as the key as it stands, so for example
                    // "class" would find nothing while "Class" finds its rule.
                    key = listedElement.getModelType();
                    
                    // An unknown or null key gives no checker, and the element is only logged as a
                    // warning and skipped.
                    checker = checkerFor(key);

                    if (checker != null)
                    {
                        // Every rule gets the same list, so findings from all elements build up in
                        // one place.
                        checker.validate(myStatusList, listedElement);
                    }
                    else
                    {
                        // This warning goes to the log, not to the status list, so the status list
                        // shows nothing for a skipped element.
                        Log.logStringWarning("No model checker for: " + listedElement.getName() + ": " + key);
                    }
                }
            }
        }

        LogEntry item2 = new LogEntry();
        item2.setName("Model checking completed");
        item2.setKind(2);

        // put the item on the buffer & render it
        myStatusList.add(item2);
    }
    
    /**
     * Static, so callers can look up a rule without an instance. It returns the rule for a key
     * equal to one of the registered strings, and null for any other key.
     */
    public static DefaultValidationRule checkerFor(Object _key)
    {
        DefaultValidationRule c = null;
        
        // The null check is needed because Hashtable.get() throws NullPointerException on a null
        // key.
        if (_key != null)
        {
            // The table is written only in the static block, so lookups always see the same fixed
            // set of entries.
            c = (DefaultValidationRule)checkers.get(_key);
        }
        
        return c;
    }
}
