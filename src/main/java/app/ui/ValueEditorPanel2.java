/*
 * Editor panel that pairs a text field with a "..." browse button for one value of an option
 * table. The ViewLabelFigure editor receives the field's text when Enter is pressed or when the
 * field loses focus, and the browse button gets a FileChooserListener. The constructor calls
 * editor.onValueChanged before it wires the field's listeners. The button keeps its own preferred
 * width.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ValueEditorPanel2 extends JPanel implements KeyListener,
		FocusListener {
	static Class cachedClass;
	ViewLabelFigure editor;
	JTextField textField = new JTextField();
	JButton browseButton = new JButton("...");

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError that carries the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void focusGained(FocusEvent e) {

	}

	public void keyReleased(KeyEvent e) {

	}

	public void focusLost(FocusEvent e) {
		editor.setValue(textField.getText());
	}

	public void keyPressed(KeyEvent e) {
		// Only Enter commits the text; other keys just edit the field until focus is lost.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			editor.setValue(textField.getText());
		}
	}

	public ValueEditorPanel2(OptionTableModel model, EditableValue v, int r) {
		editor = new ViewLabelFigure(this, model, v, r);
		editor.onValueChanged();
		textField.addKeyListener(this);
		textField.addFocusListener(this);
		browseButton.addActionListener(new FileChooserListener(this));

		setLayout(new BorderLayout(3, 0));
		add(textField, BorderLayout.CENTER);
		add(browseButton, BorderLayout.EAST);
		// give the button the text field's height
		Dimension textDim = textField.getPreferredSize();
		Dimension buttonDim = browseButton.getPreferredSize();
		Dimension d = new Dimension(buttonDim.width, textDim.height);
		// The size is applied as both preferred and minimum size.
		browseButton.setPreferredSize(d);
		browseButton.setMinimumSize(d);
	}
}
