/*
 * Brings a tree of composite nodes in line with a package model element, using a revision number
 * on the element and a priority stored on each node to detect changes. synchronize picks a path
 * from the element's connect state and from whether a node already exists, adds each node it opens
 * or updates to the caller's list, and hands child packages and classes to PackageUpdater and
 * ClassNameUpdater. needsUpdate copies the element's name and path onto a node and stamps the node
 * with the element's revision.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelSynchronizer2 extends ContextHolder4{

    /**
     * Resolves the selected element into the given node with mode 'o', without a progress
     * listener.
     */
    public void refreshPackage(CompositeNode2 node)
    {
        ModelElement5 element=getSelection();
        ModelElementResolver.getInstance().
            resolvePackage(element,node,'o',
                            true,true,getRenderer(),null);
    }

    public void synchronize(CompositeNode2 node,
            OrderedElementList opened,
            ValueChangeListener2 listener)
    {
        CompositeNode2 fig;
        Figure[] figures;
        
        fig=getContext();
        ModelElement5 el=getSelection();
        // The state stays 4 when no element is selected; state 3 only reports the element count
        // and stops, and state 1 is moved to 2 before syncing continues.
        int state=4;
        if(el!=null){
        	state=SingletonView.getInstance().getConnectToCodeModel(el);
        }
        if(state==3){
        	if(listener!=null){
                int count=AbstractProgressTask.countElements(el);
                listener.onValueChanged(count);
            }
        	return;
        }
        else if(state==1){
        	SingletonView.getInstance().setConnectToCodeModel(el,2);
        }
        
        if(el==null){
            if(fig==null){
                return;
            }
            fig.reset();
            int value=CodeGenSettings2.getCurrentVisibility();
            // Only when the current visibility equals the default is the node cleared and the node
            // passed in added to the opened list; otherwise the context is just disabled.
            if(value==CodeGenSettings2.defaultVisibility){
                fig.clearChildren();
                fig.setState('d');
                opened.add(node);
            }
            else{
                fig.setEnabled(false);
                fig.setState('d');
            }
            getRenderer().record(fig);
        }
        else if(fig==null){
            fig=ModelElementResolver.getInstance().
                resolvePackage(el,node,'c',
                                true,true,getRenderer(),listener);
            opened.add(fig);
        }
        else{
            // Read before needsUpdate, which overwrites the priority with the element's revision,
            // so lastTicket keeps the old value for the comparison below.
            int lastTicket=fig.getPriority();
            if(fig.getState()=='c'){
                opened.add(fig);
            }
            else{
                // A node in state 'c' is opened without the check; otherwise a name or path change
                // resets it and marks it 'u', and an unchanged node is opened only in state 'o' or
                // 'u'.
                boolean updated=ModelSynchronizer2.needsUpdate(el,fig);
                if(updated){
                    fig.reset();
                    opened.add(fig);
                    fig.setState('u');
                }
                else{
                    if(fig.getState()=='o'){
                        opened.add(fig);
                    }
                    else if(fig.getState()=='u'){
                        opened.add(fig);
                    }
                }
            }
            if(listener!=null){
                listener.onValueChanged(1);
            }
            // A revision below the stored priority only refreshes the existing child nodes;
            // otherwise children are rebuilt from the element's Package and Class children. For
            // example, revision 5 against priority 8 takes the first branch, while 8 against 8
            // takes the second.
            if(el.getRevision()<lastTicket){
                
                CompositeNode2[] composites=fig.getComposites();
                PackageUpdater pu=new PackageUpdater(fig,getRenderer());
                pu.addNodes(composites,opened,listener);
                figures=fig.getChildren3();
                ClassNameUpdater cu=new ClassNameUpdater(fig,getRenderer());
                cu.generateClasses(figures,opened,listener);
            }
            else{
                Vector packages=null;
                packages=new Vector();
                Iterator iter=el.childIterator("Package");
                if(iter!=null){
                    for(;iter.hasNext();){
                        packages.add(iter.next());
                    }
                }
                ModelElement5[] elements=new ModelElement5[packages.size()];
                packages.toArray(elements);
                CompositeNode2[] composites=fig.getComposites();
                PackageUpdater pu=new PackageUpdater(fig,getRenderer());
                pu.updateAll(elements,composites,opened,listener);

                Vector classes=null;
                classes=new Vector();
                iter=el.childIterator("Class");
                if(iter!=null){
                    for(;iter.hasNext();){
                        classes.add(iter.next());
                    }
                }
                elements=new ModelElement5[classes.size()];
                classes.toArray(elements);
                figures=fig.getChildren3();
                ClassNameUpdater cu=new ClassNameUpdater(fig,getRenderer());
                cu.syncClasses(elements,figures,opened,listener);
            }
        }
        
    }
    
    public static boolean needsUpdate(ModelElement5 el,CompositeNode2 et){
        boolean updated=false;
        int lastTicket=el.getRevision();
        boolean changed=el.getRevision()>et.getPriority();
        // A MIN_VALUE revision is never greater than any priority, so it is forced to count as
        // changed and is logged.
        if(!changed&&el.getRevision()==Integer.MIN_VALUE){
        	Log.logStringError("Why model ticket is MIN_VALUE?");
        	changed=true;
        }
        if(changed){                    
            String t=et.getName();
            String name=el.getName();
            // An invalid name is reported and not copied, but the path label below is still
            // compared and updated.
            if(IdentifierChecker.isValidIdentifier(name)){
                if((name==null&&t!=null)||(name!=null&&t==null)||
                ((name!=null)&&(!name.equals(t)))){
                    et.setName(name);
                    updated=true;
                }
            }
            else{
                ErrorReporter.report
                (el,"Package name is not valid. "+
                                "The package name '"+name+
                                "' is not a valid identifier.");
            }
        }
        String pn=ModelHelper.getPathName(el);
        String path=et.getLabel();
        
        if((pn==null&&path!=null)||(pn!=null&&path==null)||
        	 ((pn!=null)&&(!pn.equals(path)))){
            et.setLabel(pn);
            updated=true;
        }
        // The node always takes the element's revision, so a later call with no newer revision
        // skips the name check.
        et.setPriority(lastTicket);
        return updated;
    }    

    
    public ModelSynchronizer2(ModelElement5 el,CompositeNode2 ctx,
            ChangeRecorder renderer)
    {
        setContext(ctx);
        setSelection(el);
        setRenderer(renderer);
    }

}
