/*
 * Factory whose createView builds a FileEntry from a GenerateItem.
 */
package app.ui;

public interface ComponentFactory6
{

    public abstract FileEntry createView(GenerateItem generateitem);
}
