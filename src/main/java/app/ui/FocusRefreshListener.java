/*
 * When focus is gained, asks the browser panel to select its address; the other focus events keep
 * the adapter's empty behaviour.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusRefreshListener extends FocusAdapter
{
    private final WebBrowserPanel panel;

    public void focusGained(FocusEvent focusevent)
    {
        panel.selectAddress();
    }

    FocusRefreshListener(WebBrowserPanel webbrowserpanel)
    {
        panel = webbrowserpanel;
    }
}
