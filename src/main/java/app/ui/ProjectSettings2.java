/*
 * CodeGenSettings2 subclass whose only member is a no-argument constructor that calls the
 * superclass constructor.
 */
package app.ui;

public class ProjectSettings2 extends CodeGenSettings2 {

	public ProjectSettings2() {
		super();
	}
}
