/*
 * Shows an item's key as a centred check box. bindItem parses the key with Boolean.valueOf, so
 * only "true" in any letter case ticks it. Colour setters go to the check box.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public class BooleanItemPanel extends PanelBase {

	private JCheckBox checkBox = new JCheckBox();

	/**
	 * The check box fills the centre, so its colours are what shows; the panel's own colours stay
	 * unchanged.
	 */
	public void setBackground(Color bg) {
		checkBox.setBackground(bg);
	}

	public void setForeground(Color fg) {
		checkBox.setForeground(fg);
	}

	public BooleanItemPanel() {
		super();

		setLayout(new BorderLayout());
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		add(checkBox, BorderLayout.CENTER);
	}


	public void bindItem(ItemDescriptor d) {
		boolean value = Boolean.valueOf(d.getKey()).booleanValue();
		checkBox.setSelected(value);
	}

}
