// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;

/**
 * Browser's callbacks; this stub's Browser never fires the activated, deactivated or viewer ones.
 */
public interface BrowserListener
{
    void browserOpened(Browser browser);

    void browserActivated(Browser browser);

    void browserDeactivated(Browser browser);

    void browserClosing(Browser browser) throws VetoException;

    void browserClosed(Browser browser);

    void browserNodeActivated(Browser browser, Node node);

    void browserNodeClosed(Browser browser, Node node);

    void browserViewerActivated(Browser browser, Node node, NodeViewer viewer);

    void browserViewerDeactivating(Browser browser, Node node, NodeViewer viewer) throws VetoException;

    void browserProjectActivated(Browser browser, Project project);

    void browserProjectClosed(Browser browser, Project project);
}
