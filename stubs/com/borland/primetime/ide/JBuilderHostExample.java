// Stand-in for the JBuilder OpenTools API, which no registry serves: the example that does the
// host's part for the OpenTool com.vp.vpuml.jbuilderintegration.JBuilderInit, and no more.
package com.borland.primetime.ide;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;

/**
 * Usage: JBuilderHostExample projectFolder [actionName]. Opens the folder as the active project
 * (sources in projectFolder/src), loads the OpenTool as JBuilder does (initOpenTool(4, version)),
 * lists what it registered, and with an action name runs that action from the project's context
 * menu, its menu group or its toolbar, e.g. "Update Modeler Project".
 */
public class JBuilderHostExample
{
    public static void main(String[] args) throws Exception
    {
        File folder = new File(args[0]).getAbsoluteFile();
        JBProject project = new JBProject(new Url(folder), folder.getName(), new Url[] {new Url(new File(folder, "src"))});
        Browser browser = new Browser();
        browser.setActiveProject(project);
        browser.getProjectView().setSelectedNodes(new Node[] {project});

        Class.forName("com.vp.vpuml.jbuilderintegration.JBuilderInit").getMethod("initOpenTool", byte.class, byte.class)
            .invoke(null, (byte)4, (byte)0);

        for (ActionGroup g : Browser.getMenuGroups(7))
            print("menu", g, "");
        for (ActionGroup g : Browser.getToolBarGroups())
            print("toolbar", g, "");
        for (Action a : browser.getProjectView().getContextActions(browser))
            print("context", a, "");
        if (args.length > 1)
        {
            for (Action a : browser.getProjectView().getContextActions(browser))
                run(a, args[1]);
            for (ActionGroup g : Browser.getMenuGroups(7))
                run(g, args[1]);
            for (ActionGroup g : Browser.getToolBarGroups())
                run(g, args[1]);
        }
    }

    private static void print(String where, Action a, String indent)
    {
        System.out.println(where + ": " + indent + a.getValue(Action.NAME));
        if (a instanceof ActionGroup)
        {
            for (Action c : ((ActionGroup)a).getActions())
                print(where, c, indent + "  ");
        }
    }

    private static void run(Action a, String name)
    {
        if (name.equals(a.getValue(Action.NAME)))
            a.actionPerformed(new ActionEvent(a, ActionEvent.ACTION_PERFORMED, name));
        else if (a instanceof ActionGroup)
        {
            for (Action c : ((ActionGroup)a).getActions())
                run(c, name);
        }
    }
}
