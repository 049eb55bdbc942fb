/**
 * Holds FileEntry items by index and can create child containers from a url, a path and a version.
 */
public interface ElementContainer {
   public void addElement(FileEntry e);

   public int getElementCount();

   public FileEntry[] getElements();

   public FileEntry getElement(int i);

   public ElementContainer createChild(String url, String path, String version);

}
