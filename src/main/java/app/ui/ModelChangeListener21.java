/*
 * On each change event, copies the holder's footer color choice into its preview as the bottom
 * color.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ModelChangeListener21 implements ChangeListener
{
    public void stateChanged(ChangeEvent e)
    {
        holder.preview.setBottomColor(holder.footerColor.getColor());
    }

    private final HeaderFooterPanel2 holder;

    ModelChangeListener21(HeaderFooterPanel2 preview)
    {
        super();
        holder = preview;
    }
}
