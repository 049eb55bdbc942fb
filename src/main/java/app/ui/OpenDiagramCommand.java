/*
 * Wait command under the processor key OPEN_DIAGRAM_COMMAND that carries a name, index, count and
 * level; index is -1 unless given, count and level start at zero, and the started and returned
 * hooks do nothing.
 */
package app.ui;

public class OpenDiagramCommand extends WaitCommand {

	public OpenDiagramCommand(int index, String name) {
		this(name);
		this.index = index;
	}

	public OpenDiagramCommand(String name) {
		this.name = name;
		index = -1;
	}

	public String getProcessorKey() {
		return "OPEN_DIAGRAM_COMMAND";
	}

	public void started() {
	}

	public void returned() {
	}

	private String name;

	private int count;

	private int index;

	private int level;

	public int getCount() {
		return count;
	}

	public int getIndex() {
		return index;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
