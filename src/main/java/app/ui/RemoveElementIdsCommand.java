/*
 * A one-shot command. The constructor sets level to 1, getTitle builds the message text from the
 * ids, and execute sets level to -1 and drops the ids.
 */
package app.ui;

/**
 * Tells Visual Studio to remove the elements with the given ids: "remvElemIds_" followed by the
 * ids separated by commas, the form RemoveElementsHandler reads. For example {"x", "y"} gives
 * "remvElemIds_x,y".
 */
public class RemoveElementIdsCommand extends JavaToCsProcessor {
    private String[] ids;

    public RemoveElementIdsCommand(String[] ids) {
        this.ids = ids;
        level = 1;
    }

    /**
     * Null once execute has run.
     */
    public String getTitle() {
        if (ids == null) {
            return null;
        }
        // An empty id array gives just the prefix.
        StringBuffer buffer = new StringBuffer(ElementKeys.removeElemIdsPrefix);
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                buffer.append(",");
            }
            buffer.append(ids[i]);
        }
        return buffer.toString();
    }

    public void execute() {
        level = -1;
        ids = null;
    }
}
