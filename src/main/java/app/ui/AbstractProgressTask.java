/*
 * Runs a subclass's execute() as a progress job: start() calls begin(), execute() and complete()
 * in that order, and on any Throwable it logs the error and calls notifyStarted instead of
 * complete(). Work is reported through onValueChanged, which raises the maximum and adds to the
 * worked counter. complete() pads the count when fewer steps were reported than getProgress(),
 * calls undoRecorded on monitor and queues a RefreshTask2 on the Swing event thread. countElements
 * estimates steps for a model tree, and the two filter methods drop any target whose ancestor is
 * also a target.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Base class for tasks that report their progress while working on model elements.
 */
public abstract class AbstractProgressTask extends ProgressTask4 implements ValueChangeListener2 
{

	private int worked = 0;
	private CodeElement[] items;
	/**
	 * A subclass must set this before complete() runs, because complete() calls undoRecorded on
	 * it.
	 */
	protected ChangeRecorder monitor;


	protected final void begin() {
		notifyStopped();
		setCancellable(false);
	}
	
	/**
	 * Starts the process
	 */
	public void start()
	{
		try{
			begin();
			this.execute();
			complete();
		}
		catch(Throwable t)
		{
			// A failure in execute() skips complete(), so no padding, undo recording or refresh
			// takes place.
			Log.logThrowableError(t);
			notifyStarted();
		}
	}

	public void onNameChanged(String name) {
		super.setMessage(name);
	}

	protected void setItems(CodeElement[] items) 
	{
		this.items = items;
	}

	protected abstract void execute();

	/**
	 * Runs on the Swing event thread once the task has completed, so the open views show its changes.
	 */
	protected void refresh() {
		MainController.instance.refreshAll();
	}

	/**
	 * Counts the given element and its nested elements to determine the progress steps
	 * @param element
	 * @return
	 */
	public static int countElements(ModelElement5 element)
	{
		// Packages count 1 plus their nested packages and classes, and null iterators are skipped.
		// Classes count 1 plus their attributes, navigable ends, operations and nested classes.
		// Attributes, association ends and operations count 1, and other types count 0. For
		// example, a package with one class holding 2 attributes, 1 navigable end and 3 operations
		// gives 1 + 1 + 2 + 1 + 3 = 8.
		int contribution = 0;
		String typeName = element.getTypeName();
		if ("Package".equals(typeName)) {
			contribution++;
			Iterator packages = element.childIterator("Package");
			if (packages != null) {
				while (packages.hasNext()) {
					ModelElement5 pack = (ModelElement5) packages.next();
					contribution += countElements(pack);
				}
			}
			Iterator classes = element.childIterator("Class");
			if (classes != null) {
				while (classes.hasNext()) {
					ModelElement5 aClass = (ModelElement5) classes.next();
					contribution += countElements(aClass);
				}
			}
		} else if ("Class".equals(typeName)) {
			contribution++;
			contribution += element.childrenCount("Attribute");
			ModelElementLink[] ends = ModelHelper.getNavigableEnds(element);
			contribution += ends != null ? ends.length : 0;
			
			contribution += element.childrenCount("Operation");
			Iterator classes = element.childIterator("Class");
			if (classes != null) {
				while (classes.hasNext()) {
					ModelElement5 aClass = (ModelElement5) classes.next();
					contribution += countElements(aClass);
				}
			}
		} else if ("Attribute".equals(typeName)) {
			contribution++;
		} else if ("AssociationEnd".equals(typeName)) {
			contribution++;
		} else if ("Operation".equals(typeName)) {
			contribution++;
		}	
		return contribution;	
	}
	
	protected ModelElement5[] filterTopLevelElements(ModelElement5[] targets){
		// All targets are copied first. Then each target whose ancestor chain reaches an element
		// still listed is removed, so [package P, class C inside P] gives [P]. A null array gives
		// an empty one.
		Vector filteredTargets = new Vector();
		int length = targets != null ? targets.length : 0;
		for (int i = 0; i < length; i++) {
			filteredTargets.add(targets[i]); //ModelElement5
		}
		for (int i = 0; i < length; i++) {
			ModelElement5 target = targets[i];
			ModelElement5 parent = target.getParentElement();
			while(parent != null){
				if (filteredTargets.contains(parent)) {
					filteredTargets.remove(target);
					parent = null;
				} else {
					parent = parent.getParentElement();
				}
			}
		}
		return (ModelElement5[]) filteredTargets.toArray(new ModelElement5[filteredTargets.size()]);
	}
	
	protected CodeElement[] filterTopLevelTargets(CodeElement[] targets){
		Vector filteredTargets = new Vector();
		int length = targets != null ? targets.length : 0;
		for (int i = 0; i < length; i++) {
			filteredTargets.add(targets[i]); //CodeElement
		}
		for (int i = 0; i < length; i++) {
			CodeElement target = targets[i];
			CodeElement parent = target.getParent();
			while(parent != null){
				if (filteredTargets.contains(parent)) {
					filteredTargets.remove(target);
					parent = null;
				} else {
					parent = parent.getParent();
				}
			}
		}
		return (CodeElement[]) filteredTargets.toArray(new CodeElement[filteredTargets.size()]);
	}
	
	public CodeElement[] getItems() {
		return items;
	}

	public void onValueChanged(int newStep) 
	{

		// The maximum becomes the current step plus the new steps, so step 4 and newStep 3 give 7.
		super.setMaximum(super.getStep() + newStep);
		worked = worked + newStep; 

	}
	
	protected AbstractProgressTask()
	{
		this.setTitle("Synchronizing...");
	}

	public void cancel() {
		if (!this.isRunning())
		{
			return;
		}
		notifyStarted();
	}
	
	protected final void complete() {
		
		// Missing steps are fed one at a time with 10 ms pauses. For example, worked 5 against a
		// total of 8 gives three onValueChanged(1) calls, provided the total stays 8.
		if (worked < getProgress()) {
			Log.logLine("End of Progress: worked=" + worked + "; total="+getProgress());
			for (int i = worked; i < getProgress(); i++) {
				try {
					Thread.sleep(10);
				} catch(Throwable e){}
				this.onValueChanged(1);
			}
		}
		Log.logLine(new StringBuffer().append("debug>>> total: ").append(getProgress()).append("; endProgress....").toString());
		notifyResumed();
		Log.logLine("notifyActionFinished....");
		monitor.undoRecorded();
		Runnable runnable = new RefreshTask2(this);
		// invokeLater runs the refresh on the Swing event thread after this method returns.
		SwingUtilities.invokeLater(runnable);
	}
}
