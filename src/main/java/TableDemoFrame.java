/*
 * Stand-alone frame that shows a color cell editor and renderer in a one-row table; the frame is
 * displayed on construction and exits the JVM on close.
 */
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.UnsupportedLookAndFeelException;

public class TableDemoFrame extends JFrame {
    private JTable table;

    public TableDemoFrame() {
        setSize(400, 400);
        initTable();
        setVisible(true);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    private void initTable() {
        // Only one column name is given, so the table has one column and the row's second and
        // third colors are not shown.
        table = new JTable(
            new Object[][]{
                {ColorPalette.white.getColor(), ColorPalette.white.getColor(), ColorPalette.white.getColor()}
            },
            new Object[]{"1"}
        );

        table.getColumnModel().getColumn(0).setCellEditor(new ColorCellEditor(ColorHistory.getInstance()));
        table.getColumnModel().getColumn(0).setCellRenderer(new ColorCellRenderer());

        getContentPane().add(table);
    }

    public static void main(String[] args) throws ClassNotFoundException, InstantiationException,
           IllegalAccessException, UnsupportedLookAndFeelException {

        // Font defaults are installed before the frame creates its components.
        FontDefaults.installFontDefaults();
        new TableDemoFrame();
    }
}
