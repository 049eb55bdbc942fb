/*
 * Small demo that shows an empty 7 by 5 table whose header is an EditableTableHeader, in a 300 by
 * 100 window.
 */
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class EditableHeaderExample extends JFrame {
    public static void main(String[] arg_list) {
        EditableHeaderExample the_frame;

        the_frame = new EditableHeaderExample();
        the_frame.addWindowListener(new ExitOnCloseListener());

        the_frame.setSize(300, 100);

        the_frame.setVisible(true);
    }
    public EditableHeaderExample() {
        super("EditableHeader Example");
        JTable the_table;
        TableColumnModel the_cols;
        JScrollPane the_scroller;

        the_table = new JTable(7, 5);
        the_cols = the_table.getColumnModel();
        // The header is built on the table's own column model so header cells and columns stay in
        // step.
        the_table.setTableHeader(new EditableTableHeader(the_cols));
        the_scroller = new JScrollPane(the_table);
        getContentPane().add(the_scroller);
    }
}
