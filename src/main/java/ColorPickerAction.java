/*
 * Opens a color chooser titled with the edited option's caption and seeded with its current Color.
 * A confirmed pick is written as text into the field, the swatch label and the controller. The
 * controller must be an OptionEditor, or the casts fail.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

class ColorPickerAction implements ActionListener
{
	private final BrowseTextPanel context;

	public void actionPerformed(ActionEvent evt) 
	{
		Component root = SwingUtilities.getRoot(context.browseButton);
		Color color = null;
		color = JColorChooser.showDialog(root,
			((OptionEditor) context.controller).option.getCaption(),
			(Color)((OptionEditor) context.controller).option.getValue());
		
		// showDialog returns null on cancel, which leaves the field, swatch and value unchanged.
		if ( color != null )
		{
			context.textField.setText( ColorOption.colorToString ( color ) );
			context.labelPanel.setColor( color );
			// The controller gets the field text, so the value passes through colorToString rather
			// than as a Color.
			context.controller.setValue(context.textField.getText());
		}
	}

	ColorPickerAction(BrowseTextPanel owner)
	{
		this.context = owner;
	}


}
