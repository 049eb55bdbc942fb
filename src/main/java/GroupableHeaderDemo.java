/*
 * Builds a window showing a two-row table whose header groups columns into nested labeled bands.
 * The header is cast to GroupableTableHeader, so the table must supply that header type or the
 * cast fails.
 */
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class GroupableHeaderDemo extends JFrame {
   public static void main(String[] args) {
      GroupableHeaderDemo demo = new GroupableHeaderDemo();
      demo.addWindowListener(new ExitWindowAdapter());
      demo.setVisible(true);
   }

   GroupableHeaderDemo() {
      super("Groupable Header Example");
      DefaultTableModel model = new DefaultTableModel();
      // Six columns: column 0 is ungrouped, 1 and 2 fall under Name, and 3 to 5 fall under
      // Language, with 4 and 5 nested one level deeper in Others.
      model.setDataVector(new Object[][]{{"119", "foo", "bar", "ja", "ko", "zh"}, {"911", "bar", "foo", "en", "fr", "pt"}}, new Object[]{"SNo.", "1", "2", "Native", "2", "3"});
      JTable table = new EnhancedTable(this, model);
      TableColumnModel columnModel = table.getColumnModel();
      ColumnGroup nameGroup = new ColumnGroup("Name");
      nameGroup.addChild(columnModel.getColumn(1));
      nameGroup.addChild(columnModel.getColumn(2));
      ColumnGroup languageGroup = new ColumnGroup("Language");
      languageGroup.addChild(columnModel.getColumn(3));
      ColumnGroup othersGroup = new ColumnGroup("Others");
      othersGroup.addChild(columnModel.getColumn(4));
      othersGroup.addChild(columnModel.getColumn(5));
      // Others reaches the header only through Language, because just the two top-level groups are
      // passed to addGroup.
      languageGroup.addChild(othersGroup);
      GroupableTableHeader header = (GroupableTableHeader)table.getTableHeader();
      header.addGroup(nameGroup);
      header.addGroup(languageGroup);
      JScrollPane pane = new JScrollPane(table);
      this.getContentPane().add(pane);
      this.setSize(400, 120);
   }
}
