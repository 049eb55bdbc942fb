// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.editor.codeformatting.CodeFormattingManager;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;

/**
 * The host's main window. Plug-ins register their menu and toolbar groups and listeners here; a
 * browser holds the active project, its project view and the open nodes.
 */
public class Browser extends JFrame
{
    /**
     * Listeners, menu groups and toolbar groups are static, so all browsers share them, and the
     * last Browser constructed becomes the active one. Each notification loops over a copy of the
     * listener list, so a listener may unregister during its callback. closeBrowser asks every
     * listener's browserClosing first; a VetoException returns false before any browserClosed
     * call, disposal or clearing of the active browser. ACTION_FormatFile passes "text/java"
     * whatever the node's file type.
     */
    private static final List<BrowserListener> listeners = new ArrayList<BrowserListener>();
    private static final List<ShutdownListener> shutdownListeners = new ArrayList<ShutdownListener>();
    private static final Map<Integer, List<ActionGroup>> menuGroups = new TreeMap<Integer, List<ActionGroup>>();
    private static final List<ActionGroup> toolBarGroups = new ArrayList<ActionGroup>();
    private static Browser activeBrowser;

    /** Formats the active node's text. */
    public static final Action ACTION_FormatFile = new AbstractAction("Format")
    {
        public void actionPerformed(ActionEvent e)
        {
            Browser b = getActiveBrowser();
            if (b != null && b.activeNode instanceof FileNode)
            {
                try
                {
                    FileNode n = (FileNode)b.activeNode;
                    n.getBuffer().setContent(CodeFormattingManager.formatCode("text/java", b.activeProject, new String(n.getBuffer().getContent())).getBytes());
                }
                catch (java.io.IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    };

    private Project activeProject;
    private final ProjectView projectView = new ProjectView();
    private final List<Node> openNodes = new ArrayList<Node>();
    private Node activeNode;

    public Browser()
    {
        super("Browser");
        setIconImage(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB));
        activeBrowser = this;
        for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
            l.browserOpened(this);
    }

    public static void addStaticBrowserListener(BrowserListener l)
    {
        listeners.add(l);
    }

    public static void removeStaticBrowserListener(BrowserListener l)
    {
        listeners.remove(l);
    }

    public static void addBrowserShutdownListener(ShutdownListener l)
    {
        shutdownListeners.add(l);
    }

    /** Adds a group to the main menu bar; index is the group's place among the others. */
    public static void addMenuGroup(int index, ActionGroup group)
    {
        List<ActionGroup> l = menuGroups.get(index);
        if (l == null)
            menuGroups.put(index, l = new ArrayList<ActionGroup>());
        l.add(group);
    }

    public static ActionGroup[] getMenuGroups(int index)
    {
        List<ActionGroup> l = menuGroups.get(index);
        return l == null ? new ActionGroup[0] : l.toArray(new ActionGroup[l.size()]);
    }

    public static void addToolBarGroup(ActionGroup group)
    {
        toolBarGroups.add(group);
    }

    public static ActionGroup[] getToolBarGroups()
    {
        return toolBarGroups.toArray(new ActionGroup[toolBarGroups.size()]);
    }

    public static Browser getActiveBrowser()
    {
        return activeBrowser;
    }

    public static void setActiveBrowser(Browser browser)
    {
        activeBrowser = browser;
    }

    public Project getActiveProject()
    {
        return activeProject;
    }

    /** The active project when the user opened it (not a default one of the host). */
    public Project getActiveUserProject()
    {
        // This stub returns the same project as getActiveProject, making no distinction for a
        // default project.
        return activeProject;
    }

    public void setActiveProject(Project project)
    {
        activeProject = project;
        for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
            l.browserProjectActivated(this, project);
    }

    public void closeProject(Project project)
    {
        for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
            l.browserProjectClosed(this, project);
        if (activeProject == project)
            activeProject = null;
    }

    public ProjectView getProjectView()
    {
        return projectView;
    }

    /** Opens the nodes and makes one of them the active one. */
    public void openNodes(Node[] nodes, Node active)
    {
        for (Node n : nodes)
        {
            if (n != null && !openNodes.contains(n))
                openNodes.add(n);
        }
        if (active != null)
        {
            activeNode = active;
            for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
                l.browserNodeActivated(this, active);
        }
    }

    public Node[] getOpenNodes()
    {
        return openNodes.toArray(new Node[openNodes.size()]);
    }

    public Node getActiveNode()
    {
        return activeNode;
    }

    public void closeNode(Node node)
    {
        if (openNodes.remove(node))
        {
            if (activeNode == node)
                activeNode = null;
            for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
                l.browserNodeClosed(this, node);
        }
    }

    /** Closes the browser unless a listener vetoes it. */
    public boolean closeBrowser()
    {
        try
        {
            for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
                l.browserClosing(this);
        }
        catch (VetoException ex)
        {
            return false;
        }
        for (BrowserListener l : new ArrayList<BrowserListener>(listeners))
            l.browserClosed(this);
        if (activeBrowser == this)
            activeBrowser = null;
        dispose();
        return true;
    }

    /** The host's exit: tells the shutdown listeners, then ends the host's process. */
    public static void exit(int code)
    {
        for (ShutdownListener l : new ArrayList<ShutdownListener>(shutdownListeners))
            l.browserExit(code);
        System.exit(code);
    }
}
