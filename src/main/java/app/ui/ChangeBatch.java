/*
 * Collects pending source updates as handles and applies them together on commit. For each entry,
 * in insertion order, the owning synchronizer first updates its supertypes, then its compilation
 * unit is written out formatted. After the loop, the synchronizer's interface registry and node
 * updater are cleaned and cleared and the entry list is emptied, so the same batch can be filled
 * again.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMType;

public class ChangeBatch {

private Vector entries = new Vector();
/**
 * Set by the constructor; commit calls through it for every entry and for the cleanup.
 */
private SourceSynchronizer owner = null;
public void addEntry(
    Figure model,
    IDOMType domType,
    ICompilationUnit compilationUnit,
    IDOMCompilationUnit cunit,
    IType type) {

	SourceElementHandle temp = new SourceElementHandle(this, model, domType, compilationUnit, cunit, type);
	entries.add(temp);
}
public boolean hasEntries() {
	if (entries.size() > 0) {
		return true;
	}
	else {
		return false;
	}
}
public void commit() {
	int count = entries.size();
	SourceElementHandle temp;
	for (int idx = 0; idx < count; idx++) {
		temp = (SourceElementHandle )entries.elementAt(idx);
		owner.updateSuperTypes(temp.getModel(), temp.getDomType(), temp.getCompilationUnit(), temp.getDomUnit(), temp.getType());
		EditorHelper.getInstance().writeFormatted(temp.getCompilationUnit(), temp.getDomUnit());
	}
	// Cleanup runs once after all entries, and also when the batch holds no entries.
	owner.getInterfaceRegistry().removeDebugCode();
	owner.getInterfaceRegistry().clear();
	owner.getNodeUpdater().stripAll();
	owner.getNodeUpdater().clearUnits();
	entries.removeAllElements();
}
public ChangeBatch(SourceSynchronizer synchronizer) {
	owner = synchronizer;
}
}
