/*
 * Hyperlink listener that passes every hyperlink event, of any type, unchanged to handleHyperlink
 * on the HyperlinkHandler it was built with.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkDispatcher   implements HyperlinkListener
{
    private final HyperlinkHandler owner;

    public void hyperlinkUpdate(HyperlinkEvent hyperlinkevent)
    {
        owner.handleHyperlink(hyperlinkevent);
    }

    HyperlinkDispatcher(HyperlinkHandler hyperlinkhandler)
    {
        owner = hyperlinkhandler;
    }
}
