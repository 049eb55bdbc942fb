/*
 * Builds a Swing tree rooted at a data type repository that keeps only elements whose type is in
 * the given list. A hash table maps each kept element to its tree node, for lookup by getNode and
 * enumeration by elements. The constructor first adds matching repository children that have no
 * owner. It then walks the added nodes and descends recursively into those whose element has
 * children. Below the top level the owner test is not applied.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

public class ClassifierTreeNode
    extends DefaultMutableTreeNode
{
    private Hashtable nodeMap=new Hashtable();

    public Enumeration elements()
    {
        return nodeMap.elements();
    }


    public ClassifierTreeNode(DataTypeRepository repository, String[] classifierTypes)
    {
        super(repository);
        Iterator it=repository.childIterator();
        while (it.hasNext()) {
            ModelElement5 child=(ModelElement5)it.next();
            for (int i=0; i<classifierTypes.length; i++) {
                if (child.getType().equals(classifierTypes[i]) && child.getOwner()==null) {
                    ModelTreeNode7 childNode=new ModelTreeNode7(child);
                    this.add(childNode);
                    nodeMap.put(child, childNode);
                    // Stops checking the remaining types once one matches, so a type listed twice
                    // still adds the child only once.
                    break;
                }
            }
        }
        // This pass runs over the tree's children, not the repository's, so only matching elements
        // are descended into. A matching descendant under a non-matching parent is left out.
        Enumeration e=this.children();
        while (e.hasMoreElements()) {
            ModelTreeNode7 n=(ModelTreeNode7)e.nextElement();
            if (n.getElement().hasChildren()) {
                addChildrenRecursively(n, classifierTypes);
            }
        }
    }

    public ModelTreeNode7 getNode(ModelElement5 element)
    {
        return (ModelTreeNode7)nodeMap.get(element);
    }

    private void addChildrenRecursively(ModelTreeNode7 node, String[] classifierTypes)
    {
        ModelElement5 element=node.getElement();
        Iterator it=element.childIterator();
        while (it.hasNext()) {
            ModelElement5 child=(ModelElement5)it.next();
            for (int i=0; i<classifierTypes.length; i++) {
                if (child.getType().equals(classifierTypes[i])) {
                    ModelTreeNode7 childNode=new ModelTreeNode7(child);
                    node.add(childNode);
                    nodeMap.put(child, childNode);
                    if (child.hasChildren()) {
                        addChildrenRecursively(childNode, classifierTypes);
                    }
                    break;
                }
            }
        }
    }

    public String getName()
    {
        DataTypeRepository repos=(DataTypeRepository)this.getUserObject();
        return repos.getName();
    }
}
