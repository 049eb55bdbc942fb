/*
 * Builds a titled, vertically stacked panel of radio buttons, one per option of an ItemDescriptor,
 * grouped so that only one can be chosen. Selection handling is delegated to a
 * MatchingSelectionAction bound to a table model and row.
 */
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class OptionGroupPanel extends JPanel {

    MatchingSelectionAction controller;
    ButtonGroup buttonGroup;

    private void buildButtons(ItemDescriptor item) {
        String[] options = item.getOptions();
        // Each call builds a new group, so only buttons added in the same call exclude each other.
        buttonGroup = new ButtonGroup();

        this.setBorder(new TitledBorder(new EtchedBorder(), item.getCaption()));
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        for (int i = 0; i < options.length; i++) {
            String option = options[i];
            SelectableRadioButton button = new SelectableRadioButton(this, option);
            this.add(button);
            buttonGroup.add(button);
        }
    }

    public OptionGroupPanel(OptionTableModel model, ItemDescriptor item, int row) {
        controller = new MatchingSelectionAction(this, model, item, row);
        this.buildButtons(item);
        // refresh runs only after buildButtons, so buttonGroup and the buttons are set when it
        // runs.
        controller.refresh();
    }
}
