/*
 * When applied to a project session, refreshes a moved composite node and all of its descendants.
 * For a node that has not moved, it only writes a log line.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;

public class MovePackageCommand extends AbstractBaseNode
{    
    /**
     * Visits depth-first, refreshing each node before it asks for that node's composites and
     * recurses into them.
     */
    private void moveTree(CompositeNode2 node)
    {
        node.refresh();
        CompositeNode2 list[] = node.getComposites();
        for(int i=0; i < list.length; i++)
        {
            moveTree(list[i]);
        }
    }
    
    
    private void commitPackages(JotSourceFile file, ProjectSession2 project)
    {
        project.getProject().getJotPackages().commit(file);
    }
    
    /**
     * The holder must be a ProjectSession2 and the element a CompositeNode2, or the casts throw
     * ClassCastException.
     */
    public void applyTo(PropertyHolder3 holder)
    {        
        ProjectSession2 project = (ProjectSession2)holder;        
        CompositeNode2 node = (CompositeNode2) getElement();
        
        if(MoveChecker.isMoved(node))
        {
            Log.logLine("move wo===========");    
            moveTree(node);
        }
        else
        {
            Log.logLine("codepackage update wo===========");    
        }
    }
     
    public void readFrom(PropertyHolder3 holder)
    {
        ; // nothing
    }
}
