/*
 * Green-backed panel that builds a tree editor for the current project's document on clear and
 * puts it in its center, and empties itself on refresh. clear also builds one icon list per
 * diagram type, in a fixed order of eight types. Each list gets its title from the diagram
 * registry and its icons from name lookups, and is filled with the content opened for each diagram
 * of that type. Selection events from the editor go to one switch listener that the constructor
 * creates and reuses across clears.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JPanel;

public class DiagramPanel7 extends JPanel
    implements Refreshable7
{

    public DiagramPanel7(MainWindowController mainwindowcontroller)
    {
        super(new BorderLayout());
        selection = new PrintLayout();
        actionListener = new DiagramSwitchListener(this);
        controller = mainwindowcontroller;
        setBackground(Color.green);
        setOpaque(true);
    }

    /**
     * The old contents are removed only after the new editor and the icon lists are built, so an
     * exception while building leaves the previous editor showing.
     */
    public void clear()
    {
        MainController controller1 = controller.getContext();
        DiagramElementLoader2 diagramelementloader = new DiagramElementLoader2(controller1);
        palette = new TreeEditorPanel(controller1.getProject().getCurrentDocument(), diagramelementloader, controller1.getRootDiagram().getModel());
        createItems(controller1.getProject());
        removeAll();
        // The listener is the one created in the constructor, so every rebuilt editor reports to
        // the same object.
        palette.addActionListener(actionListener);
        add(palette, "Center");
    }

    /**
     * Looks up the container for one diagram type name and adds, in iteration order, the result of
     * opening each of its diagrams through the controller's current selection.
     */
    private NamedIconList createItem(DiagramManager diagrammanager, String s)
    {
        DiagramContainer2 diagramcontainer = diagrammanager.getDiagramType(s);
        NamedIconList namediconlist = new NamedIconList(getLargeIcon(s), getSmallIcon(s), DiagramRegistry2.getInstance().getTitle(s));
        AbstractDiagram abstractdiagram;
        // The update clause runs after the body, so each element is cast first and then opened and
        // added to the list.
        for(Iterator iterator = diagramcontainer.iterator(); iterator.hasNext(); namediconlist.add(controller.getCurrentSelection().openContent(abstractdiagram)))
            abstractdiagram = (AbstractDiagram)iterator.next();

        return namediconlist;
    }

    /**
     * Drops the editor, so nothing stays attached until the next clear builds a new one.
     */
    public void refresh()
    {
        removeAll();
        palette = null;
    }

    /**
     * Each of the eight names used by createItems maps to its large icon; any other name,
     * including null, gives null, which the icon list then receives.
     */
    private Icon getLargeIcon(String s)
    {
        if("UseCaseDiagram".equals(s))
            return UseCaseIcons.LARGE_ICON;
        if("ClassDiagram".equals(s))
            return ClassIcons.LARGE_ICON;
        if("SequenceDiagram".equals(s))
            return SequenceIcons.LARGE_ICON;
        if("CollaborationDiagram".equals(s))
            return CollaborationIcons.LARGE_ICON;
        if("StateDiagram".equals(s))
            return StateIcons.LARGE_ICON;
        if("ActivityDiagram".equals(s))
            return ActivityIcons.LARGE_ICON;
        if("ComponentDiagram".equals(s))
            return ComponentIcons.LARGE_ICON;
        if("DeploymentDiagram".equals(s))
            return DeploymentIcons.LARGE_ICON;
        else
            return null;
    }

    /**
     * Same name table as the large icons, in the same order, so the two lookups stay in step.
     */
    private Icon getSmallIcon(String s)
    {
        if("UseCaseDiagram".equals(s))
            return UseCaseIcons.SMALL_ICON;
        if("ClassDiagram".equals(s))
            return ClassIcons.SMALL_ICON;
        if("SequenceDiagram".equals(s))
            return SequenceIcons.SMALL_ICON;
        if("CollaborationDiagram".equals(s))
            return CollaborationIcons.SMALL_ICON;
        if("StateDiagram".equals(s))
            return StateIcons.SMALL_ICON;
        if("ActivityDiagram".equals(s))
            return ActivityIcons.SMALL_ICON;
        if("ComponentDiagram".equals(s))
            return ComponentIcons.SMALL_ICON;
        if("DeploymentDiagram".equals(s))
            return DeploymentIcons.SMALL_ICON;
        else
            return null;
    }

    /**
     * Index 0 is use case through index 7 deployment, and every entry is read from the same
     * current document.
     */
    private NamedIconList[] createItems(Project2 project2)
    {
        NamedIconList anamediconlist[] = new NamedIconList[8];
        DiagramManager diagrammanager = project2.getCurrentDocument();
        anamediconlist[0] = createItem(diagrammanager, "UseCaseDiagram");
        anamediconlist[1] = createItem(diagrammanager, "ClassDiagram");
        anamediconlist[2] = createItem(diagrammanager, "SequenceDiagram");
        anamediconlist[3] = createItem(diagrammanager, "CollaborationDiagram");
        anamediconlist[4] = createItem(diagrammanager, "StateDiagram");
        anamediconlist[5] = createItem(diagrammanager, "ActivityDiagram");
        anamediconlist[6] = createItem(diagrammanager, "ComponentDiagram");
        anamediconlist[7] = createItem(diagrammanager, "DeploymentDiagram");
        return anamediconlist;
    }

    final MainWindowController controller;
    private TreeEditorPanel palette;
    private PrintLayout selection;
    private ActionListener actionListener;
}
