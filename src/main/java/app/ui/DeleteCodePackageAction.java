/*
 * Deletes from the project the source files behind the children of a diagram element when applyTo
 * runs. Each child Figure that is not an inner class is looked up as a class. If that class comes
 * from source, its file's node is closed in the browser and removed from the project tree, the
 * file is deleted, and the project views and source caches are reloaded. Child CompositeNode2
 * entries go to deleteComposite, which deletes the source files found under the composite's label
 * and then recurses into nested composites. The element's children are cleared at the end, and
 * readFrom and undo do nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

public class DeleteCodePackageAction extends AbstractBaseNode
{

    /**
     * Passes the source file to the project's package set to commit.
     */
    private void commitFile(JotSourceFile jotsourcefile, ProjectSession2 projectsession)
    {
        projectsession.getProject().getJotPackages().commit(jotsourcefile);
    }

    public DeleteCodePackageAction()
    {
    }

    /**
     * Empty: the action reads nothing from the holder and keeps no state of its own.
     */
    public void readFrom(PropertyHolder3 propertyholder)
    {
    }

    public void applyTo(PropertyHolder3 propertyholder)
    {
        // Any exception, including a failed cast, is logged and ends the whole pass: later
        // children are skipped and the element's children are not cleared.
        try {
            CompositeNode2 element = (CompositeNode2)getElement();
            // The holder must be a ProjectSession2, which supplies the project, the browser and
            // the reload calls used below.
            ProjectSession2 projectsession = (ProjectSession2)propertyholder;
            CodeElement aelement[] = element.getChildArray();
            // A null child array skips the loop, but the children are still cleared afterwards.
            if(aelement != null) {
                for(int i = 0; i < aelement.length; i++)
                    if(aelement[i] instanceof Figure) {
                        Figure figure = (Figure)aelement[i];
                        // Figures for inner classes are only logged, and their enclosing file is
                        // left alone.
                        if(!ClassNames.isInner(figure)) {
                            JotClass jotclass = JotLookup.getInstance().findClassInFiles(projectsession.getProject(), figure);
                            if(jotclass != null) {
                                // A class that is found but is not a JotClassSource is skipped
                                // without a log line.
                                if(jotclass instanceof JotClassSource) {
									JotClassSource jotclasssource = (JotClassSource)jotclass;
                                    Url url = ((JotFile)jotclasssource.getDeclaringFile()).getUrl();
                                     
                                    Node node = ((Project)projectsession.getProject()).getNode(url);
                                    // The node is closed and unparented before its file is
                                    // deleted, so the browser and the project tree drop it first.
                                    projectsession.getBrowser().closeNode(node);
                                    node.setParent(null);
                                    VFS.delete(url);
                                    // Views and source caches are refreshed after every deleted
                                    // file, not once per pass.
                                    projectsession.getBrowser().getProjectView().refreshTree(projectsession.getProject());
                                    projectsession.getBrowser().getActiveProject().refresh();
                                    projectsession.reloadProjectSources();
                                    projectsession.reloadSourceFiles();
                                }
                            } else {
                                Log.logLine("cannot find jotclass \n Sorry error in JBuilderCodePackageSynDeleteAction :executeSync ");
                            }
                        } else {
                            Log.logLine(".....must do delete in inner class not ready");
                        }
                    } else if(aelement[i] instanceof CompositeNode2) {
                        // Composite children are handed to deleteComposite with the same session.
                        deleteComposite((CompositeNode2)aelement[i], projectsession);
                    }
    
            }
            // Clears all children, including inner-class figures and classes that were not found
            // and so were not deleted.
            element.clearChildren();
        }
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
    }

    public void undo(PropertyHolder3 propertyholder)
    {
    }

    private void deleteComposite(CompositeNode2 compositenode, ProjectSession2 projectsession)
    {
        JotSourceFile ajotsourcefile[];
        try
        {
            // Source files are looked up by the composite's label; a null or empty result just
            // moves on to the nested composites.
            ajotsourcefile = JotLookup.getInstance().findSourceFiles(projectsession.getProject(), compositenode.getLabel());
            if(ajotsourcefile != null && ajotsourcefile.length > 0)
            {
                int i = ajotsourcefile.length;
                for(int j = 0; j < i; j++)
                {
                    JotSourceFile jotsourcefile = ajotsourcefile[j];
                    Url url = ((JotFile)jotsourcefile).getUrl();
                    Node node = ((Project)projectsession.getProject()).getNode(url);
                    projectsession.getBrowser().closeNode(node);
                    node.setParent(null);
                    VFS.delete(url);
                    projectsession.getBrowser().getProjectView().refreshTree(projectsession.getProject());
                    projectsession.getBrowser().getActiveProject().refresh();
                    projectsession.reloadProjectSources();
                    projectsession.reloadSourceFiles();
                }
            }
            // Nested composites are processed after this level's files. An exception inside one is
            // caught there, so its siblings are still processed.
            CompositeNode2 acompositenode[] = compositenode.getComposites();
            if(acompositenode != null && acompositenode.length > 0)
            {
                int i = acompositenode.length;
                for(int j = 0; j < i; j++)
                {
                    CompositeNode2 compositenode1 = acompositenode[j];
                    deleteComposite(compositenode1, projectsession);
                }
    
            }
        }
        catch(Exception exception)
        {
            // An exception here stops only this composite and its remaining nested ones.
            Log.logStackTraceDebug(exception);
        }
    }
}
