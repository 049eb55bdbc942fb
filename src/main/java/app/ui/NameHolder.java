/*
 * A mutable holder for a single name string, null until set.
 */
package app.ui;

public class NameHolder {
	private String name;

	public void setName(String newName) {
		name = newName;
	}

	public String getName() {
		return name;
	}
}
