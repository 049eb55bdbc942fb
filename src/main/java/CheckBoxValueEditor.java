/*
 * Cell editor that shows a boolean item as a centred check box: applyValue sets the box from the
 * item's key text, and getText reports its state as "true" or "false".
 */
import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public class CheckBoxValueEditor extends CellEditorBase {
	JCheckBox checkBox = new JCheckBox();
	public CheckBoxValueEditor() {
		setLayout(new BorderLayout());
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		add(checkBox, java.awt.BorderLayout.CENTER);
		checkBox.addMouseMotionListener(new EditorDragListener(this));
		checkBox.addActionListener(new CheckBoxEditorListener(this));
	}
	public String getText() {
		return String.valueOf(checkBox.isSelected());
	}
	public void applyValue(ItemDescriptor cellInfo) {
		// Boolean.valueOf ignores case and reads null or any other text as unchecked.
		boolean checked = Boolean.valueOf(cellInfo.getKey()).booleanValue();
		checkBox.setSelected(checked);
	}
}
