/*
 * Stores, as plain strings, the ids that converting an extending use case produces: the
 * sub-activity, its initial state, the start and end transitions and the target node, plus the
 * actor's name. This class only writes these fields and never reads them back.
 */
package app.ui;

/**
 * Mapping record of an extending use case turned into a sub-activity. It is kept under the
 * converter's node with the use case id as its name, so findChild(useCaseId) finds it again.
 */
public class ExtendingUseCaseToSubactivity extends NamedElement7 {
    private String subActivityId;
    private String initialStateId;
    private String startTransitionId;
    private String targetNodeId;
    private String endTransitionId;
    private String actorName;

    public ExtendingUseCaseToSubactivity() {
    }

    public String getKind() {
        return "ExtendingUseCaseToSubactivity";
    }

    /**
     * The use case id has no field of its own, so this call is what makes the record findable by
     * name; this class sets no name otherwise.
     */
    public void setUseCaseId(String id) {
        setName(id);
    }

    public void setSubActivityId(String id) {
        subActivityId = id;
    }

    public void setInitialStateId(String id) {
        initialStateId = id;
    }

    public void setStartTransitionId(String id) {
        startTransitionId = id;
    }

    public void setTargetNodeId(String id) {
        targetNodeId = id;
    }

    public void setEndTransitionId(String id) {
        endTransitionId = id;
    }

    public void setActorName(String name) {
        actorName = name;
    }
}
