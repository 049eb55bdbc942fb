package app.ui;

/**
 * Singleton answering which link actions an operation element allows. Each check asks an edit
 * policy obtained from a fresh ModelElementNode4 bound to the element.
 */
public class ConstraintChecker extends AbstractMessageSender {

    /**
     * single instance
     */
    private static ConstraintChecker instance;

    public boolean canLink(ModelElement5 item) {

        return checkRelease(item);

    }

    public boolean canLinkAny(ModelElement5 sender) {

        // Evaluates in the order create, copy, delete, remove, release and stops at the first
        // true, so the remaining checks do not run.
        return (checkCreate(sender) ||
                checkCopy(sender) ||
                checkDelete(sender) ||
                checkRemove(sender) ||
                checkRelease(sender));

    }

    private boolean checkCopy(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.bind(sender);

        boolean flag = false;
        int num = 0;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        // Exceptions from the policy are logged at debug level and leave the flag false. The
        // policy model is detached afterwards in every case.
        try {
            flag = clientPart.isApplicable();
            clientPart.dispose();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setModel(null);

        // Only isApplicable decides this check. The policy is also disposed inside the try.
        flag = flag  &&  flag;
        if (flag) {
            // The result of checking the referenced element is discarded. Only this element's
            // flags decide the return value.
            canLinkAny(preferences.getCopyReference(sender));
        }
        return flag;

    }

    private ConstraintChecker() {

    }


    /**
     * Dropping, swapping and renaming are never allowed.
     */
    public boolean canDrop(ModelElement5 sender) {
        return false;
    }

    /**
     * Copy permission comes from the delete check, which needs an applicable static operation.
     */
    public boolean canCopy(ModelElement5 item) {
        return checkDelete(item);
    }

    /**
     * Move permission comes from the remove check, which needs an applicable native operation.
     */
    public boolean canMove(ModelElement5 item) {
        return checkRemove(item);
    }

    public boolean canSwap(ModelElement5 item) {
        return false;
    }

    public boolean canRename(ModelElement5 item) {
        return false;
    }

    public boolean canInsert(ModelElement5 item) {
        return checkCreate(item);
    }

    /**
     * Requires an applicable operation that is also synchronized.
     */
    private boolean checkRelease(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.bind(sender);

        boolean flag = false;
        boolean flag2 = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isApplicable();
            flag2 = clientPart.isSynchronizedOperation();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setModel(null);

        flag = flag  &&  flag2;
        if (flag) {
            canLinkAny(preferences.getReleaseReference(sender));
        }
        return flag;

    }

    private boolean checkDelete(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.bind(sender);

        boolean flag = false;
        boolean flag2 = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isApplicable();
            flag2 = clientPart.isStaticOperation();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setModel(null);

        flag = flag  &&  flag2;
        if (flag) {
            canLinkAny(preferences.getDeleteReference(sender));
        }
        return flag;

    }

    private boolean checkRemove(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.bind(sender);

        boolean flag = false;
        boolean flag2 = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isApplicable();
            flag2 = clientPart.isNativeOperation();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setModel(null);

        flag = flag  &&  flag2;
        if (flag) {
            canLinkAny(preferences.getRemoveReference(sender));
        }
        return flag;

    }

    public boolean checkCopyAlias(ModelElement5 sender) {
        return checkCopy(sender);
    }

    private boolean checkCreate(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.bind(sender);

        boolean flag = false;
        boolean flag2 = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            // Requires the element to be both accessible and applicable.
            flag = clientPart.isAccessible();
            flag2 = clientPart.isApplicable();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setModel(null);

        flag = flag  &&  flag2;
        if (flag) {
            canLinkAny(preferences.getCreateReference(sender));
        }
        return flag;

    }

    /**
     * Get singleton instance
     *
     * @return ConstraintChecker
     */
    public static ConstraintChecker getInstance() {

        // Lazy creation. The null check is not synchronized.
        if (instance == null) {
            instance = new ConstraintChecker();
        }

        return instance;

    }
}
