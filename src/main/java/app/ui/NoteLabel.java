/*
 * Adds only a private kind field, fixed to NOTE, to its superclass.
 */
package app.ui;

public class NoteLabel extends XmiDiagramElementLoader {
	private String kind = "NOTE";
}
