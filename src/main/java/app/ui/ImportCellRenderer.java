/*
 * Renders one row of import settings in a table using a single reused label. Column 0 shows the
 * entry's name, column 1 its file's absolute path, and column 2 a translated text for its mode.
 * Colours and border follow the table's selection and focus state as set by the current look and
 * feel.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ImportCellRenderer extends JLabel implements TableCellRenderer,UIColorKeys {
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
      // Every cell value must be an InteractionMode; any other value fails this cast.
      InteractionMode useCase = (InteractionMode)value;
      switch(column)
      {
         case 0:
            setText(useCase.getName());
            break;
         case 1:
            setText(useCase.getFile().getAbsolutePath());
            break;
         case 2:
            if(useCase.getMode() == ImportTableModel.FOLLOW_MODEL_VALUE)
               setText(LanguageManager.getInstance().translate("Import follow model"));
            else if(useCase.getMode() == ImportTableModel.FOLLOW_USER_CODE_VALUE)
               setText(LanguageManager.getInstance().translate("Import follow user code"));
            break;
      }
      // A selected cell gets the focus highlight border only when it has focus; every other cell
      // gets the 1-pixel empty border.
      if (isSelected)
      {
         setForeground(UIManager.getColor("Table.selectionForeground"));
         setBackground(UIManager.getColor("Table.selectionBackground"));
         if (hasFocus)
            setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
         else
            setBorder(border);
      }
      else
      {
         setForeground(UIManager.getColor("Table.foreground"));
         setBackground(UIManager.getColor("Table.background"));
         setBorder(border);
      }
      return this;
    }

    public ImportCellRenderer()
    {
        // Labels are not opaque by default, so without this call the background colours set for
        // each cell would not be painted.
        setOpaque(true);
    }

    private Border border = new EmptyBorder(1, 1, 1, 1);
}
