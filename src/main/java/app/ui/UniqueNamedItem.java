package app.ui;

/**
 * UniqueNamedItem - design element that derives a unique name from its name and its hash code.
 */
public class UniqueNamedItem extends ChapterElement {

    public String uniqueName() {
        String name = getChapterText();
        // Spaces become underscores. For example, "My Item" with hash 42 gives "My_Item_42". A
        // null name throws NullPointerException.
        String value = name.replaceAll(" ", "_");
        StringBuffer buffer = new StringBuffer(value);
        buffer.append("_");
        buffer.append(hashCode());
        return buffer.toString();
    }
}
