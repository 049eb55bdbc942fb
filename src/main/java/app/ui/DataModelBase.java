/*
 * Holds shared state for a row and column data model over a diagram: a current index with a
 * changed flag, the diagram model, and cached labeled values. Subclasses supply cell access, row
 * count and per-row size.
 */
package app.ui;

public abstract class DataModelBase {

    public int getIndex() {
        return index;
    }

    /**
     * Set by setIndex on a real change; nothing here resets it.
     */
    protected boolean changed;
    protected int index;
    protected LabeledIndex[] cachedValues;
    protected static final int STATE_ON = 1;

    /**
     * Ignores rowIndex and returns true only when columnIndex equals STATE_ON, so column 0 or 2
     * gives false.
     */
    public boolean isOn(int rowIndex, int columnIndex) {
        boolean res = false;
        switch (columnIndex) {
        case STATE_ON:
        {
            res = true;
        }
        }
        return res;
    }

    public void setModel(AbstractDiagram data) {
        int difference = 0;
        // With both non-null the cache is dropped only when their classes differ; otherwise it is
        // dropped unless both are null, so going from null to a diagram, or back, clears it.
        if (data != null && model != null) {
            Class c1 = data.getClass();
            Class c2 = model.getClass();
            difference = !c1.equals(c2) ? 1 : 0;
        } else {
            difference = data != model ? 1 : 0;
        }
        // cached values only stay valid for a model of the same class
        if (difference != 0) {
            cachedValues = null;
        }
        model = data;
    }

    public abstract Object getValueAt(int rowIndex, int columnIndex);

    protected boolean locked = false;
    protected AbstractDiagram model;

    public abstract void setValueAt(Object value, int rowIndex, int columnIndex);

    protected abstract int computeSize(int rowIndex);

    public DataModelBase() {
        changed = false;
    }

    public void setIndex(int value) {
        // Setting the same index again leaves changed as it was.
        if (index != value) {
            index = value;
            changed = true;
        }
    }

    protected static final int STATE_OFF = 0;

    public abstract int getRowCount();

}
