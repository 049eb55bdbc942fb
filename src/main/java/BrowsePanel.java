/*
 * Text field with a browse button that edits one value through a LabelRefreshItem. The handler is
 * built from this panel, the OptionTableModel, the item descriptor and an index, and refresh is
 * called once during construction. Edits go back through setValue when Enter is pressed or the
 * field loses focus, and the browse button is wired to an OpenFileListener that holds this panel.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BrowsePanel extends JPanel
    implements KeyListener, FocusListener
{

	JTextField textField;
	JButton browseButton;
	LabelRefreshItem handler;

	public BrowsePanel(OptionTableModel model, ItemDescriptor item, int i)
	{
		textField = new JTextField();
		browseButton = new JButton("...");
		handler = new LabelRefreshItem(this, model, item, i);
		handler.refresh();
		textField.addKeyListener(this);
		textField.addFocusListener(this);
		browseButton.addActionListener(new OpenFileListener(this));
		setLayout(new BorderLayout(3, 0));
		add(textField, "Center");
		add(browseButton, "East");
		Dimension d1 = textField.getPreferredSize();
		Dimension d2 = browseButton.getPreferredSize();
		// The button keeps its own preferred width but takes the text field's height, so the two
		// line up in the BorderLayout row.
		Dimension d = new Dimension(d2.width, d1.height);
		browseButton.setPreferredSize(d);
		browseButton.setMinimumSize(d);
	}

	public void keyTyped(KeyEvent keyevent)
	{
	}

	static Class class$(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public void focusGained(FocusEvent focusevent)
	{
	}

	public void keyReleased(KeyEvent keyevent)
	{
	}

	public void focusLost(FocusEvent focusevent)
	{
		handler.setValue(textField.getText());
	}

	public void keyPressed(KeyEvent keyevent)
	{
		// Enter key
		if (keyevent.getKeyCode() == KeyEvent.VK_ENTER)
			handler.setValue(textField.getText());
	}

	static Class loadedClass;
}
