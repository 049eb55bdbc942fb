/*
 * Answers a batch of command-availability queries for one diagram handle. export parses the handle
 * and the ';'-separated command names, asks isAvailable about each name in turn, and sends all
 * answers in one response tagged with the request id. isAvailable splits each name, branches on
 * its first part and, for some commands, on a second part, then reads one flag from a collaborator
 * given to the constructor. Project-wide commands ask the project listener, per-diagram commands
 * ask the diagram view manager with the handle, and Select All asks the editor. writeResult and
 * formatResult only signal the processor callback.
 */
package app.ui;

import java.util.StringTokenizer;

/**
 * Answers availability requests for a batch of commands with one true or false result per command.
 */
public class AvailableCommandHandler implements Exporter
{
    private ItemList7 mainWindow;
    /**
     * Answers the checks that take the handle: closing, exporting, undo and redo, edit actions,
     * alignment and zoom. Close All Diagrams and exporting the whole diagram are the exceptions,
     * since they ignore the handle.
     */
    private DiagramViewManager diagramWindowCallback;
    /**
     * Answers project-level checks: every NewDiagram subtype, Save Project, Project Properties and
     * Print. None of these receive the handle.
     */
    private AbstractListenerList projectListener;
    public final String requestKey = "REQUEST_AVAILABLE_COMMAND";
        private AbstractListenerHost editor;

    /**
     * requestArgument is ignored; the only effect is the returned() signal on cb.
     */
    public void writeResult(ProcessorCallback cb, String requestArgument)
    {
        cb.returned();
    }
    public String formatResult(ProcessorCallback cb)
    {
        // Returns null, so starting this command yields no response text.
        cb.started();
        return null;
    }
    /**
     * Unknown command names and unknown subtypes give false.
     */
    private boolean isAvailable(int handle, String commandName)
    {
        // The first part picks the command family. For NewDiagram, ExportDiagram, Edit, Alignment
        // and Zoom, the second part then picks the check.
        String [] s = NameSplitter.split(commandName);
        String first = s[0];
        // Matching uses equals, so it is exact and case-sensitive. For example, "saveproject"
        // matches no branch and gives false.
        if(first.equals("NewDiagram"))
        {
            // Any name whose first part matches here must also have a second part, or the lookup
            // throws.
            String type = s[1];
            if(type.equals("UseCaseDiagram"))
            {
                // Each NewDiagram subtype maps to its own projectListener flag. A new diagram type
                // needs its own branch here, or it falls through to false.
                return projectListener.isEmpty();
            }
            if(type.equals("ClassDiagram"))
            {
                return projectListener.isFull();
            }
            if(type.equals("SequenceDiagram"))
            {
                return projectListener.hasNext();
            }
            if(type.equals("CollaborationDiagram"))
            {
                return projectListener.hasPrevious();
            }
            if(type.equals("StateDiagram"))
            {
                return projectListener.isActive();
            }
            if(type.equals("ActivityDiagram"))
            {
                return projectListener.isEnabled();
            }
            if(type.equals("ComponentDiagram"))
            {
                return projectListener.isSelected();
            }
            if(type.equals("DeploymentDiagram"))
            {
                return projectListener.canRedo();
            }
            if(type.equals("TextualAnalysis"))
            {
                return projectListener.canMove();
            }
            if(type.equals("BusinessWorkflowDiagram"))
            {
                return projectListener.isChanged();
            }
            if(type.equals("CRCCardDiagram"))
            {
                return projectListener.isReadOnly();
            }            
        }
        else if(first.equals("SaveProject"))
        {
            return projectListener.canUndo();
        }
        else if(first.equals("CloseDiagram"))
        {
            // Unlike Close All Diagrams below, closing a single diagram depends on the given
            // handle.
            return diagramWindowCallback.isPanelLinked(handle);
        }
        else if(first.equals("CloseAllDiagrams"))
        {
            return diagramWindowCallback.isLayoutActive();
        }
        else if(first.equals("ExportDiagram"))
        {
            // As with NewDiagram, this family and the Edit, Alignment and Zoom families read the
            // second part without checking that it exists.
            String type = s[1];
            if(type.equals("Diagram"))
            {
                return diagramWindowCallback.isLayoutReady();
            }
            if(type.equals("ActiveDiagram"))
            {
                    return diagramWindowCallback.isPanelDocked(handle);
            }
            if(type.equals("SelectedDiagram"))
            {
                return diagramWindowCallback.isPanelAttached(handle);
            }
        }
        else if(first.equals("ProjectProperties"))
        {
            return projectListener.isValid();
        }
        else if(first.equals("Print"))
        {
            return projectListener.isSorted();
        }
        else if(first.equals("Redo"))
        {
            return diagramWindowCallback.isPanelFloating(handle);
        }
        else if(first.equals("Undo"))
        {
            return diagramWindowCallback.isPanelFloatingAllowed(handle);
        }
        else if(first.equals("Edit"))
        {
            String type = s[1];
            if(type.equals("Cut"))
            {
                return diagramWindowCallback.isPanelLoaded(handle);
            }
            if(type.equals("Copy"))
            {
                return diagramWindowCallback.isPanelExpanded(handle);
            }
            if(type.equals("Paste"))
            {
                return diagramWindowCallback.isPanelLocked(handle);
            }
            if(type.equals("Delete"))
            {
                return diagramWindowCallback.isPanelTitled(handle);
            }
        }
        else if(first.equals("SelectAll"))
        {
            // Select All depends only on whether the editor can take focus, not on the handle.
            return editor.isFocusable();
        }
        else if(first.equals("Alignment"))
        {
            String type = s[1];
            if(type.equals("Top"))
            {
                return diagramWindowCallback.isPanelOpen(handle);
            }
            if(type.equals("Bottom"))
            {
                return diagramWindowCallback.isPanelHidden(handle);
            }
            if(type.equals("Left"))
            {
                return diagramWindowCallback.isPanelSelected(handle);
            }
            if(type.equals("Right"))
            {
                return diagramWindowCallback.isPanelFocused(handle);
            }
            if(type.equals("Horizontal"))
            {
                return diagramWindowCallback.isPanelDirty(handle);
            }
            if(type.equals("Vertical"))
            {
                return diagramWindowCallback.isPanelMinimized(handle);
            }
            if(type.equals("SameWidth"))
            {
                return diagramWindowCallback.isPanelMaximized(handle);
            }
            if(type.equals("SameHeight"))
            {
                return diagramWindowCallback.isPanelHighlighted(handle);
            }
            if(type.equals("Shapes"))
            {
                return diagramWindowCallback.isPanelReadOnly(handle);
            }
        }
        else if(first.equals("Zoom"))
        {
            String type = s[1];
            if(type.equals("ZoomIn"))
            {
                return diagramWindowCallback.isPanelStale(handle);
            }
            if(type.equals("ZoomOut"))
            {
                return diagramWindowCallback.isPanelResizable(handle);
            }
            if(type.equals("Zoom100"))
            {
                return diagramWindowCallback.isPanelCollapsed(handle);
            }
            if(type.equals("SelectZoom"))
            {
                return diagramWindowCallback.isPanelEnabled(handle);
            }           
        }
        return false;
    }

    /**
     * Returns the fixed requestKey, so each instance reports the same extension string.
     */
    public String getExtension(){return requestKey;}

    /**
     * The references are stored without null checks. A null collaborator only throws later, when
     * isAvailable reaches a branch that calls it.
     */
    public AvailableCommandHandler(DiagramViewManager callbackDiagram,
                                   AbstractListenerList projectCB,
                                   AbstractListenerHost ed,
                                   ItemList7 CB)
    {
        diagramWindowCallback = callbackDiagram;
        projectListener = projectCB;
        editor = ed;
        mainWindow = CB;
    }

    /**
     * args has the form "handle=<n>;cmd;cmd...". For example, "handle=7;SaveProject;Print" could
     * answer "true;false;".
     */
    public void export(String args, String requestId, CommandBridge cb)
    {
        // Only the length of this prefix is used, which is 7, so the handle text always starts at
        // index 7.
        String parts = "handle=";
        // Without any ';', split is -1 and the substring call below throws.
        int split = args.indexOf(";");
        // The "handle=" prefix is skipped by its length only; its text is never checked.
        String handleText = args.substring(parts.length(), split);
        // For "handle=7;SaveProject;Print", split is 8, handleText is substring(7, 8) = "7", and
        // entries is "SaveProject;Print".
        String entries = args.substring(split + 1);

        // Throws NumberFormatException if the handle part is not a plain integer.
        int handle = Integer.parseInt(handleText);
        // StringTokenizer skips empty tokens, so ";;" adds no entries, and an empty list sends "".
        StringTokenizer tokens = new StringTokenizer(entries,";");
        // Answers are appended as plain string concatenation, one fragment per command, in request
        // order.
        String results = "";
        // The token count is taken once before the loop, so nextToken is called exactly that many
        // times and never runs past the end.
        int len = tokens.countTokens();
        for(int i = 0; i < len; i++)
        {
            String command = tokens.nextToken();
            // Every command in the batch is checked against the same handle parsed above.
            if(isAvailable(handle, command))
            {
                results += "true;";
            }
            else
            {
                results += "false;";
            }
        }
        // Every result ends in ';' and the results keep the order of the requested commands.
        cb.sendResponse(requestId,results);
    }
}
