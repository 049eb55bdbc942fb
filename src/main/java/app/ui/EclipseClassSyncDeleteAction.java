/*
 * Deletes a code class's Java source. It finds the class's outermost enclosing member and splits
 * that member's qualified name with splitDollarPath. It then locates the compilation unit by the
 * last segment and the package name, and searches the unit's cached DOM tree for the class's type
 * node. If that node is found, the class's child nodes are removed from it, and the class is
 * detached and its state set. If not, only a log line is written. readFrom does nothing.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * A visitor to delete Java sources from code model elements. 
 *
 */

public class EclipseClassSyncDeleteAction extends AbstractEditor {

	public void applyTo(PropertyHolder3 blueprint) {

		Figure codeClass = (Figure) getElement();
		CodeElement[] children = codeClass.getChildren();

		JavaProjectContext project = (JavaProjectContext) blueprint;
		Figure codeClass2 = FindUtil
				.findOutermostMember(codeClass);
		String longName = codeClass2.getQualifiedName();
		String[] shortName = SharedInstance.getInstance().splitDollarPath(longName);

		ICompilationUnit cu = FindUtil.findCompilationUnit(
				project.getCompilationUnits(), shortName[shortName.length - 1],
				NameUtil.packageName(codeClass2));

		IDOMNode map = project.getCache().getUnit(cu);
		IDOMType dnfintrf = null;
		if (map != null) {
			dnfintrf = WriterUtil.getInstance().findTypeInTree(
					map.getChildren(), codeClass);
		}

		if (dnfintrf != null) {
			
			(new ModelDeleter()).removeDomNodes(children, dnfintrf);
			codeClass.detach(true);
			codeClass.setState('2');

		} else {
			Log.logLine("EclipseCodeClassSyncDeleteAction something wrong wo");
		}
	}

	public void readFrom(PropertyHolder3 blueprint) {
	}
}
