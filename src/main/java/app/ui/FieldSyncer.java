/*
 * Reconciles the fields found in source code with the model's code fields of one figure. Each
 * source field is paired with a model field found by its name, and the model fields no source
 * field claims are left over. Every resulting change is then applied to the figure along with the
 * listener.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jdt.core.IField;

public class FieldSyncer {
    private Figure context;

    public void syncFields(IField[] fields, CodeField[] attribs, ValueChangeListener2 listener) {
        // leftovers starts as every model field and loses each one a source field claims; changed
        // holds the changes whose source field found no model field.
        Vector leftovers = new Vector();
        Vector changed = new Vector();
        Vector changes = new Vector();
        for (CodeField a : attribs) {
            leftovers.add(a);
        }
        // A null field array counts as empty, so every model field stays a leftover.
        int nb = fields != null ? fields.length : 0;
        for (int i = 0; i < nb; i++) {
            IField f = fields[i];
            CodeField association = ModelUtils.findAssociation(f.getElementName(), context);
            FieldChange chg = new FieldChange(f, association);
            changes.add(chg);
            if (association != null) {
                leftovers.remove(association);
            } else {
                changed.add(chg);
            }
        }
        // Exactly one unmatched source field and one leftover model field are taken as a rename:
        // they are paired in one change instead of an add plus a removal.
        if (changed.size() == 1 && leftovers.size() == 1) {
            FieldChange chg = (FieldChange) changed.get(0);
            chg.setCodeField((CodeField) leftovers.get(0));
        } else {
            // Otherwise each leftover model field gets a change with no source field, appended in
            // reverse order after all source-field changes.
            for (int i = leftovers.size() - 1; i >= 0; i--) {
                CodeField association = (CodeField) leftovers.get(i);
                changes.add(new FieldChange(null, association));
            }
        }
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            FieldChange chg = (FieldChange) it.next();
            chg.apply(context, listener);
        }
    }

    public FieldSyncer(Figure context) {
        this.context = context;
    }
}
