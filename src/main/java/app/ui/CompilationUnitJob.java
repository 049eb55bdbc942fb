/*
 * Synchronizes a set of Java compilation units into a diagram model folder by folder. init stores
 * the inputs and sizes the progress. run then matches each unit's types against the existing model
 * children filed under that unit's source path. It collects every leftover or reused element into
 * the shared results vector and finally hands that whole vector to the synchronizer's
 * deleteElements. init must be called before run, because run reads the fields it sets.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class CompilationUnitJob extends ModelProgressTask
{
	private Vector results;
	
	/**
	 * A diagram model to be synced 
	 */
	private DefaultRootModel context;
	
	private Object[] units;
	
	private DiagramModelSynchronizer filter;
	
	public void init(Vector results, Object[] units, DefaultRootModel model,DiagramModelSynchronizer synchronizer)
	{
		this.results = results;
		this.context = model;
		this.units = units;
		this.filter = synchronizer;
		
		// Total work is the sum of per-unit work plus one extra unit, which run reports through
		// onValueChanged(1) after the deletion step.
		int  total_work = 0; 
		int unitCount = units != null ? units.length : 0;
		for(int i = 0;i < unitCount;i++)
		{
			total_work += countUnitWork((ICompilationUnit)units[i]);
		}
		total_work++;
		setTotalWork(total_work); 
	}

	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
	{
		this.setMonitor(monitor);
		this.beginTask2();
	    HashMap mapper=new HashMap();
        SyncCoordinator coordinate = new SyncCoordinator();
        boolean oneTypeOneFile = false;
        int arrayLength = units != null ? units.length : 0;
		// The single-type shortcut applies only when exactly one unit with exactly one type is
		// given. Any failure while reading its types leaves the shortcut off.
		if(arrayLength == 1)
		{
			try
			{
				ICompilationUnit unit = (ICompilationUnit)units[0];
				IType[] data = unit.getTypes(); 
				int elementCount = data != null ? data.length : 0;
				oneTypeOneFile = elementCount == 1;
			}
			catch(Throwable e)
			{
				Log.logStackTraceDebug(e);
			}
		}//end if
		
		for (int i = 0; i < arrayLength; i++)
		{
			ICompilationUnit unit = (ICompilationUnit)units[i];
			try
			{
                 IType[] types = unit.getTypes();    
                 
                 IJavaElement parent = unit.getParent();    
                 IPackageFragment fragment = (IPackageFragment)parent; 
				 // The package folder is looked up by the fragment's element name and created
				 // through JdtModelSynchronizer if it is missing.
				 CompositeNode2 folder = ModelUtils.findByPath(fragment.getElementName(), context); 
				 if(folder==null)
				 {
                    folder = JdtModelSynchronizer.getInstance().
                    syncPackage(fragment, context, 'C', false, null);   
				 }
				 String sourcePath = JdtModelSynchronizer.getInstance().getUnitSourcePath(unit); 
				
			 /*
			  * To use it later for unused compilation units cleanup
			  */
			 mapper.put(sourcePath, folder);
			
			 // Existing children of the folder whose stored path equals this unit's source path
			 // are the candidates that the new types are matched against.
			 Figure[] oldChildren = filterByKey(folder, sourcePath);
			 int childCount = oldChildren != null ? oldChildren.length : 0;
			 // Only when nothing is filed under the path and the single-type shortcut is on does
			 // the code search the model for an element to reuse.
			 if(!(childCount > 0) && oneTypeOneFile)
			 {  
				 Figure statefulElement = JavaElementFinder.findUniqueMember(types[0],context, oneTypeOneFile);
                   if(statefulElement != null) 
                   { 
                       // A found element is discarded if the synchronizer reports that it can be
                       // removed. The else below attaches to the found-element test, so the
                       // sibling search runs only when the first search found nothing.
                       if(filter.canRemove(statefulElement))
                       {
                       	 	statefulElement = null;
                       }
                   }
				else 
				{
					statefulElement = JavaElementFinder.findUniqueSiblingMember(types[0],context);
				} 
				if(statefulElement!=null)
				{  
					char state = statefulElement.getState();   
					// Only elements in state '2', 'C' or 'o' are reused: they are recorded in
					// results and become the sole old child. Any other state is logged and
					// ignored.
					if(state=='2'||
					    state=='C' ||
					    state=='o')
					{ 
	                     results.add(statefulElement);
	                     oldChildren=new Figure[1];
	                     oldChildren[0]=statefulElement;
					}
					else
					{
						  Log.logStackTraceDebug(new RuntimeException("unhandled: "+statefulElement.getName2()
						  		+", state="+ModelTreeLogger.describeNode(statefulElement)));
						  statefulElement = null;
					}   
				} 
			}     
			// Types are synchronized against the old children using this job for progress and the
			// shared coordinator. An exception in any unit is logged and the loop moves on to the
			// next unit.
			TypeSynchronizer synchronizer = new TypeSynchronizer(folder);
			synchronizer.synchronize(types, oldChildren, this,coordinate); 
			}
			catch(Throwable t)
			{
				Log.logStackTraceDebug(t);
			}
		}//end for

		// Pending coordination is cancelled before the cleanup pass over every source path
		// recorded in mapper.
		coordinate.cancelPending(); 
		Set entries = mapper.entrySet();
		Iterator items = entries.iterator();
		while(items.hasNext())
		{
			 Map.Entry e = (Map.Entry)items.next();
			 String key = (String)e.getKey(); 
			 CompositeNode2 parent = (CompositeNode2)e.getValue();
			 Figure[] children = filterByKey(parent,key); 
			 int childCount = children != null ? children.length :0;
			 // Children still filed under each processed path are added to results, with
			 // duplicates skipped through contains.
			 for(int i = 0; i < childCount; i++) 
			 {    
				 if(!results.contains(children[i]))
				    { 
                     results.add(children[i]);    
					} 
				 }    
		 }//end while
		// Everything gathered in results is deleted in one call, and only then is the final
		// progress unit reported.
		Figure[] data = (Figure[])results.toArray(new Figure[results.size()]);
		filter.deleteElements(data);  
		onValueChanged(1);
		finishProgress();
	}
    
	private Figure[] filterByKey(CompositeNode2 folder,String key)
    {
		Vector result = new Vector();
         Figure[] children =  folder.getChildren3();  
         int size = children != null ? children.length : 0;     
         for(int i=0; i< size; i++)
        { 
          NamedElementWrapper2 item = (NamedElementWrapper2)children[i];  
          String unitPath = item.getName11();
           // Each child must be a NamedElementWrapper2 or the cast fails. The match uses its
           // getName11 value, and the result is an empty array when nothing matches.
           if(key.equals(unitPath))
           {   
               result.add(item);  
		   }
        }//end for
         Figure[] data = new Figure[result.size()];
         return (Figure[])result.toArray(data);
     }//end filterByKey
}
