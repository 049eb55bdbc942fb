/**
 * Base for editors bound to one table row: setValue writes the string into column 0 of that row,
 * then calls the subclass's refresh.
 */
public abstract class OptionEditor {

    protected OptionTableModel tableModel;
    protected ItemDescriptor option;
    protected int row;

    public abstract void refresh();
    
    public void setValue(String value) {
        tableModel.setValueAt(value, row, 0);
        refresh();
    }

    public OptionEditor(OptionTableModel tableModel, ItemDescriptor option, int row) {
        this.tableModel = tableModel;
        this.option = option;
        this.row = row;
    }

}
