/*
 * Deletes a field from project source. applyTo treats the element as a code field and finds the
 * class for its parent's root namespace among the session's source files. It then removes the
 * field whose name equals the element's description. A missing class or field is only logged, and
 * readFrom does nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotSourceFile;

public class FieldDeleteAction extends AbstractViewNode2 {

	@Override
	public void applyTo(PropertyHolder3 holder) {
		ProjectSession2 codeSynchronizationViewer = (ProjectSession2) holder;

		CodeField mainNamespace = (CodeField) getElement();

		Figure rootPackage = NameUtils
				.findRootNamespace((Figure) mainNamespace.getParent());
		JotClass jotClass = JotLookup.getInstance().findClassInProject(
				codeSynchronizationViewer.getProject(),
				rootPackage,
				codeSynchronizationViewer.getSourceFiles());
		if (jotClass != null) {
			// Removal needs a source-backed class; a class that is found but is not of that kind
			// is left alone and nothing is logged.
			if (jotClass instanceof JotClassSource) {
				JotClassSource mainJotSourceFile = (JotClassSource) jotClass;
				JotField jotField = jotClass.getField(mainNamespace
						.getDescription());
				if (jotField != null) {
					mainJotSourceFile.removeField(jotField);
				} else {
					Log.log("jotField not find,delete  jotField failed");
				}
			}
		} else {
			Log.log("cannot find jotclass \n Sorry error in JBuilderCodeFieldSynCreateAction :executeSync ");
		}

	}

	private void commitFile(JotSourceFile sourceFile,
			ProjectSession2 codeSynchronizationViewer) {
		codeSynchronizationViewer.getProject().getJotPackages().commit(
				sourceFile);
	}

	@Override
	public void readFrom(PropertyHolder3 holder) {
	}

}
