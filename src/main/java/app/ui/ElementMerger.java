/*
 * Reconciles a method's old parameters with new ones by building ParameterChange records and then
 * applying each one to the target method. An old parameter whose name findParameter resolves on
 * the target is moved into place and paired. Leftover old and new parameters are paired only when
 * exactly one of each remains; otherwise they become removals and additions.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementMerger {
    private CodeMethodBase target;

    public ElementMerger(CodeMethodBase t) {
        target = t;
    }

    public void merge(MethodInfo[] oldParams,
                      AbstractParameter[] newParams) {
        Vector result = new Vector();
        Vector imperfect = new Vector();
        Vector missing = new Vector();

        // Collect the new parameters that are not matched yet.
        for (int i = 0; i < newParams.length; i++) {
            missing.add(newParams[i]);
        }

        int i = 0;
        for (int e = oldParams.length; i < e; i++) {
            MethodInfo a = oldParams[i];

            AbstractParameter p =
                ParameterMatcher
                    .findParameter(a.getName(), target);

            if (p != null) { // identity found
                // Inserting at result.size() puts matched parameters at the front in old order: if
                // old (a, b) both match, a goes to 0 and b to 1.
                target.insertItem(p, result.size()); // reorder

                // Vector.remove uses equals, so only the first equal entry leaves missing.
                missing.remove(p);
                result.add(new ParameterChange(a, p, -1));
            }
            else
                imperfect.add(new ParameterChange(a, null, i));
        }

        // If only one old and one new parameter are left unmatched,
        // pair them with each other
        if (missing.size() == 1 && imperfect.size() == 1) {
            // One leftover on each side is treated as the same parameter: with old (a, x) and new
            // (a, y), the change pairs x with y and keeps x's index 1.
            AbstractParameter p = (AbstractParameter) missing.get(0);
            ParameterChange s = (ParameterChange) imperfect.get(0);
            s.setNewParameter(p);

            result.add(s);
        }
        else {
            // Add new parameters

            for (Iterator j = missing.iterator(); j
                .hasNext();) {
                AbstractParameter p = (AbstractParameter) j.next();

                // Unmatched new parameters come first with no old side, and then the unmatched old
                // ones follow with no new side, keeping their original indexes.
                result.add(new ParameterChange(null, p, -1));
            }
            // Put rest into result
            for (Iterator j = imperfect.iterator(); j
                .hasNext();) {
                result.add(j.next());
            }
        }

        // Apply all changes
        for (Iterator j = result.iterator(); j
            .hasNext();) {
            ((ParameterChange) j.next()).apply(target);
        }
    }
}
