// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/** The project tree of a browser: its selection and the context menus that plug-ins add. */
public class ProjectView
{
    private static final List<ContextActionProvider> providers = new ArrayList<ContextActionProvider>();
    private Node[] selection = new Node[0];
    private int refreshCount;

    public static void registerContextActionProvider(ContextActionProvider provider)
    {
        providers.add(provider);
    }

    public static ContextActionProvider[] getContextActionProviders()
    {
        return providers.toArray(new ContextActionProvider[providers.size()]);
    }

    /** The actions that the registered providers give for the selection, as the context menu. */
    public List<Action> getContextActions(Browser browser)
    {
        List<Action> r = new ArrayList<Action>();
        for (ContextActionProvider p : getContextActionProviders())
        {
            Action a = p.getContextAction(browser, selection);
            if (a != null)
                r.add(a);
        }
        return r;
    }

    public void setSelectedNodes(Node[] nodes)
    {
        selection = nodes == null ? new Node[0] : nodes;
    }

    public Node[] getSelectedNodes()
    {
        return selection;
    }

    public Node getSelectedNode()
    {
        return selection.length > 0 ? selection[0] : null;
    }

    /**
     * Only counts the call for getRefreshCount and redraws nothing, unlike JBuilder, whose project
     * view redraws its tree; the overload below ignores its node.
     */
    public void refreshTree()
    {
        refreshCount++;
    }

    public void refreshTree(Node node)
    {
        refreshCount++;
    }

    public int getRefreshCount()
    {
        return refreshCount;
    }
}
