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
        node.setNode(sender);

        boolean flag = false;
        int num = 0;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        // Exceptions from the policy are logged at debug level and leave the flag false. The
        // policy model is detached afterwards in every case.
        try {
            flag = clientPart.isAbstract();
            num = clientPart.isFinal() ? 1 : 0;
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        // An operation both abstract and final conflicts.
        flag = flag  &&  num != 0;
        if (flag) {
            dispatch(preferences.finalOrAbstractError(sender));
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
     * Copy permission comes from the delete check, which needs an abstract static operation.
     */
    public boolean canCopy(ModelElement5 item) {
        return checkDelete(item);
    }

    /**
     * Move permission comes from the remove check, which needs an abstract native operation.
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
     * Requires an abstract operation that is also synchronized.
     */
    private boolean checkRelease(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean flag = false;
        boolean isSynchronized = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isAbstract();
            isSynchronized = clientPart.isSynchronized();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        flag = flag  &&  isSynchronized;
        if (flag) {
            dispatch(preferences.synchronizedOrAbstractError(sender));
        }
        return flag;

    }

    private boolean checkDelete(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean flag = false;
        boolean isStatic = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isAbstract();
            isStatic = clientPart.isStatic();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        flag = flag  &&  isStatic;
        if (flag) {
            dispatch(preferences.staticOrAbstractError(sender));
        }
        return flag;

    }

    private boolean checkRemove(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean flag = false;
        boolean isNative = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            flag = clientPart.isAbstract();
            isNative = clientPart.isNative();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        flag = flag  &&  isNative;
        if (flag) {
            dispatch(preferences.nativeOrAbstractError(sender));
        }
        return flag;

    }

    public boolean checkCopyAlias(ModelElement5 sender) {
        return checkCopy(sender);
    }

    private boolean checkCreate(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean flag = false;
        boolean isAbstract = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            // Requires the element to be both private and abstract.
            flag = clientPart.isPrivate();
            isAbstract = clientPart.isAbstract();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        flag = flag  &&  isAbstract;
        if (flag) {
            dispatch(preferences.privateOrAbstractError(sender));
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
