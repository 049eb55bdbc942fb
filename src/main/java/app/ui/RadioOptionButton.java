package app.ui;

import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RadioOptionButton extends JRadioButton implements ChangeListener {
    private final OptionPanel panel;

    @Override
    public void stateChanged(ChangeEvent changeEvent) {
        // ChangeListener also fires on rollover, arm and press, so setValue may be called repeatedly
        // while the button stays selected.
        if (isSelected()) {
            panel.presenter.setValue(getText());
        }
    }

    public RadioOptionButton(OptionPanel optionPanel, String label) {
        super(label);
        panel = optionPanel;
        addChangeListener(this);
    }
}
