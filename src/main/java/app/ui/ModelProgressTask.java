/*
 * Reports model-update work to an Eclipse progress monitor and estimates how much work a project,
 * compilation unit or type needs. A subclass calls setMonitor and setTotalWork, then beginTask2,
 * reports units through onValueChanged, and ends with finishProgress, which tops up whatever was
 * not reported.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class ModelProgressTask implements IRunnableWithProgress,
		ValueChangeListener2 {

	private IProgressMonitor monitor = null;

	private int totalWork;

	private int workedCount;

	protected ModelProgressTask() {
		workedCount = 0;
	}

	public abstract void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException;

	/**
	 * Needs setMonitor first, since the monitor is read without a null check.
	 */
	protected void beginTask2() {
		getMonitor().beginTask("Updating UML Models ......", getTotalWork());
	}

	public void onNameChanged(String newName) {
		getMonitor().subTask(newName);
	}

	protected IProgressMonitor getMonitor() {
		return monitor;
	}

	protected int getTotalWork() {
		return totalWork;
	}

	/**
	 * Counts 1 for the type plus its fields, methods and nested types; separate tries let one
	 * failed query still count the rest. Example: 2 fields, 3 methods, one nested type with 1
	 * field gives 1 + 2 + 3 + 2 = 8.
	 */
	public static int countTypeWork(IType type) {
		int typeWork = 1;
		try {
			typeWork += type.getFields().length;
		} catch (Throwable ex) {
			Log.logError(ex);
		}
		try {
			typeWork += type.getMethods().length;
		} catch (Throwable ex) {
			Log.logError(ex);
		}
		try {
			IType[] nested = type.getTypes();
			for (int i = nested.length - 1; i >= 0; i--) {
				typeWork += countTypeWork(nested[i]);
			}
		} catch (Throwable ex) {
			Log.logError(ex);
		}
		return typeWork;
	}

	protected void setTotalWork(int totalWork) {
		this.totalWork = totalWork;
	}

	/**
	 * Units are counted only while a monitor is set.
	 */
	public void onValueChanged(int newValue) {
		if (getMonitor() != null) {
			getMonitor().worked(newValue);
			workedCount += newValue;
		}
	}

	public static int countUnitWork(ICompilationUnit unit) {
		int unitWork = 0;
		try {
			IType[] types = unit.getTypes();
			int typeCount = types != null ? types.length : 0;
			for (int i = 0; i < typeCount; i++) {
				unitWork += countTypeWork(types[i]);
			}
		} catch (Throwable ex) {
			Log.logError(ex);
		}
		return unitWork;
	}

	/**
	 * One try covers all loops, so any failure returns the partial sum reached so far.
	 */
	public static int countProjectWork(PackageFragmentGroup grp) {
		int projectWork = 1;
		try {
			IPackageFragment[] fragments = grp.getFragmentArray();
			int fragCount = fragments.length;
			for (int j = fragCount - 1; j >= 0; j--) {
				ICompilationUnit[] units = fragments[j].getCompilationUnits();
				int unitCount = units.length;
				for (int i = unitCount - 1; i >= 0; i--) {
					IType[] types = units[i].getTypes();
					int typeCount = types.length;
					for (int k = typeCount - 1; k >= 0; k--) {
						projectWork += countTypeWork(types[k]);
					}
				}
			}
		} catch (Throwable ex) {
			Log.logError(ex);
		}
		return projectWork;
	}

	protected void setMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	/**
	 * Reports the missing units one at a time, 10 ms apart, so the bar reaches its end; worked 5
	 * of 8 adds 3.
	 */
	protected void finishProgress() {
		if (workedCount < getTotalWork()) {
			Log.logLine("End of Progress: worked=" + workedCount + "; total="
					+ totalWork);
			for (int i = workedCount; i < getTotalWork(); i++) {
				try {
					Thread.sleep(10);
				} catch (Throwable thr) {
					// ignored.
				}
				onValueChanged(1);
			}
		}
		getMonitor().done();
	}
}
