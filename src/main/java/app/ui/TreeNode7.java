/*
 * Holds a named node with position, size, kind, parent and next links. create returns a new empty
 * node for every format value, and toString gives the name.
 */
package app.ui;

public class TreeNode7{
	public static final TreeNode7 create(int format){
		switch(format){
			default:
				return new TreeNode7();
		}
	}
    public String name;
    public int left;
    public int top;
    public int width;
    public int height;
    public int kind;
    public TreeNode7 parent;
    public TreeNode7 next;
    public final java.lang.String toString(){
        return name;
    }
}
