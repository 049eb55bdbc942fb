import app.ui.BrowserLauncher;
import java.awt.Color;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Provides a java.swing.JLabel with some enhancements such as:
 * <ul>
 * <li>automatic underlining of the label's string to suggest that this
 * component behaves like a hyperlink.</li>
 * <li>foreground color display</li>
 * </ul>
 */

public class HyperlinkLabel
    extends JLabel
{
    private String location;

    /**
     *
     * <ul>
     * <li>the hyperlink location will be shown as tool tip text.</li>
     * </ul>
     *
     * @see #setLocation(String)
     *
     * @param label the label shown in place of the link
     * @param location the web address to be opened
     * @param alignment the label's alignment appearance
     */
    public HyperlinkLabel ( String label, String location, int alignment )
    {
        this.setHorizontalAlignment ( alignment );
        // A null label leaves the text empty.
        if ( label != null )
        {
            // Wrapping the label in <html><u> makes Swing render it underlined. The label is
            // inserted as is, so any HTML in it takes effect.
            StringBuffer text = new StringBuffer ();
            text.append ( "<html><u>" );
            text.append ( label );
            text.append ( "</u></html>" );
            this.setText ( text.toString () );
        }
        this.setLocation ( location );

        initStyle ();
    }

    /**
     *
     * @param label the label of the link
     * @param alignment the label's alignment appearance
     */
    public HyperlinkLabel ( String label, int alignment )
    {
        this ( label, null, alignment );
    }

    /**
     *
     * @param label the label of the link
     */
    public HyperlinkLabel ( String label )
    {
        this ( label, null, SwingConstants.LEFT );
    }

    /**
     * no label in place of the link
     */
    public HyperlinkLabel ()
    {
        this ( null, null, SwingConstants.LEFT );
    }

    /**
     * Sets the foreground color and installs the mouse listener.
     */
    private void initStyle ()
    {
        this.setForeground ( Color.blue );

        this.addMouseListener ( new HoverCursorListener2 ( this ) );
    }

    /**
     *
     * @param location the url location to open when clicking the label
     */
    public void setLocation ( String location )
    {
        this.location = location;
        this.setToolTipText ( location );
    }

    /**
     * @param label the label of the link
     * @param location the web address to be opened
     */
    public HyperlinkLabel ( String label, String location )
    {
        this ( label, location, SwingConstants.LEFT );
    }

    /**
     * Obtains the hyperlink location.
     *
     * @return the hyperlink location
     */
    public String getLinkLocation ()
    {
        return this.location;
    }


    /**
     * Opens the location, if one is set.
     */
    final void open ()
    {
        // Does nothing without a location. A failure to launch the browser is logged, not
        // rethrown.
        if ( this.location != null )
        {
            try
            {
                BrowserLauncher.openUrl ( this.location );
            }
            catch ( IOException e )
            {
                Log.logThrowableError ( e );
            }
        }
    }
}
