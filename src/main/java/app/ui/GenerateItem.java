package app.ui;

/**
 * Tracks the generation state of one item. Expected moves: CLEAR or DISCARDED to DIRTY, DIRTY to
 * GENERATE, CLEAR to GENERATE, GENERATE or CLEAR to DISCARDED, DISCARDED or GENERATE to CLEAR, and
 * DIRTY to CLEAR. Any other move is only logged with a stack trace, and the state changes anyway.
 */
public class GenerateItem {

    private ModelHolder2 link;

    public static final short STATE_CLEAR = 0;
    public static final short STATE_DIRTY = 1;
    public static final short STATE_GENERATE = 2;
    public static final short STATE_DISCARDED = 3;
    /**
     * Sentinel outside every state code, so a frozen CLEAR (0) is not mistaken for no snapshot.
     */
    private static final short NOT_FROZEN = -1;

    private short state = STATE_DIRTY;
    private short frozenState = NOT_FROZEN;

    private ElementSet2 manager;
    private ModelElement5 classifier;

    private boolean flag;
    private ObservableNode container;

    private DocumentSource group;

    /**
     * Debug text: identity from hashCode, the class name when a classifier is set, then the state
     * name.
     */
    public String toString2() {
        StringBuffer sb = new StringBuffer("GenerateItem=");
        sb.append(hashCode());
        sb.append(": ");
        ModelElement5 classifer = getClassifier();
        if (classifer != null) {
            sb.append("className=");
            sb.append(classifer.getName());
            sb.append(", ");
        }
        sb.append("state=");
        switch (getState()) {
            case STATE_DIRTY :
                sb.append("dirty");
                break;
            case STATE_GENERATE :
                sb.append("generate");
                break;
            case STATE_CLEAR :
                sb.append("clear");
                break;
        }
        return sb.toString();
    }

    // methods for setting the state
    public void setGroup(DocumentSource grp) {
        // Same group is a no-op. The old group loses this item before the new one gets it, so this
        // method keeps the item in at most one group.
        if (group == grp)
            return;
        if (group != null)
            group.removeItem(this);

        group = grp;
        if (group != null)
            group.addIfAbsent(this);
    }
    // changes the current state to DIRTY
    // the current state is expected to be CLEAR or DISCARDED
    public void switchToDirty() {
        if (isDirty())
            return;
        // Only a log entry; the switch below still happens.
        if (!(isClear() || isDiscarded()))
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to switch from "
                        + state
                        + " to "
                        + STATE_DIRTY));
        setState(STATE_DIRTY);
    }
    // changes the current state to GENERATE
    // the current state is expected to be DIRTY
    public void generate() {
        if (isGenerate())
            return;
        if (!isDirty())
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to switch from "
                        + state
                        + " to "
                        + STATE_GENERATE));
        setState(STATE_GENERATE);

        // Generating also marks the link's owner view unmodified. With no link, only the state
        // changes.
        ModelHolder2 mg = getLink();
        if (mg != null)
            mg.getOwnerView().setModified(false);
    }
    // changes the current state to GENERATE
    // the current state is expected to be CLEAR
    public void skipToGenerate() {
        // Unlike generate(), there is no early return when already GENERATE, and the owner view's
        // modified flag is left alone.
        if (!isClear())
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to skip from "
                        + state
                        + " to "
                        + STATE_GENERATE));
        // passes through DIRTY on the way to GENERATE
        setState(STATE_DIRTY);
        setState(STATE_GENERATE);
    }
    // changes the current state to DISCARDED
    // the current state is expected to be GENERATE or CLEAR
    public void discard() {
        if (isDiscarded())
            return;
        if (!(isGenerate() || isClear()))
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to switch from "
                        + state
                        + " to "
                        + STATE_DISCARDED));
        setState(STATE_DISCARDED);
    }
    // changes the current state to CLEAR
    // the current state is expected to be DISCARDED
    public void switchToClear() {
        if (isClear())
            return;
        if (!(isDiscarded()))
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to switch from "
                        + state
                        + " to "
                        + STATE_CLEAR));
        setState(STATE_CLEAR);
    }
    // changes the current state to CLEAR
    // the current state is expected to be GENERATE
    public void resetToClear() {
        if (isClear()) {
            return;
        }

        if (!isGenerate())
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to switch from "
                        + state
                        + " to "
                        + STATE_CLEAR));

        setState(STATE_CLEAR);
    }
    // changes the current state to CLEAR after
    // intermediate switching to GENERATE
    // the current state is expected to be DIRTY
    public void consume() {
        // Ends in CLEAR without touching the owner view's modified flag.
        if (!isDirty())
            Log.logStackTraceDebug(
                new RuntimeException(
                    "invalid state to consume from "
                        + state
                        + " to "
                        + STATE_CLEAR));
        setState(STATE_GENERATE);
        setState(STATE_CLEAR);
    }
    public boolean isFlag() {
        return flag;
    }
    public void setFlag(boolean value) {
        flag = value;
    }
    // methods for getting the state
    public boolean isClear() {
        return (state == STATE_CLEAR);
    }
    public boolean isDirty() {
        return (state == STATE_DIRTY);
    }
    public boolean isGenerate() {
        return (state == STATE_GENERATE);
    }
    public boolean isDiscarded() {
        return (state == STATE_DISCARDED);
    }
    public short getState() {
        return state;
    }
    public DocumentSource getGroup() {
        return group;
    }
    // create a new GenerateItem which is dirty by default
    GenerateItem() {
        super();
        setState(STATE_DIRTY);
    }
    // drops the group reference and releases the link
    void detach() {
        // Unlike setGroup(null), the group is not asked to remove this item.
        if (group != null)
            group = null;
        ModelHolder2 mg = getLink();
        if (mg != null)
            mg.setDelegate(null);
    }
    /**
     * Only one snapshot at a time: a second freeze throws, and so does unfreeze without a freeze.
     * State changes made in between are overwritten by unfreeze.
     */
    public void freeze() {
        if (frozenState == NOT_FROZEN)
            frozenState = getState();
        else
            throw new RuntimeException("The state is already freezed");
    }
    public void unfreeze() {
        if (frozenState != NOT_FROZEN) {
            setState(frozenState);
            frozenState = NOT_FROZEN;
        } else
            throw new RuntimeException("The state is not yet freezed");
    }
    public void setManager(ElementSet2 lb) {
        manager = lb;
    }
    void removeFromManager() {
        // setManager must have been called first, or this throws NullPointerException.
        manager.remove(this);
    }
    public void setLink(ModelHolder2 ml) {
        // ml must not be null. The old link's delegate is cleared before the new link takes this
        // item as delegate.
        if (link == ml)
            return;

        if (link != null)
            link.setDelegate(null);
        link = ml;
        link.setDelegate(this);
    }
    private void setState(short code) {
        state = code;
    }
    public ModelHolder2 getLink() {
        return link;
    }
    public ModelElement5 getClassifier() {
        return classifier;
    }
    public void setClassifier(ModelElement5 value) {
        classifier = value;
    }
    public ObservableNode getContainer() {
        return container;
    }
    public void setContainer(ObservableNode value) {
        container = value;
    }
}
