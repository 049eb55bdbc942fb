/*
 * Wraps a ColorCellEditor in a BorderLayout panel, and getText reports that editor's current color
 * as a string through ColorOption. applyValue stores the descriptor's value as a Color and passes
 * it, with the descriptor key, to the history label.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;

public class ColorPropertyEditor extends CellEditorBase  {
	private ColorCellEditor colorEditor;
	private Color color;
	private JButton button;
	private ColorLabel history = new ColorLabel();
	public void applyValue(ItemDescriptor desc) {
		this.color = (Color) desc.getValue();
		this.history.setColorAndText(this.color, desc.getKey());
	}
	public ColorPropertyEditor() {
		this.button = new JButton();		
		this.colorEditor = new ColorCellEditor();
		setLayout(new BorderLayout());
		add(this.colorEditor, BorderLayout.CENTER);
	}
	public String getText() {
		return ColorOption.colorToString((Color) this.colorEditor.getCellEditorValue());
	}
}
