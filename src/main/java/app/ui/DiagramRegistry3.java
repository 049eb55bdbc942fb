/*
 * Keeps one project's file name, its diagram name and an ordered list of ItemGroup2 groups. Each
 * group is built from a display title and a frame class name. notifyAdded and notifyRemoved file
 * open frames into and out of these groups by their runtime class name. The frame classes are
 * resolved by reflection once and cached in static fields that every instance shares.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DiagramRegistry3 {
	private Object userObject;
	private String diagramName;
	private Vector diagrams;
	private String fileName;
	/**
	 * These static caches are filled lazily by addDefaultDiagrams; null means the class has not
	 * been looked up yet.
	 */
	static Class activityDiagramClass;
	static Class useCaseDiagramClass;
	static Class collaborationDiagramClass;
	static Class classDiagramClass, deploymentDiagramClass , componentDiagramClass, stateDiagramClass ;
	static Class sequenceDiagramClass;
	
	public String getFileName() {
		return fileName;
	}

	public String getDiagramName() {
		return diagramName;
	}

	public int indexOf(ItemGroup2 d) {
		return diagrams.indexOf(d);
	}

	/**
	 * Matches on the frame's runtime class name, so a frame whose class only extends a listed
	 * class is not filed. The frame goes into every group with that name, and true means at least
	 * one matched. A null frame returns false without logging.
	 */
	public boolean notifyAdded(ComponentInternalFrame frame) {
		boolean added = false;
		if (frame != null) {
			String frameClassName = frame.getClass().getName();
			for (Iterator itr = diagrams.iterator(); itr.hasNext();) {
				ItemGroup2 ld = (ItemGroup2) itr.next();
				if (frameClassName.equals(ld.getName())) {
					ld.addItem(frame);
					added = true;
				}
			}
			if (!added) {
				Log.logLine(
					getClass().getName()
						+ " cannot add "
						+ frameClassName
						+ ". ");
			}
		}
		return added;
	}

	/**
	 * Mirrors notifyAdded: it removes the frame from each group whose name equals the frame's
	 * class name and reports whether any group matched.
	 */
	public boolean notifyRemoved(ComponentInternalFrame frame) {
		boolean added = false;
		if (frame != null) {
			String frameClassName = frame.getClass().getName();
			for (Iterator itr = diagrams.iterator(); itr.hasNext();) {
				ItemGroup2 ld = (ItemGroup2) itr.next();
				if (frameClassName.equals(ld.getName())) {
					ld.removeItem(frame);
					added = true;
				}
			}
			if (!added) {
				Log.logLine(
					getClass().getName()
						+ " cannot remove "
						+ frameClassName
						+ ". ");
			}
		}
		return added;
	}
	
	/**
	 * This order fixes the indices that getDiagram and indexOf see: 0 is the use case group and 7
	 * is the deployment group.
	 */
	private void addDefaultDiagrams() {
		Class cls= useCaseDiagramClass == null ? ( useCaseDiagramClass = classForName("app.ui.UseCaseDiagramFrame")): useCaseDiagramClass;
		diagrams.add( new ItemGroup2("Use Case diagram", cls.getName()));
		cls= classDiagramClass == null ? ( classDiagramClass = classForName("app.ui.ProjectInternalFrame")): classDiagramClass;
		diagrams.add( new ItemGroup2("Class diagram", cls.getName()));
		cls= sequenceDiagramClass == null ? ( sequenceDiagramClass = classForName("app.ui.SequenceDiagramFrame")): sequenceDiagramClass;
		diagrams.add( new ItemGroup2("Sequence diagram", cls.getName()));
		cls= collaborationDiagramClass == null ? ( collaborationDiagramClass = classForName("app.ui.CollaborationDiagramFrame")): collaborationDiagramClass;
		diagrams.add( new ItemGroup2("Collaboration diagram", cls.getName()));
		cls= stateDiagramClass == null ? ( stateDiagramClass = classForName("app.ui.StateDiagramFrame")): stateDiagramClass;
		diagrams.add( new ItemGroup2("State diagram", cls.getName()));
		cls= activityDiagramClass == null ? ( activityDiagramClass = classForName("app.ui.ActivityDiagramFrame")): activityDiagramClass;
		diagrams.add(new ItemGroup2("Activity diagram", cls.getName()));
		cls= componentDiagramClass == null ? ( componentDiagramClass = classForName("app.ui.ComponentDiagramFrame")): componentDiagramClass;
		diagrams.add(new ItemGroup2("Component diagram", cls.getName()));
		cls= deploymentDiagramClass == null ? ( deploymentDiagramClass = classForName("app.ui.DeploymentDiagramFrame")): deploymentDiagramClass;
		diagrams.add(	new ItemGroup2("Deployment diagram", cls.getName()));
	}
	public void setDiagramName(String diagramName) {
		this.diagramName = diagramName;
	}

	public int getDiagramCount() {
		return diagrams.size();
	}
	
	/**
	 * An index out of range is caught and logged at debug level, so with the default groups
	 * getDiagram(1) gives the class diagram group and getDiagram(8) gives null.
	 */
	public ItemGroup2 getDiagram(int x) {
		ItemGroup2 d= null;
		try {
			d= (ItemGroup2)diagrams.get(x);
		}
		catch (Exception e) {
			Log.logStackTraceDebug ( e);
		}		 

		return d;
	}
	
	
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so an absent frame
	 * class makes the registry's constructor fail.
	 */
	static Class classForName( String className){
		  Class result;
		  try {
		  result= Class.forName( className);
		  }
		  catch ( ClassNotFoundException e){
		  	 throw new NoClassDefFoundError( e.getMessage());	
		  }
		  
		  return result;	
		  }
	public void setFileName(String s) {
		fileName = s;
	}

	public Iterator diagramIterator() {
		return diagrams.iterator();
	}

	/**
	 * The file name starts as a freshly generated id, and the group list starts with the default diagram groups.
	 */
	public DiagramRegistry3() {
		setFileName(IdGenerator2.nextBase64Id());
		diagrams = new Vector();
		addDefaultDiagrams();
	}
}
