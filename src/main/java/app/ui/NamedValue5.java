/*
 * Log entry built from a name, with the integer stored as its kind.
 */
package app.ui;

public class NamedValue5 
	extends LogEntry {
	private String label;
	private int count;

	public NamedValue5() {
    }

	public NamedValue5(String name, int value) {
		this.setName(name);
		this.setKind(value);
    }

}
