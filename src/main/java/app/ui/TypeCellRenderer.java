/*
 * Draws candidate types in table cells and combo-box lists with one reused opaque label. It picks
 * one of five icons by type index and takes colours from the table or from the look-and-feel. The
 * table path reads the type from a CandidateItemPresenter. The list path finds the type by
 * matching the value against TYPE_NAMES. Since one label is returned for every cell, each call
 * overwrites its text, icon, colours and font rather than building a new component.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class TypeCellRenderer implements TableCellRenderer,ListCellRenderer,CandidateModelBase {
   /**
    * One-pixel padding, used whenever the focus highlight border is not drawn.
    */
   private EmptyBorder cellBorder;
   private JLabel label;

   public TypeCellRenderer() {
      this.label = new JLabel();
      this.cellBorder = new EmptyBorder(1, 1, 1, 1);
      this.label.setOpaque(true);
      // Keeps the text at the top of tall rows.
      this.label.setVerticalAlignment(SwingConstants.TOP);
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      if(value instanceof CandidateItemPresenter) {
         CandidateItemPresenter presenter = (CandidateItemPresenter)value;
         int candidateType = presenter.getCandidateType();

         // Presenters without a model show their type name, and those with one show a fixed label;
         // either way the icon still follows the type.
         if(presenter.getModel() == null) {
            this.label.setText(TYPE_NAMES[candidateType]);
         } else {
            this.label.setText("Generated Model");
         }
         switch(candidateType) {
         case CandidateItemPresenter.CANDIDATE_TYPE_0:
            this.label.setIcon(FIRST_CANDIDATE_ICON);
            break;
         case CandidateItemPresenter.CANDIDATE_TYPE_1:
            this.label.setIcon(SECOND_CANDIDATE_ICON);
            break;
         case CandidateItemPresenter.CANDIDATE_TYPE_2:
            this.label.setIcon(THIRD_CANDIDATE_ICON);
            break;
         case CandidateItemPresenter.CANDIDATE_TYPE_3:
            this.label.setIcon(FOURTH_CANDIDATE_ICON);
            break;
         case CandidateItemPresenter.CANDIDATE_TYPE_4:
            this.label.setIcon(FIFTH_CANDIDATE_ICON);
         }
      } else {
         // Non-presenter values, null included, get error text and no icon.
         this.label.setText("Error");
         this.label.setIcon(null);
      }

      this.label.setFont(table.getFont());
      // The focus border appears only on a cell that is both selected and focused; unselected
      // cells keep the padding even with focus.
      if(isSelected) {
         this.label.setBackground(table.getSelectionBackground());
         this.label.setForeground(table.getSelectionForeground());
         if(hasFocus) {
            this.label.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
         } else {
            this.label.setBorder(this.cellBorder);
         }
      } else {
         this.label.setBackground(table.getBackground());
         this.label.setForeground(table.getForeground());
         this.label.setBorder(this.cellBorder);
      }

      return this.label;
   }

   @Override
   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // Find the candidate type whose name matches the value
      int cType = 0;
      // If nothing matches, for example with a null value, cType stays 0 and the first icon is
      // shown; a value equal to TYPE_NAMES[3] gives cType 3 and the fourth icon.
      for(int i = 0; i < TYPE_NAMES.length; i++) {
         if(TYPE_NAMES[i].equals(value)) {
            cType = i;
            break;
         }
      }

      switch(cType) {
      case 0:
         this.label.setIcon(FIRST_CANDIDATE_ICON);
         break;
      case 1:
         this.label.setIcon(SECOND_CANDIDATE_ICON);
         break;
      case 2:
         this.label.setIcon(THIRD_CANDIDATE_ICON);
         break;
      case 3:
         this.label.setIcon(FOURTH_CANDIDATE_ICON);
         break;
      case 4:
         this.label.setIcon(FIFTH_CANDIDATE_ICON);
      }
      
      // Null items render as empty text instead of the word "null".
      this.label.setText(value == null ? "" : value.toString());
      
      if(isSelected) {
         // Colours come from the ComboBox look-and-feel keys rather than from the JList, so the
         // popup matches the combo box's theme.
         this.label.setBackground(UIManager.getColor("ComboBox.selectionBackground"));
         this.label.setForeground(UIManager.getColor("ComboBox.selectionForeground"));
      } else {
         this.label.setBackground(UIManager.getColor("ComboBox.background"));
         this.label.setForeground(UIManager.getColor("ComboBox.foreground"));
      }

      this.label.setFont(UIManager.getFont("ComboBox.font"));
      
      return this.label;
   }
}
