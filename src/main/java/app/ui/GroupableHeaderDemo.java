/*
 * Opens a standalone window with a two-row table under grouped headers. The constructor fills a
 * DefaultTableModel and wraps it in a SchemaTable. It then nests ColumnGroups over the table's
 * columns and registers the top groups with the table header. main builds the frame, adds an
 * ExitOnCloseAdapter as its window listener and shows it.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class GroupableHeaderDemo extends JFrame {
    /**
     * Standalone demo of grouped table headers.
     */
    public static void main(String[] args) {
        GroupableHeaderDemo frame = new GroupableHeaderDemo();
        frame.addWindowListener(new ExitOnCloseAdapter());
        frame.setVisible(true);
    }

    GroupableHeaderDemo() {
        super("Groupable Header Example");

        DefaultTableModel dm = new DefaultTableModel();
        // The six column names include "2" twice. Columns are fetched below by index, not by name,
        // so the repeated name does not matter.
        dm.setDataVector(new Object[][]{
                {"119", "foo", "bar", "ja", "ko", "zh"},
                {"911", "bar", "foo", "en", "fr", "pt"}
        }, new Object[]{"SNo.", "1", "2", "Native", "2", "3"});
        JTable table = new SchemaTable(this, dm);
        TableColumnModel cm = table.getColumnModel();

        // Columns 1 and 2 sit under "Name". Column 3 and the nested "Others" group (columns 4 and
        // 5) sit under "Language". Column 0 stays ungrouped.
        ColumnGroup name = new ColumnGroup("Name");
        name.addChild(cm.getColumn(1));
        name.addChild(cm.getColumn(2));

        ColumnGroup language = new ColumnGroup("Language");
        language.addChild(cm.getColumn(3));
        ColumnGroup other = new ColumnGroup("Others");
        other.addChild(cm.getColumn(4));
        other.addChild(cm.getColumn(5));
        language.addChild(other);

        // The cast requires SchemaTable to install a GroupableTableHeader.
        GroupableTableHeader header = (GroupableTableHeader) table.getTableHeader();
        // Only the two top-level groups are registered. Others is held only as a child of
        // language.
        header.addGroup(name);
        header.addGroup(language);
        JScrollPane scroll = new JScrollPane(table);

        getContentPane().add(scroll);

        // The size is fixed here rather than computed with pack.
        setSize(400, 120);
    }
}
