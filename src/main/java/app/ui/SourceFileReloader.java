/*
 * Reloads the source of the file selected in the active JBuilder project view. It re-reads the
 * file for that URL from the active project's packages, then saves a new Java file node for the
 * same URL. One shared instance is created on first use.
 */
package app.ui;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.UrlNode;
import com.borland.primetime.vfs.Url;

import java.io.File;

public class SourceFileReloader
{

    private FieldDeclarationUpdater model;
    private static SourceFileReloader instance = null;
    private ClassSourceWriter2 options;
    private MethodSourceUpdater history;

    public void reloadSourceFile()
    {
        Node node = Browser.getActiveBrowser().getProjectView().getSelectedNode();
        try
        {
            // Only URL-backed nodes are handled; a null selection or any other kind of node is
            // skipped silently.
            if(node != null && (Object) node instanceof UrlNode)
            {
                Url edb = ((UrlNode) (Object) node).getUrl();
                ProjectSourceFiles.getInstance().getActiveProject2().getJotPackages().getSourceFile(edb).reRead();
                new DefaultModelFactory();
                // Saving the JavaFileNode for the selected file has its own catch, so a failed save
                // is logged without reaching the outer handler.
                try
                {
                    ((FileNode)new JavaFileNode(ProjectSourceFiles.getInstance().getActiveProject2(), ProjectSourceFiles.getInstance().getActiveProject2(), edb)).save();
                }
                catch(Exception exception1)
                {
                    Log.logStackTraceDebug(exception1);
                }
            }
        }
        catch(Exception exception2)
        {
            // Failures of the re-read or of reaching the project are logged and swallowed.
            Log.logStackTraceDebug(exception2);
        }
    }

    public SourceFileReloader()
    {
        // Creates the three helper objects held in fields.
        options = new ClassSourceWriter2();
        history = new MethodSourceUpdater();
        model = new FieldDeclarationUpdater();
    }

    /**
     * Created on the first call and shared afterwards.
     */
    public static SourceFileReloader getInstance()
    {
        if(instance == null)
            instance = new SourceFileReloader();
        return instance;
    }
}
