/*
 * Removes model elements from Java source through Eclipse JDT. applyDeletions acts only on
 * elements whose state is 'd', finds the compilation unit holding each one among units gathered
 * from the given packages, or from the roots' packages when none are given, and hands it to the
 * matching WriterUtil delete method for a class, package, field, method or parameter.
 * deleteElements is that call with no packages. removeDomNodes instead removes the matching inner
 * type, method or field node from an already parsed JDOM type.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

public class ModelDeleter {

	public void deleteElements(IPackageFragmentRoot[] roots, CodeElement[] elements) {
		applyDeletions(roots, elements, null);
	}

	public void removeDomNodes(CodeElement[] elements, IDOMType type) {
		// The array must be non-null here, unlike in applyDeletions.
		for (CodeElement element : elements) {
			if (element instanceof Figure) {
				Figure figure = (Figure) element;
				IDOMNode node = WriterUtil.getInstance().findInnerType(type, figure);
				System.out.println("Deleted CodeClass ------ "
						+ element.getName2());
				// A lookup that finds nothing is skipped, so a member missing from the type is not
				// an error.
				if (node != null) {
					node.remove();
				}
			} else if (element instanceof CodeMethodBase) {
				CodeMethodBase method = (CodeMethodBase) element;
				System.out.println("Deleted method ------ "
						+ method.getName2());
				IDOMNode node = WriterUtil.getInstance().findMethod(type, method);
				if (node != null) {
					node.remove();
				}
			} else if (element instanceof CodeField) {
				CodeField field = (CodeField) element;
				System.out.println("Deleted CodeField ------ "
						+ field.getName2());
				IDOMNode node = WriterUtil.getInstance().findField(type, field);
				if (node != null) {
					node.remove();
				}
			} else {
				// Any other element kind is only logged, never removed.
				Log.logLine(".......... ce " + element);
			}
		}
	}

	public void applyDeletions(IPackageFragmentRoot[] roots, CodeElement[] elements,
			IPackageFragment[] packages) {
		try {
			// Null or empty elements, or null roots, make the whole call do nothing.
			if (elements != null && elements.length > 0 && roots != null) {
				int length = elements.length;
				IPackageFragment[] sp = packages;
				if (sp == null) {
					sp = FindUtil.collectPackageFragments(roots, "");
				}
				if (sp != null) {
					// Units are collected once and shared by every element lookup in the loop.
					ICompilationUnit[] units = FindUtil
							.collectCompilationUnits(sp);
					for (int i = 0; i < length; i++) {
						CodeElement element = elements[i];
						Log.logLine("==========delete " + element.getName2());
						// 'd' marks an element as deleted
						if (element instanceof Figure
								&& element.getState() == 'd') {
							final Figure entity = (Figure) element;
							TaskRunner.getInstance().showMessage(
									"Deleting " + element.getName2());

							String ownerName = FindUtil
									.findOwnerName(entity);
							// When no owner is found, a name derived from the class's qualified
							// name is used as the owner instead.
							if (ownerName == null) {
								ownerName = FindUtil.parentName(entity
										.getQualifiedName());
							}
							ICompilationUnit unit = FindUtil
									.findCompilationUnit(units, element
											.getName2(), ownerName);
							WriterUtil.getInstance().deleteClass(unit,
									entity);
							
						} else if (element instanceof CompositeNode2
								&& element.getState() == 'd') {
							CompositeNode2 entity = (CompositeNode2) element;
							WriterUtil.getInstance()
									.deletePackage(entity, roots);
						} else if (element instanceof CodeField
								&& element.getState() == 'd') {
							CodeField field = (CodeField) element;
							// The cast expects the field's parent to be a Figure; anything else
							// throws ClassCastException, which the outer catch logs, ending the
							// pass for all remaining elements.
							Figure entity = (Figure) field
									.getParent();
							ICompilationUnit unit = WriterUtil
									.getInstance().findUnitDeclaring(
											units, entity);
							WriterUtil.getInstance().deleteField(unit,
									entity, field);
						} else if (element instanceof CodeMethodBase
								&& element.getState() == 'd') {
							CodeMethodBase method = (CodeMethodBase) element;
							Figure figure = (Figure) method.getParent();
							ICompilationUnit unit = WriterUtil
									.getInstance().findUnitDeclaring(
											units, figure);
							WriterUtil.getInstance().deleteMethod(unit,
									figure, method);
						} else if (element instanceof AbstractParameter
								&& element.getState() == 'd') {
							// A parameter's unit is found through the figure two parents up, via
							// its method.
							AbstractParameter parameter = (AbstractParameter) element;
							CodeMethodBase method = (CodeMethodBase) parameter
									.getParent();
							Figure figure = (Figure) method.getParent();
							ICompilationUnit unit = WriterUtil
									.getInstance().findUnitDeclaring(
											units, figure);
							WriterUtil.getInstance().deleteParameter(unit,
									figure, method, parameter);
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure stops the loop, so elements after the failing one stay undeleted;
			// nothing is rethrown to the caller.
			Log.logStackTraceDebug(ex);
		}
	}
}
