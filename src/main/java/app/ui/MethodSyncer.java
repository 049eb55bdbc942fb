/*
 * Syncs one type in three passes. Each JDT method is paired with an operation by name and resolved
 * parameter type names. Operations that no method claims get a sync with no method. Then every
 * collected MethodEditorSync is refreshed against the context with the listener.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jdt.core.IMethod;

/**
 * Matches the methods of a JDT type to the operations of its code class by name and parameter
 * types, then lets a MethodEditorSync create, update or delete each operation, as FieldSyncer
 * does for fields.
 */
public class MethodSyncer {
    /**
     * The code class that findOperation searches and that every refreshEditor call receives.
     */
    private Figure context;

    public MethodSyncer(Figure context) {
        this.context = context;
    }

    /**
     * A null methods array counts as empty. Exactly one unmatched method and one unused operation
     * are taken as a change of that operation rather than an add plus a delete.
     */
    public void syncMethods(IMethod[] methods, CodeMethodBase[] operations, ValueChangeListener2 listener) {
        // leftovers starts with every operation and loses each one a method matches. unmatched
        // holds the syncs whose method found no operation. changes holds every sync in the order
        // they will run.
        Vector leftovers = new Vector();
        Vector unmatched = new Vector();
        Vector changes = new Vector();
        for (CodeMethodBase operation : operations) {
            leftovers.add(operation);
        }
        int count = methods != null ? methods.length : 0;
        for (int i = 0; i < count; i++) {
            IMethod method = methods[i];
            String[] types = method.getParameterTypes();
            String[] typeNames = new String[types.length];
            for (int j = 0; j < types.length; j++) {
                // JDT gives parameter types as signatures. Each one is resolved in the method's
                // own context so that it can be compared with the operation's type names.
                typeNames[j] = JdtSignatureResolver.getInstance().resolveParameterType(types[j], method);
            }
            CodeMethodBase operation = ModelUtils.findOperation(method.getElementName(), typeNames, context);
            MethodEditorSync change = new MethodEditorSync(method, operation);
            changes.add(change);
            if (operation != null) {
                // If two methods match the same operation, the second remove finds nothing, so the
                // operation is taken out only once.
                leftovers.remove(operation);
            } else {
                unmatched.add(change);
            }
        }
        // For example, renaming foo(int) to bar(int) leaves one unmatched sync and one leftover,
        // foo. That sync is given foo to edit instead of a new bar being created and foo deleted.
        if (unmatched.size() == 1 && leftovers.size() == 1) {
            ((MethodEditorSync) unmatched.get(0)).setEditor((CodeMethodBase) leftovers.get(0));
        } else {
            // Otherwise each leftover gets a sync with a null method. These are appended in
            // reverse order after all the method syncs.
            for (int i = leftovers.size() - 1; i >= 0; i--) {
                changes.add(new MethodEditorSync(null, (CodeMethodBase) leftovers.get(i)));
            }
        }
        // Refreshing starts only after every pairing is settled: first the method syncs, then the
        // leftover syncs.
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            ((MethodEditorSync) it.next()).refreshEditor(context, listener);
        }
    }
}
