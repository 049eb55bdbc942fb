/*
 * Reorders a figure's children to match the member order of the matching Java type, found through
 * Eclipse JDT. It finds the compilation unit from the last name segment and the package of the
 * outermost enclosing figure, then finds the matching IType. Fields are reinserted at their source
 * index, methods after all fields, and nested types after all methods. The figure's state is set
 * to '2' once the compilation unit is found, and any exception is only logged.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;

public class MethodIndexUpdateAction extends ActionTemplate {
	public void perform(PropertyHolder3 context) {
		try {
			Figure node = (Figure)getElement();
			JavaProjectContext projectRecord = (JavaProjectContext)context;
			Figure top = FindUtil.findOutermostMember(node);
			String[] name = SharedInstance.getInstance().splitDotPath(top.getQualifiedName());
			ICompilationUnit icu = FindUtil.findCompilationUnit(projectRecord.getCompilationUnits(),name[name.length -1],NameUtil.packageName(top));
			if (icu != null) {
				IType iType = FindUtil.findTypeRecursively(icu.getTypes(), node);
				if (iType != null) {
					IField[] farray = iType.getFields();
					IMethod[] marray = iType.getMethods();
					IType[] carray = iType.getTypes();
					// move child nodes to their source positions
					// first fields
					if (farray != null && farray.length > 0) {
						CodeField[] childFields = node.getPins();
						for (int i = 0, count = childFields.length; i < count;
							 i++) {
							int index = FindUtil.indexOfField(farray, childFields[i]);
							// A child with no matching source field gets index -1 and keeps its
							// current position.
							if (index >= 0) {
								node.insertChild(childFields[i], index);
							}
						}
					}
					// Example: with 3 source fields, a method at source index 1 is inserted at
					// child position 4.
					int offsetAfterFileds = farray != null ? farray.length : 0;
					// methods
					if (marray != null && marray.length > 0) {
						CodeMethodBase[] childMethods = node.getBoxes();
						for (int i = 0, count = childMethods.length; i < count; i++) {
							int index = FindUtil.indexOfMethod(marray, childMethods[i]);
							Log.logLine("...........index = " + index +
								" marray[i] " + childMethods[i].getName());
							if (index >= 0) {
								// methods follow the fields
								node.insertChild(childMethods[i], offsetAfterFileds +
												 index);
							}
						}
					}
					// Continuing the example, with 5 source methods, nested types start at child
					// position 8.
					int offsetAfterMethods = offsetAfterFileds + (marray != null ? marray.length : 0);
					// nested classes
					if (carray != null && carray.length > 0) {
						Figure[] childClasses = node.getChildren3();
						for (int i = 0, count = childClasses.length; i < count; i++) {
							int index = FindUtil.indexOfType(carray, childClasses[i]);
							if (index >= 0) {
								// nested classes follow the methods
								node.insertChild(childClasses[i], offsetAfterMethods +
												 index);
							}
						}
					}
				}
				node.setState('2');
			}
			else {
				// cannot find the compilation unit so log it
				Log.logLine("EclipseCodeMethodUpdateIndexAction : updateindex something wrong cannot update");
			}
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
}
