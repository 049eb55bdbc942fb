/*
 * Holds the settings of a UseCaseToSequenceDiagram model node: a source name, a target name and a
 * note, each null until set. The one-argument constructor passes the parent to ModelNode4, and
 * getKind always returns the same constant.
 */
package app.ui;

public class UseCaseToSequenceConfig extends ModelNode4 {

	private String sourceName;
	private String targetName = null;
	private String note = null;
	
	public UseCaseToSequenceConfig(ModelNode4 parent)
	 {
	  super(parent);
	  sourceName = null;
	 }
	
	public void setTargetName(String newName)
	 {
	  targetName = newName;
	 }
	
	public String getSourceName()
	 {
	  return sourceName;
	 }

	public UseCaseToSequenceConfig() {
		sourceName = null;
	}

	public String getKind() {
		return "UseCaseToSequenceDiagram";
	}
	
	public void setSourceName(String newName)
	 {
	  sourceName = newName;
	 }
	
	public void setNote(String newNote)
	 {
	  note = newNote;
	 }
	
	public String getNote()
	 {
	  return note;
	 }
	
	public String getTargetName()
	 {
	  return targetName;
	 }
}
