// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

import javax.swing.Action;

/** Gives the actions of the project view's context menu for the selected nodes, or null. */
public interface ContextActionProvider
{
    Action getContextAction(Browser browser, Node[] nodes);
}
