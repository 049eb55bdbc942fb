package app.ui;

import java.util.Hashtable;

/**
 * Keeps three tables of figure classes, each keyed by the same conversion names. createFig picks
 * the table from which of its first two arguments are non-null.
 */
public class SequenceFigFactory {
    /**
     * Each static field caches one loaded class. It is filled the first time registerAll looks it
     * up, so every name is passed to Class.forName at most once per loader.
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
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * registration calls need no try block. A missing class still stops construction.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    private Hashtable primaryClasses = new Hashtable();
    private static SequenceFigFactory instance = null;
    static Class secondaryInitialStateClass;
    static Class tertiaryTransitionClass;
    static Class secondaryFinalStateClass;
    static Class primaryActionStateClass;

    static Class primaryTransitionClass;
    static Class secondaryCollabActorClass;
    private Hashtable secondaryClasses = new Hashtable();
    static Class tertiaryFinalStateClass;
    static Class secondaryCollabDiagramClass;
    static Class primaryFinalStateClass;
    static Class secondaryDecisionClass;
    static Class primarySubactivityClass;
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

    private void registerSecondary(String string, Class class_) {
        this.secondaryClasses.put(string, class_);
    }

    /**
     * Registers the same eleven keys in all three tables. A key missing from one table makes
     * createFig return null for that table only. Hashtable.put replaces an earlier value under the
     * same key and throws on null values. classForName never returns null.
     */
    private void registerAll() {
        this.registerPrimary("ActivityDiagramScenarioToSequenceDiagram", primaryActivityScenarioClass == null ? (primaryActivityScenarioClass = SequenceFigFactory.classForName("v.C07078")) : primaryActivityScenarioClass);
        this.registerPrimary("InitialStateToSequenceDiagram", primaryInitialStateClass == null ? (primaryInitialStateClass = SequenceFigFactory.classForName("v.C00839")) : primaryInitialStateClass);
        this.registerPrimary("TransitionToSequenceDiagram", primaryTransitionClass == null ? (primaryTransitionClass = SequenceFigFactory.classForName("v.C04108")) : primaryTransitionClass);
        this.registerPrimary("ActionStateToSequenceDiagram", primaryActionStateClass == null ? (primaryActionStateClass = SequenceFigFactory.classForName("v.C03582")) : primaryActionStateClass);
        this.registerPrimary("DecisionToSequenceDiagram", primaryDecisionClass == null ? (primaryDecisionClass = SequenceFigFactory.classForName("v.C05540")) : primaryDecisionClass);
        this.registerPrimary("SubactivityStateToSequenceDiagram", primarySubactivityClass == null ? (primarySubactivityClass = SequenceFigFactory.classForName("v.C01143")) : primarySubactivityClass);
        this.registerPrimary("FinalStateToSequenceDiagram", primaryFinalStateClass == null ? (primaryFinalStateClass = SequenceFigFactory.classForName("v.C01280")) : primaryFinalStateClass);
        this.registerPrimary("CollaborationDiagramToSequenceDiagram", primaryCollabDiagramClass == null ? (primaryCollabDiagramClass = SequenceFigFactory.classForName("v.C09391")) : primaryCollabDiagramClass);
        this.registerPrimary("CollaborationActorToSequenceActor", primaryCollabActorClass == null ? (primaryCollabActorClass = SequenceFigFactory.classForName("v.C01273")) : primaryCollabActorClass);
        this.registerPrimary("CollaborationObjectToSequenceObject", primaryCollabObjectClass == null ? (primaryCollabObjectClass = SequenceFigFactory.classForName("v.C08876")) : primaryCollabObjectClass);
        this.registerPrimary("CollaborationMessageToSequenceMessage", primaryCollabMessageClass == null ? (primaryCollabMessageClass = SequenceFigFactory.classForName("v.C04436")) : primaryCollabMessageClass);
        this.registerSecondary("ActivityDiagramScenarioToSequenceDiagram", secondaryActivityScenarioClass == null ? (secondaryActivityScenarioClass = SequenceFigFactory.classForName("v.C01531")) : secondaryActivityScenarioClass);
        this.registerSecondary("InitialStateToSequenceDiagram", secondaryInitialStateClass == null ? (secondaryInitialStateClass = SequenceFigFactory.classForName("v.C07963")) : secondaryInitialStateClass);
        this.registerSecondary("TransitionToSequenceDiagram", secondaryTransitionClass == null ? (secondaryTransitionClass = SequenceFigFactory.classForName("v.C03635")) : secondaryTransitionClass);
        this.registerSecondary("ActionStateToSequenceDiagram", secondaryActionStateClass == null ? (secondaryActionStateClass = SequenceFigFactory.classForName("v.C00771")) : secondaryActionStateClass);
        this.registerSecondary("DecisionToSequenceDiagram", secondaryDecisionClass == null ? (secondaryDecisionClass = SequenceFigFactory.classForName("v.C07356")) : secondaryDecisionClass);
        this.registerSecondary("SubactivityStateToSequenceDiagram", secondarySubactivityClass == null ? (secondarySubactivityClass = SequenceFigFactory.classForName("v.C10568")) : secondarySubactivityClass);
        this.registerSecondary("FinalStateToSequenceDiagram", secondaryFinalStateClass == null ? (secondaryFinalStateClass = SequenceFigFactory.classForName("v.C05800")) : secondaryFinalStateClass);
        this.registerSecondary("CollaborationDiagramToSequenceDiagram", secondaryCollabDiagramClass == null ? (secondaryCollabDiagramClass = SequenceFigFactory.classForName("v.C01024")) : secondaryCollabDiagramClass);
        this.registerSecondary("CollaborationActorToSequenceActor", secondaryCollabActorClass == null ? (secondaryCollabActorClass = SequenceFigFactory.classForName("v.C06817")) : secondaryCollabActorClass);
        this.registerSecondary("CollaborationObjectToSequenceObject", secondaryCollabObjectClass == null ? (secondaryCollabObjectClass = SequenceFigFactory.classForName("v.C04897")) : secondaryCollabObjectClass);
        this.registerSecondary("CollaborationMessageToSequenceMessage", secondaryCollabMessageClass == null ? (secondaryCollabMessageClass = SequenceFigFactory.classForName("v.C02591")) : secondaryCollabMessageClass);
        this.registerTertiary("ActivityDiagramScenarioToSequenceDiagram", tertiaryActivityScenarioClass == null ? (tertiaryActivityScenarioClass = SequenceFigFactory.classForName("v.C05515")) : tertiaryActivityScenarioClass);
        this.registerTertiary("InitialStateToSequenceDiagram", tertiaryInitialStateClass == null ? (tertiaryInitialStateClass = SequenceFigFactory.classForName("v.C01485")) : tertiaryInitialStateClass);
        this.registerTertiary("TransitionToSequenceDiagram", tertiaryTransitionClass == null ? (tertiaryTransitionClass = SequenceFigFactory.classForName("v.C09028")) : tertiaryTransitionClass);
        this.registerTertiary("ActionStateToSequenceDiagram", tertiaryActionStateClass == null ? (tertiaryActionStateClass = SequenceFigFactory.classForName("v.C01719")) : tertiaryActionStateClass);
        this.registerTertiary("DecisionToSequenceDiagram", tertiaryDecisionClass == null ? (tertiaryDecisionClass = SequenceFigFactory.classForName("v.C03799")) : tertiaryDecisionClass);
        this.registerTertiary("SubactivityStateToSequenceDiagram", tertiarySubactivityClass == null ? (tertiarySubactivityClass = SequenceFigFactory.classForName("v.C04844")) : tertiarySubactivityClass);
        this.registerTertiary("FinalStateToSequenceDiagram", tertiaryFinalStateClass == null ? (tertiaryFinalStateClass = SequenceFigFactory.classForName("v.C00593")) : tertiaryFinalStateClass);
        this.registerTertiary("CollaborationDiagramToSequenceDiagram", tertiaryCollabDiagramClass == null ? (tertiaryCollabDiagramClass = SequenceFigFactory.classForName("v.C05238")) : tertiaryCollabDiagramClass);
        this.registerTertiary("CollaborationActorToSequenceActor", tertiaryCollabActorClass == null ? (tertiaryCollabActorClass = SequenceFigFactory.classForName("v.C01806")) : tertiaryCollabActorClass);
        this.registerTertiary("CollaborationObjectToSequenceObject", tertiaryCollabObjectClass == null ? (tertiaryCollabObjectClass = SequenceFigFactory.classForName("v.C06589")) : tertiaryCollabObjectClass);
        this.registerTertiary("CollaborationMessageToSequenceMessage", tertiaryCollabMessageClass == null ? (tertiaryCollabMessageClass = SequenceFigFactory.classForName("v.C08533")) : tertiaryCollabMessageClass);
    }

    private void registerTertiary(String string, Class class_) {
        this.tertiaryClasses.put(string, class_);
    }

    /**
     * The constructor loads all 33 classes at once. One unloadable class makes construction, and
     * so getInstance, throw NoClassDefFoundError.
     */
    private SequenceFigFactory() {
        this.registerAll();
    }

    /**
     * The first argument set with the second set selects the secondary table. The first argument
     * set with the second null selects the tertiary table. The first null with the second set
     * selects the primary table. Both null gives null.
     */
    public AbstractNode createFig(String string, String string2, String string3) {
        // Hashtable.get throws on a null key, so a null name has to be turned away before any
        // lookup.
        if (string3 == null) {
            return null;
        }
        Class class_ = null;
        if (string != null) {
            class_ = string2 != null ? (Class)this.secondaryClasses.get(string3) : (Class)this.tertiaryClasses.get(string3);
        } else if (string2 != null) {
            class_ = (Class)this.primaryClasses.get(string3);
        }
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

    /**
     * Built on the first call and reused after that.
     */
    public static SequenceFigFactory getInstance() {
        if (instance == null) {
            instance = new SequenceFigFactory();
        }
        return instance;
    }
}
