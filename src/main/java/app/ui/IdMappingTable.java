/*
 * Stores integer-to-integer mappings in a Hashtable, with a label and a counter kept as plain
 * properties next to the owning panel reference.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Maps integer identifiers to integer identifiers.
 */
  class IdMappingTable {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private Hashtable idMap;
    private final MessageSequencePanel owner;
    private String label;
    private int counter;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new IdMappingTable object.
     */
    IdMappingTable(MessageSequencePanel cs) {
        owner = cs;
        idMap = new Hashtable();
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void putMapping(int teamId, int qId) {
        // Keys are boxed and compared by value, so mapping the same id again replaces the earlier
        // target.
        idMap.put(new Integer(teamId), new Integer(qId));
    }

    public int getMapping(int teamId) {
        // An id with no mapping gives -1. For example, getMapping(7) is -1 until putMapping(7, 3)
        // makes it 3, and a real mapping to -1 cannot be told apart from a missing one.
        int qId = -1;
        Integer integer = (Integer) idMap.get(new Integer(teamId));

        if (integer != null) {
            qId = integer.intValue();
        }

        return qId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
