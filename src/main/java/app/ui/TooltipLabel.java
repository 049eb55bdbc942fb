package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Label that shows its text as tooltip when the text is wider than the
 * visible area of the label.
 */
public class TooltipLabel extends JLabel
{

    public TooltipLabel(Icon image)
    {
        super(image);
        initTooltip();
    }

    /**
     * Create a new JLabel insantance
     *
     * @param text Label caption
     */
    public TooltipLabel(String text, Icon image, int horizontalAlignment)
    {
        super(text, image, horizontalAlignment);
        initTooltip();
    }

    /**
     * Return the label text as tooltip when it does not fit into the visible area.
     *
     * @param event , The mouse event on the Tooltip label occuring.
     * @return the text of the label, or null when the text fits.
     */
    public String getToolTipText(MouseEvent event)
    {
        String tip = getText();
        int textWidth = SwingUtilities.computeStringWidth(getFontMetrics(getFont()), tip);
        // The visible rectangle is used, so text clipped by a scroll pane or narrow parent also
        // gets a tooltip.
        int labelWidth = getVisibleRect().width;
        // Null means no tooltip is shown while the text fits.
        return labelWidth >= textWidth ? null : tip;
    }

    public TooltipLabel()
    {
        initTooltip();
    }

    /**
     * The preferred location of the tooltip.
     *
     * @param event MouseEvent
     * @return Point, the location of the label.
     */
    public Point getToolTipLocation(MouseEvent event)
    {
        // The tooltip is placed at the label's location value instead of next to the pointer.
        return getLocation();
    }

    public TooltipLabel(Icon image, int horizontalAlignment)
    {
        super(image, horizontalAlignment);
        initTooltip();
    }

    public TooltipLabel(String string)
    {
        super(string);
        initTooltip();
    }

    /**
     * Set an empty tooltip so that tooltips are requested from this label.
     */
    private void initTooltip()
    {
        // A non-null tooltip text registers the label with the ToolTipManager, so
        // getToolTipText(MouseEvent) is asked on hover.
        setToolTipText("");
    }

    public TooltipLabel(String string, int horizontalAlignment)
    {
        super(string, horizontalAlignment);
        initTooltip();
    }

}
