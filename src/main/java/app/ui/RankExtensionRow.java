/*
 * Adds one row, the Rank row, after the inherited classifier rows. Its value is a NameList that
 * holds the four rank names as aliases and the current rank as its name.
 */
package app.ui;

/**
 * Use case properties: the classifier rows (Abstract, Leaf, Root) and a Rank row. The rank is
 * chosen from Unspecified, High, Medium and Low and kept in the use case's "rank" property, as
 * UseCaseImporter stores it; a use case without a rank shows Unspecified.
 */
public class RankExtensionRow extends ClassifierRowModel {
    private static final String RANK_LABEL = "Rank";
    private static final String[] RANK_VALUES = {"Unspecified", "High", "Medium", "Low"};

    protected final int rankIndex;

    public RankExtensionRow() {
        // Calls the superclass's getLastRowIndex explicitly, so the rank row sits just after the
        // classifier rows even though this class overrides that method.
        rankIndex = super.getLastRowIndex() + 1;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    public Object getValueAt(int row, int column) {
        Object value = super.getValueAt(row, column);
        // The rank row is filled in only when the inherited model gives no value for that cell.
        if (value == null && row == rankIndex) {
            if (column == 0) {
                value = RANK_LABEL;
            } else if (column == 1) {
                NameList list = new NameList();
                list.setAliases(RANK_VALUES);
                String rank = model.getStringOf("rank");
                list.setName(rank != null ? rank : RANK_VALUES[0]);
                value = list;
            }
        }
        return value;
    }

    public void setValueAt(Object value, int row, int column) {
        // Edits to any column other than 1 are ignored.
        if (column == 1) {
            super.setValueAt(value, row, column);
            // Every column-1 edit goes to the superclass first; the rank is also written, and
            // flagged set, only while flagged is still unset.
            if (!flagged && row == rankIndex) {
                model.setStringProperty("rank", (String) value);
                flagged = true;
            }
        }
    }
}
