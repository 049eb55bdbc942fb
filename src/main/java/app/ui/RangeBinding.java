/*
 * Mutable holder that pairs an Eclipse JDT source range with an integer value for a source edit
 * action. It starts with a null range and a value of -1.
 */
package app.ui;

import org.eclipse.jdt.core.ISourceRange;

class RangeBinding {

    public void setRange(ISourceRange ranged) {
        range = ranged;
    }

    public int getValue() {
        return this.value;
    }

    RangeBinding(SourceEditAction sink) {
        owner = sink;
        range = null;
        value = -1;
    }

    public void setValue(int i) {
        this.value = i;
    }

    public ISourceRange getRange() {
        return range;
    }

    private ISourceRange range;

    private int value;

    private final SourceEditAction owner;

}
