/*
 * Lets the user pick one directory, starting from the path typed in the panel's text field. On
 * approval the absolute path goes into the field and the cell editor's value, and editing stops.
 * Any other result cancels editing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class BrowseButtonListener implements ActionListener {
        private final ValueTextPanel panel;

        public void actionPerformed(ActionEvent ev) {
          // The current text seeds the chooser's starting directory.
          String selectedParm = panel.textField.getText();
          JFileChooser f = new JFileChooser(selectedParm);
          f.setMultiSelectionEnabled(false);
          f.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
          // showOpenDialog is modal and is parented to the panel's root window, so the listener
          // waits here for the user's choice.
          int returnVal = f.showOpenDialog(SwingUtilities.getRoot(panel));
          if (returnVal == JFileChooser.APPROVE_OPTION)
          {
            String newParm = f.getSelectedFile().getAbsolutePath();
            panel.textField.setText(newParm);
            ((CellEditorBase)panel).editor.setValue(newParm);
            ((CellEditorBase)panel).editor.stopCellEditing();
          }
          else
          {
            ((CellEditorBase)panel).editor.cancelCellEditing();
          }
        }

		BrowseButtonListener(ValueTextPanel panel2) {
			panel=panel2;
		}
      }
