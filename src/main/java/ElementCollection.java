/*
 * Declares an indexed collection of ColorTheme items with add, remove, size, positional lookup and
 * enumeration.
 */
import java.util.Enumeration;

public interface ElementCollection {

	public Enumeration elements();

	public void addElement(ColorTheme theme);

	public int size();

	public void removeElement(ColorTheme theme);

	public ColorTheme elementAt(int index);

}
