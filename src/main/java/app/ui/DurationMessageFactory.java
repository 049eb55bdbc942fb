/*
 * Rebuilds a sequence duration message from a stored element by restoring its link ends and then
 * its duration from the yDiff value. Any failure is logged and also added as an error entry of
 * kind 4. The message is returned even then, possibly only partly restored.
 */
package app.ui;

public class DurationMessageFactory extends LinkRestorer {

    public DiagramElement5 createShape(XmlElementWrapper c, ItemCollection24 dst) {
        SequenceDurationMessage2 me = new SequenceDurationMessage2();
        try {
            restoreLinkEnds(me, c, dst);
            me.setDuration(c.getIntValue("yDiff"));
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Duration Message");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
        return me;
    }
}
