/*
 * Extends the diagram popup menu with reorder, convert-to-sequence, layout and show-number items,
 * each wired to its own listener. It also opens the diagram's specification dialog on its message
 * tab.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public class TableRowPopupMenu extends DiagramPopupMenu2
{

    final void showSpecDialog()
    {
        // The dialog is parented to the root window of the component that opened the menu. A
        // missing dialog is logged and nothing opens.
        Component component = SwingUtilities.getRoot(this.getInvoker());
        EditorDialog dialog = ViewFactory4.getInstance().createDialog(component, diagram);
        if(dialog == null)
        {
            Log.logStringError((new StringBuffer("No diagram spec dialog: ")).append(diagram).toString());
        } else
        {
            // The dialog's pane must be a MessageSequencePanel; its message tab is selected before
            // the dialog is shown.
            MessageSequencePanel msgPanel = (MessageSequencePanel)dialog.getPane();
            msgPanel.selectMessageTab();
            dialog.showAndGetResult();
        }
    }

    protected void buildMenu()
    {
        super.buildMenu();
        JMenuItem reorderItem = new JMenuItem("Reorder Messages...", Icons5.REORDER_MESSAGES);
        reorderItem.addActionListener(new ActionDelegate(this));
        
        JMenuItem layoutItem = new JMenuItem("Layout", Icons.LAYOUT);
        layoutItem.addActionListener(new ToolbarActionListener27(this));
        JMenuItem sequenceItem = new JMenuItem("To Sequence Diagram", SequenceIcons.TO_SEQUENCE);
        sequenceItem.addActionListener(new FixedCommandListener(this));
        // The diagram must be a CollaborationDiagramSettings. The check item shows the show-number
        // setting as it stood when the menu was built.
        CollaborationDiagramSettings cds = (CollaborationDiagramSettings)diagram;
        CheckMenuItem showNumberItem = new CheckMenuItem("Show Number", cds.isShowNumber());
        showNumberItem.addActionListener(new ToggleActionListener9(this));
        // The new entries take indices 1 to 6, after the base menu's first entry, so the base menu
        // must already hold at least one entry.
        add(new JSeparator(), 1);
        add(reorderItem, 2);
        add(sequenceItem, 3);
        add(new JSeparator(), 4);
        add(layoutItem, 5);
        add(showNumberItem, 6);
    }

    public TableRowPopupMenu(AbstractDiagram diagram)
    {
        super(diagram);
    }

}
