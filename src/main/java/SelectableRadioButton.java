/*
 * Radio button that listens to its own state changes and, each time one arrives while it is
 * selected, writes its label text to the owning group's controller.
 */
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectableRadioButton extends JRadioButton implements ChangeListener {
	private final OptionGroupPanel group;

public void stateChanged(ChangeEvent e) {
	if(this.isSelected())
      group.controller.setValue(this.getText());
	}

/**
 * @param buttonLabel java.lang.String
 */
public SelectableRadioButton(
		OptionGroupPanel ownerGroup,
		String buttonLabel) {
	super(buttonLabel);
	group = ownerGroup;
	this.addChangeListener(this);

}
}
