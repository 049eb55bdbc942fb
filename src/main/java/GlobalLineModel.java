/**
 * Interface for a named set of LineStyle entries, with listing, counting, lookup and removal by
 * string, adding, deleting by instance, and a selected line.
 */
public interface GlobalLineModel
{
	public static final String MODEL_NAME = "GlobalLineModel";

	public abstract LineStyle[] getLines();

	public abstract LineStyle getLine(String s);

	public abstract int getLineCount();

	public abstract void addLine(LineStyle progetto);

	public abstract void removeLine(String s);

	public abstract void deleteLine(LineStyle progetto);

	public abstract LineStyle findLine(String s);

	public abstract LineStyle getSelectedLine();
}
