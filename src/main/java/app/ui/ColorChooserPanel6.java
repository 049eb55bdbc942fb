/*
 * Shows a color as a swatch, a read-only text field and a "..." button wired to a FontColorAction
 * built with this panel. setColor stores the color and writes its red, green and blue components
 * into the field. Change listeners are kept in a Vector and are notified only when
 * fireStateChanged is called, which setColor itself does not do.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ColorChooserPanel6 extends JPanel
{
    private JButton browseButton;
    JTextField colorField;
    ColorSwatchComponent swatch;
    private Vector listeners;
    Color color;

    /* (non-Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled)
    {
        // Enables or disables only the text field and the browse button; the swatch and the
        // panel's own enabled state are left as they are.
        colorField.setEnabled(enabled);
        browseButton.setEnabled(enabled);
    }

    public void fireStateChanged(ChangeEvent e)
    {
    	Iterator iter = listeners.iterator();
    	while(iter.hasNext())
    	{
    		((ChangeListener)iter.next()).stateChanged(e);
    	}
    }
    
    public ColorChooserPanel6()
    {
        swatch = new ColorSwatchComponent(this);
        colorField = new JTextField();
        browseButton = new JButton("...");
        listeners = new Vector();
        setLayout(new BorderLayout(4, 0));
        colorField.setColumns(10);
        colorField.setMinimumSize(colorField.getPreferredSize());
        swatch.setPreferredSize(new Dimension(26, 26));
        add(swatch, BorderLayout.WEST);
        add(colorField, BorderLayout.CENTER);
        add(browseButton, BorderLayout.EAST);
        colorField.setEditable(false);
		FontColorAction action = new FontColorAction(this);
		browseButton.addActionListener(action);
    }

    public Color getColor()
    {
        return color;
    }
    public void removeChangeListener(ChangeListener listener)
    {
        listeners.removeElement(listener);
    }

    public void setColor(Color color)
    {
        this.color = color;
        // Example: Color(255, 128, 0) shows as "255, 128, 0". A null color is stored first, then
        // getRed throws NullPointerException.
        colorField.setText(this.color.getRed() + ", " + this.color.getGreen() + ", " + this.color.getBlue());
    }

    public void addChangeListener(ChangeListener listener)
    {
        listeners.addElement(listener);
    }
}
