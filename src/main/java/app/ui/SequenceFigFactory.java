/*
 * Keeps three lookup tables that map the same eleven conversion names to view classes, and builds
 * an instance of one class on request. The private constructor fills all three tables at once,
 * loading all thirty-three classes by name. getInstance hands out a single shared factory created
 * on first use. createFig picks a table by which of its first two arguments are null, looks up its
 * third argument as the key, and returns a new instance or null.
 */
package app.ui;

import java.util.Hashtable;

public class SequenceFigFactory {
    /**
     * Each static Class field caches one class resolved in registerAll. The prefix names the table
     * it is stored in and the rest names the conversion key, so tertiaryInitialStateClass holds
     * the tertiary entry for "InitialStateToSequenceDiagram".
     */
    static Class tertiaryInitialStateClass;
    static Class primaryCollabObjectClass;
    static Class tertiaryActivityScenarioClass;
    static Class tertiarySubactivityClass;
    static Class tertiaryCollabMessageClass;
    static Class primaryCollabDiagramClass;
    static Class secondarySubactivityClass;
    static Class primaryInitialStateClass;
    static Class primaryActivityScenarioClass;
    static Class tertiaryCollabActorClass;
    static Class tertiaryDecisionClass;
    static Class secondaryTransitionClass;
    static Class primaryCollabMessageClass;

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so the lookup fits inside the registration expressions. As a result, a class that
     * cannot be found makes construction fail.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    /**
     * The primary table, used by createFig when only its second argument is non-null.
     */
    private Hashtable primaryClasses = new Hashtable();
    /**
     * The shared factory, created on the first getInstance call.
     */
    private static SequenceFigFactory instance = null;
    static Class secondaryInitialStateClass;
    static Class tertiaryTransitionClass;
    static Class secondaryFinalStateClass;
    static Class primaryActionStateClass;

    static Class primaryTransitionClass;
    static Class secondaryCollabActorClass;
    /**
     * The secondary table, used when both of the first two arguments are non-null.
     */
    private Hashtable secondaryClasses = new Hashtable();
    static Class tertiaryFinalStateClass;
    static Class secondaryCollabDiagramClass;
    static Class primaryFinalStateClass;
    static Class secondaryDecisionClass;
    static Class primarySubactivityClass;
    /**
     * The tertiary table, used when the first argument is non-null and the second is null.
     */
    private Hashtable tertiaryClasses = new Hashtable();
    static Class tertiaryCollabDiagramClass;
    static Class secondaryCollabObjectClass;
    static Class tertiaryCollabObjectClass;
    static Class secondaryCollabMessageClass;
    static Class secondaryActivityScenarioClass;
    static Class tertiaryActionStateClass;
    static Class secondaryActionStateClass;
    static Class primaryDecisionClass;
    static Class primaryCollabActorClass;

    /**
     * Hashtable.put replaces any class already stored under the same name, so registering a key
     * twice keeps the later class.
     */
    private void registerSecondary(String string, Class class_) {
        this.secondaryClasses.put(string, class_);
    }

    private void registerAll() {
        // Each line resolves its class only while the cached field is still null, then stores it.
        // All three blocks use the same eleven keys, so every key is present in every table.
        this.registerPrimary("ActivityDiagramScenarioToSequenceDiagram", primaryActivityScenarioClass == null ? (primaryActivityScenarioClass = SequenceFigFactory.classForName("app.ui.RefreshableItem")) : primaryActivityScenarioClass);
        this.registerPrimary("InitialStateToSequenceDiagram", primaryInitialStateClass == null ? (primaryInitialStateClass = SequenceFigFactory.classForName("app.ui.InitialStateNoOp")) : primaryInitialStateClass);
        this.registerPrimary("TransitionToSequenceDiagram", primaryTransitionClass == null ? (primaryTransitionClass = SequenceFigFactory.classForName("app.ui.DefaultTask")) : primaryTransitionClass);
        this.registerPrimary("ActionStateToSequenceDiagram", primaryActionStateClass == null ? (primaryActionStateClass = SequenceFigFactory.classForName("app.ui.NoOpViewlet")) : primaryActionStateClass);
        this.registerPrimary("DecisionToSequenceDiagram", primaryDecisionClass == null ? (primaryDecisionClass = SequenceFigFactory.classForName("app.ui.EmptyDiagramElement")) : primaryDecisionClass);
        this.registerPrimary("SubactivityStateToSequenceDiagram", primarySubactivityClass == null ? (primarySubactivityClass = SequenceFigFactory.classForName("app.ui.NoOpView")) : primarySubactivityClass);
        this.registerPrimary("FinalStateToSequenceDiagram", primaryFinalStateClass == null ? (primaryFinalStateClass = SequenceFigFactory.classForName("app.ui.FinalStateNoOp")) : primaryFinalStateClass);
        this.registerPrimary("CollaborationDiagramToSequenceDiagram", primaryCollabDiagramClass == null ? (primaryCollabDiagramClass = SequenceFigFactory.classForName("app.ui.NoOpAction")) : primaryCollabDiagramClass);
        this.registerPrimary("CollaborationActorToSequenceActor", primaryCollabActorClass == null ? (primaryCollabActorClass = SequenceFigFactory.classForName("app.ui.ApplyAction")) : primaryCollabActorClass);
        this.registerPrimary("CollaborationObjectToSequenceObject", primaryCollabObjectClass == null ? (primaryCollabObjectClass = SequenceFigFactory.classForName("app.ui.DefaultHandler4")) : primaryCollabObjectClass);
        this.registerPrimary("CollaborationMessageToSequenceMessage", primaryCollabMessageClass == null ? (primaryCollabMessageClass = SequenceFigFactory.classForName("app.ui.DiagramViewAdapter")) : primaryCollabMessageClass);
        this.registerSecondary("ActivityDiagramScenarioToSequenceDiagram", secondaryActivityScenarioClass == null ? (secondaryActivityScenarioClass = SequenceFigFactory.classForName("app.ui.CollaborationDiagramAction")) : secondaryActivityScenarioClass);
        this.registerSecondary("InitialStateToSequenceDiagram", secondaryInitialStateClass == null ? (secondaryInitialStateClass = SequenceFigFactory.classForName("app.ui.DefaultHandler5")) : secondaryInitialStateClass);
        this.registerSecondary("TransitionToSequenceDiagram", secondaryTransitionClass == null ? (secondaryTransitionClass = SequenceFigFactory.classForName("app.ui.IdleTool")) : secondaryTransitionClass);
        this.registerSecondary("ActionStateToSequenceDiagram", secondaryActionStateClass == null ? (secondaryActionStateClass = SequenceFigFactory.classForName("app.ui.DefaultStateHandler")) : secondaryActionStateClass);
        this.registerSecondary("DecisionToSequenceDiagram", secondaryDecisionClass == null ? (secondaryDecisionClass = SequenceFigFactory.classForName("app.ui.EmptyClassNode")) : secondaryDecisionClass);
        this.registerSecondary("SubactivityStateToSequenceDiagram", secondarySubactivityClass == null ? (secondarySubactivityClass = SequenceFigFactory.classForName("app.ui.EmptyAction2")) : secondarySubactivityClass);
        this.registerSecondary("FinalStateToSequenceDiagram", secondaryFinalStateClass == null ? (secondaryFinalStateClass = SequenceFigFactory.classForName("app.ui.DefaultAction")) : secondaryFinalStateClass);
        this.registerSecondary("CollaborationDiagramToSequenceDiagram", secondaryCollabDiagramClass == null ? (secondaryCollabDiagramClass = SequenceFigFactory.classForName("app.ui.EmptyAction")) : secondaryCollabDiagramClass);
        this.registerSecondary("CollaborationActorToSequenceActor", secondaryCollabActorClass == null ? (secondaryCollabActorClass = SequenceFigFactory.classForName("app.ui.NoOpAction4")) : secondaryCollabActorClass);
        this.registerSecondary("CollaborationObjectToSequenceObject", secondaryCollabObjectClass == null ? (secondaryCollabObjectClass = SequenceFigFactory.classForName("app.ui.PlaceholderUpdater")) : secondaryCollabObjectClass);
        this.registerSecondary("CollaborationMessageToSequenceMessage", secondaryCollabMessageClass == null ? (secondaryCollabMessageClass = SequenceFigFactory.classForName("app.ui.DefaultTool")) : secondaryCollabMessageClass);
        this.registerTertiary("ActivityDiagramScenarioToSequenceDiagram", tertiaryActivityScenarioClass == null ? (tertiaryActivityScenarioClass = SequenceFigFactory.classForName("app.ui.CreateSequenceDiagramAction")) : tertiaryActivityScenarioClass);
        this.registerTertiary("InitialStateToSequenceDiagram", tertiaryInitialStateClass == null ? (tertiaryInitialStateClass = SequenceFigFactory.classForName("app.ui.ModelUpdater")) : tertiaryInitialStateClass);
        this.registerTertiary("TransitionToSequenceDiagram", tertiaryTransitionClass == null ? (tertiaryTransitionClass = SequenceFigFactory.classForName("app.ui.SettingsSaveAction")) : tertiaryTransitionClass);
        this.registerTertiary("ActionStateToSequenceDiagram", tertiaryActionStateClass == null ? (tertiaryActionStateClass = SequenceFigFactory.classForName("app.ui.ExtensionPointModelUpdater")) : tertiaryActionStateClass);
        this.registerTertiary("DecisionToSequenceDiagram", tertiaryDecisionClass == null ? (tertiaryDecisionClass = SequenceFigFactory.classForName("app.ui.SyncCollectionAction")) : tertiaryDecisionClass);
        this.registerTertiary("SubactivityStateToSequenceDiagram", tertiarySubactivityClass == null ? (tertiarySubactivityClass = SequenceFigFactory.classForName("app.ui.SubactivitySequenceStep")) : tertiarySubactivityClass);
        this.registerTertiary("FinalStateToSequenceDiagram", tertiaryFinalStateClass == null ? (tertiaryFinalStateClass = SequenceFigFactory.classForName("app.ui.FinalStateSequenceStep")) : tertiaryFinalStateClass);
        this.registerTertiary("CollaborationDiagramToSequenceDiagram", tertiaryCollabDiagramClass == null ? (tertiaryCollabDiagramClass = SequenceFigFactory.classForName("app.ui.AddNoteAction")) : tertiaryCollabDiagramClass);
        this.registerTertiary("CollaborationActorToSequenceActor", tertiaryCollabActorClass == null ? (tertiaryCollabActorClass = SequenceFigFactory.classForName("app.ui.ObjectActorLinker")) : tertiaryCollabActorClass);
        this.registerTertiary("CollaborationObjectToSequenceObject", tertiaryCollabObjectClass == null ? (tertiaryCollabObjectClass = SequenceFigFactory.classForName("app.ui.SequenceLinker")) : tertiaryCollabObjectClass);
        this.registerTertiary("CollaborationMessageToSequenceMessage", tertiaryCollabMessageClass == null ? (tertiaryCollabMessageClass = SequenceFigFactory.classForName("app.ui.SequenceMessageCreator2")) : tertiaryCollabMessageClass);
    }

    /**
     * Fills the tertiary table. Like the other two register methods, it is called only from
     * registerAll.
     */
    private void registerTertiary(String string, Class class_) {
        this.tertiaryClasses.put(string, class_);
    }

    /**
     * The constructor is private, so instances come only from getInstance, and every table is
     * complete before it returns.
     */
    private SequenceFigFactory() {
        this.registerAll();
    }

    public AbstractNode createFig(String string, String string2, String string3) {
        // Hashtable.get throws NullPointerException on a null key, so a missing key must be
        // answered here before any lookup.
        if (string3 == null) {
            return null;
        }
        Class class_ = null;
        // Only whether the first two arguments are null matters, never their text. For the key
        // "DecisionToSequenceDiagram", ("a", "b") gives EmptyClassNode, ("a", null) gives
        // SyncCollectionAction, (null, "b") gives EmptyDiagramElement, and (null, null) gives
        // null.
        if (string != null) {
            class_ = string2 != null ? (Class)this.secondaryClasses.get(string3) : (Class)this.tertiaryClasses.get(string3);
        } else if (string2 != null) {
            class_ = (Class)this.primaryClasses.get(string3);
        }
        // An unknown key, or two null selector arguments, ends here with null.
        if (class_ == null) {
            return null;
        }
        // The class needs an accessible no-argument constructor. A constructor failure, or a class
        // that is not an AbstractNode, is logged and turned into null rather than thrown.
        try {
            return (AbstractNode)class_.newInstance();
        } catch (Exception exception) {
            Log.logThrowableError(exception);
            return null;
        }
    }

    private void registerPrimary(String string, Class class_) {
        this.primaryClasses.put(string, class_);
    }

    public static SequenceFigFactory getInstance() {
        // The first call builds the factory and so loads every registered class. If construction
        // throws, instance stays null and the next call tries again; otherwise later calls return
        // the same object.
        if (instance == null) {
            instance = new SequenceFigFactory();
        }
        return instance;
    }
}
