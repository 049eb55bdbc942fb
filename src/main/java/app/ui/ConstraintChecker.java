/*
 * Checks an element's operation modifiers for forbidden pairs and reports each pair it finds
 * through dispatch. Every private check wraps the element in a new node and reads two flags from
 * its edit policy inside a try that only logs failures. It then clears the formatter's operation
 * and combines the two flags. A true result means a conflict, and the message built from
 * preferences has already been sent. The public methods map onto these checks or return false
 * outright, and one lazily created instance is shared through getInstance.
 */
package app.ui;

public class ConstraintChecker extends AbstractMessageSender {

    /**
     * single instance
     */
    private static ConstraintChecker instance;

    public boolean canLink(ModelElement5 item) {

        return checkRelease(item);

    }

    public boolean canLinkAny(ModelElement5 sender) {

        // Short-circuit || stops at the first conflict, so only that check sends its message, and
        // this order decides which message it is. Example: an operation that is private, abstract
        // and static stops at checkCreate and sends only the private/abstract message.
        return (checkCreate(sender) ||
                checkCopy(sender) ||
                checkDelete(sender) ||
                checkRemove(sender) ||
                checkRelease(sender));

    }

    private boolean checkCopy(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean conflict = false;
        int num = 0;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            conflict = clientPart.isAbstract();
            // The final flag becomes 1 or 0 and is compared with zero below.
            num = clientPart.isFinal() ? 1 : 0;
        }
        catch (Throwable throwable) {
            // A failing read keeps the flags read so far. If isFinal throws after isAbstract
            // returned true, conflict stays true but num stays 0, so nothing is reported.
            Log.logStackTraceDebug(throwable);
        }

        // The formatter's operation is cleared after the reads whether or not they succeeded.
        clientPart.setOperation(null);

        // An operation both abstract and final conflicts.
        conflict = conflict  &&  num != 0;
        if (conflict) {
            dispatch(preferences.finalOrAbstractError(sender));
        }
        return conflict;

    }

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private ConstraintChecker() {

    }


    /**
     * This returns false without inspecting the element; canSwap and canRename below do the same.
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

        boolean conflict = false;
        boolean isSynchronized = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            conflict = clientPart.isAbstract();
            isSynchronized = clientPart.isSynchronized();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        // Both flags must hold. An operation that is only abstract, or only synchronized, gives
        // false and sends no message.
        conflict = conflict  &&  isSynchronized;
        if (conflict) {
            dispatch(preferences.synchronizedOrAbstractError(sender));
        }
        return conflict;

    }

    private boolean checkDelete(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean conflict = false;
        boolean isStatic = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            conflict = clientPart.isAbstract();
            isStatic = clientPart.isStatic();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        conflict = conflict  &&  isStatic;
        if (conflict) {
            dispatch(preferences.staticOrAbstractError(sender));
        }
        return conflict;

    }

    private boolean checkRemove(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean conflict = false;
        boolean isNative = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            conflict = clientPart.isAbstract();
            isNative = clientPart.isNative();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        conflict = conflict  &&  isNative;
        if (conflict) {
            dispatch(preferences.nativeOrAbstractError(sender));
        }
        return conflict;

    }

    public boolean checkCopyAlias(ModelElement5 sender) {
        return checkCopy(sender);
    }

    private boolean checkCreate(ModelElement5 sender) {

        ModelElementNode4 node = new ModelElementNode4();
        node.setNode(sender);

        boolean conflict = false;
        boolean isAbstract = false;
        JavaOperationFormatter clientPart = node.getEditPolicy();

        try {
            // Requires the element to be both private and abstract.
            conflict = clientPart.isPrivate();
            isAbstract = clientPart.isAbstract();
        }
        catch (Throwable throwable) {
            Log.logStackTraceDebug(throwable);
        }

        clientPart.setOperation(null);

        conflict = conflict  &&  isAbstract;
        if (conflict) {
            dispatch(preferences.privateOrAbstractError(sender));
        }
        return conflict;

    }

    /**
     * Get singleton instance
     *
     * @return ConstraintChecker
     */
    public static ConstraintChecker getInstance() {

        // The instance is created on the first call, and the same one is returned afterwards.
        if (instance == null) {
            instance = new ConstraintChecker();
        }

        return instance;

    }
}
