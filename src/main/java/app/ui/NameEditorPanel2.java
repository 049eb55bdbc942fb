/*
 * Editor panel for one row of an OptionTableModel. It combines a color swatch panel, a text field
 * and a "..." button that opens a color chooser, and a ColorLabelUpdater presenter passes values
 * between these widgets and the row's value. Typed text reaches the presenter only on Enter or
 * when the field loses focus; all other key and focus events are ignored.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Text editor with color
 */
public class NameEditorPanel2 extends JPanel implements KeyListener, FocusListener
{
	ColorPanel2 handle = new ColorPanel2(this);
	JTextField textField = new JTextField();
	ColorLabelUpdater presenter;
	JButton colorButton = new JButton("...");
	
	public NameEditorPanel2(OptionTableModel model, EditableValue value, int row) {
		super();
		this.presenter = new ColorLabelUpdater(this, model, value, row);
		// Runs once, before the key and focus listeners are attached, so none of them fire during
		// this first update.
		presenter.onValueChanged();
		textField.addKeyListener(this);
		textField.addFocusListener(this);
		
		colorButton.addActionListener(new ColorChooserListener(this));
		
		this.setLayout(new GridBagLayout());
		// The swatch gets 0.2 of the spare width and the text-plus-button panel gets 0.8, with 3
		// pixels between them.
		this.add(handle, new GridBagConstraints(0, 0, 1, 1, 0.2, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,3), 0, 0));
		JPanel panel = new JPanel(new BorderLayout(3,0));

		
		panel.add(textField, BorderLayout.CENTER);
		panel.add(colorButton, BorderLayout.EAST);
		
		this.add(panel, new GridBagConstraints(1, 0, 1, 1, 0.8, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
		
		Dimension textFieldSize = textField.getPreferredSize();
		Dimension buttonSize = colorButton.getPreferredSize();
		// Gives the button the text field's preferred height while keeping its own width, so the
		// two line up. The minimum size is set too, so the layout cannot shrink the button below
		// that.
		Dimension newButtonSize = new Dimension(buttonSize.width, textFieldSize.height);
		colorButton.setPreferredSize(newButtonSize);
		colorButton.setMinimumSize(newButtonSize);
	}

	/*
	 * @see KeyListener#keyTyped(KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
		
	}

	/*
	 * @see FocusListener#focusGained(FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
	}

	/*
	 * @see KeyListener#keyReleased(KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
		
	}
	
	/*
	 * @see FocusListener#focusLost(FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		// Leaving the field commits its text, so an edit still reaches the presenter when the user
		// clicks elsewhere without pressing Enter.
		presenter.setValue(textField.getText());
	}

	/*
	 * @see KeyListener#keyPressed(KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			presenter.setValue(textField.getText());
		}
	}	
}
