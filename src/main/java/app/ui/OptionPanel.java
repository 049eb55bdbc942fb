/*
 * Panel showing an editable value's choices as a vertical column of radio buttons in one exclusive
 * group, with the value's tooltip as its titled border. The constructor creates the
 * ButtonSelectAction presenter first, builds the buttons, then calls onValueChanged once the group
 * is filled.
 */
package app.ui;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class OptionPanel extends JPanel {

    private void buildButtons(EditableValue param) {
        String opts[] = param.getChoices();
        group = new ButtonGroup();
        setBorder(new TitledBorder(new EtchedBorder(), param.getTooltip()));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        for (int i = 0; i < opts.length; i++) {
            // Each button gets this panel and its choice text; an empty choice array leaves the
            // panel with no buttons.
            RadioOptionButton button = new RadioOptionButton(this, opts[i]);
            add(button);
            group.add(button);
        }
    }

    public OptionPanel(OptionTableModel optionTableModel, EditableValue param,
            int index) {
        presenter = new ButtonSelectAction(this, optionTableModel, param,
                index);
        buildButtons(param);
        presenter.onValueChanged();
    }

    ButtonSelectAction presenter;
    ButtonGroup group;
}
