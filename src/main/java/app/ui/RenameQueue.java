/*
 * A lazily created shared queue. queueRename appends a CompilationUnitEntry, and commitRenames
 * later renames each unit to its queued name and clears the list. Entries run in the order they
 * were queued, duplicates included.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;

/**
 * Compilation units whose file must be renamed after their main type was renamed. The renames are
 * queued while the units are being edited and carried out together by commitRenames.
 */
public class RenameQueue {

	private static RenameQueue instance;

	private final Vector entries = new Vector();

	public static RenameQueue getInstance() {
		if (instance == null) {
			instance = new RenameQueue();
		}
		return instance;
	}

	private RenameQueue() {
	}

	public void queueRename(ICompilationUnit unit, String name) {
		entries.add(new CompilationUnitEntry(this, unit, name));
	}

	/**
	 * Renames every queued unit and empties the queue. A failed rename is logged and the others
	 * still run.
	 */
	public void commitRenames() {
		for (int i = 0; i < entries.size(); i++) {
			CompilationUnitEntry entry = (CompilationUnitEntry) entries.get(i);
			try {
				// The true argument lets the rename replace an existing unit of that name; the
				// null progress monitor means no progress is reported.
				entry.getUnit().rename(entry.getName(), true, null);
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
		// Cleared even when some renames failed, so failed entries are not retried.
		entries.clear();
	}
}
