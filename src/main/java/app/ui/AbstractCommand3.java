/*
 * Base for undoable commands that act on one diagram element; subclasses supply undo, redo and a
 * name.
 */
package app.ui;

public abstract class AbstractCommand3 implements Undoable2 {
	protected DiagramElement3 target;

	public Object getTarget() {return target;}

	public abstract void redo();

	public abstract void undo();
	
	public abstract String getName();
	
	public AbstractCommand3(DiagramElement3 ge) {
		target = ge;
	}

}
