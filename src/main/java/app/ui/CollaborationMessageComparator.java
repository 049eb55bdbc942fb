/*
 * Finds, for each of the two shapes, the lowest message sequence number on any connector it
 * touches, and orders the shapes by comparing those two values. A call scans o1's input and then
 * output connectors into max1 and max2, then o2's connectors into min1 and min2, reduces each pair
 * to its lower value and compares the results. Ties are settled by a direction flag recorded only
 * while scanning o1. Each call keeps its state in locals, so calls share nothing and the
 * comparator holds no fields.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders ShapeElements by the sequence numbers of messages on their connectors. Any other pair
 * compares as 0.
 */
class CollaborationMessageComparator implements Comparator {

    /**
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(Object o1, Object o2) {
        // Null arguments fail these instanceof tests too, so they skip straight to the final
        // return 0.
        if ((o1 instanceof ShapeElement) && (o2 instanceof ShapeElement)) {
            ShapeElement s1 = (ShapeElement) o1;
            ShapeElement s2 = (ShapeElement) o2;
            // All four trackers start at Integer.MAX_VALUE as text. Each is replaced when it
            // compares greater than a message's seq, so every one of them, max included, ends up
            // holding the lowest sequence found.
            String max1 = new Integer(Integer.MAX_VALUE).toString();
            String max2 = new Integer(Integer.MAX_VALUE).toString();

            // Records the direction of the last replacement made while scanning o1. It only breaks
            // ties.
            boolean isLeft2Right = true;

            String min1 = new Integer(Integer.MAX_VALUE).toString();
            String min2 = new Integer(Integer.MAX_VALUE).toString();

            {
                // Each connector's model element (the link) holds its messages as children.
                Connector2[] inputPorts = ((ShapeElement) o1).getInputPorts();
                // A null or empty port array leaves the trackers unchanged, so a shape with no
                // messages keeps the Integer.MAX_VALUE text as its value.
                if (inputPorts != null) {
                    for (int i = 0; i < inputPorts.length; i++) {
                        Connector2 inputPort = inputPorts[i];
                        ModelElement5 ee = inputPort.getModelElement();
                        // Every child of the link is read, and any child whose model name is not
                        // CollaborationMessageFrom falls into the else branch below.
                        for (int j = 0; j < ee.childrenCount(); j++) {
                            ModelElement5 element = ee.getChildAt(j);
                            String seq = element.getStringOf("sequenceNumber");

                            // A message goes to tracker 1 or 2 depending on whether it is a
                            // CollaborationMessageFrom and whether o1 sits at the matching end of
                            // the connector.
                            if (("CollaborationMessageFrom").equals(element.getModelName())) {
                                if (inputPort.getFromEnd().equals((ShapeElement) o1)) {
                                    // A tracker changes only when its current value compares
                                    // strictly greater than seq, so an equal seq keeps the earlier
                                    // one and leaves the flag alone. The flag follows the last
                                    // replacement, not the winning tracker: seq 1 into max1 (flag
                                    // true), then seq 2 into max2 (flag false), leaves the flag
                                    // false although maxx later becomes 1.
                                    if (ArrayUtils.compareVersions(max2, seq) > 0) {
                                        max2 = seq;
                                        isLeft2Right = false;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(max1, seq) > 0) {
                                        max1 = seq;
                                        isLeft2Right = true;
                                    }
                                }

                            } else {
                                // For messages that are not CollaborationMessageFrom the test uses
                                // the to end, and the tracker choice is the reverse of the branch
                                // above: o1 at this end goes to tracker 1.
                                if (inputPort.getToEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(max1, seq) > 0) {
                                        max1 = seq;
                                        isLeft2Right = false;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(max2, seq) > 0) {
                                        max2 = seq;
                                        isLeft2Right = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // Output ports are scanned with the same rules as input ports.
                Connector2[] outputPorts = ((ShapeElement) o1).getOutputPorts();
                // Output ports come after input ports, so a replacement made here sets the tie
                // flag after any made during the input scan.
                if (outputPorts != null) {
                    for (int i = 0; i < outputPorts.length; i++) {
                        Connector2 outputPort = outputPorts[i];
                        ModelElement5 ee = outputPort.getModelElement();
                        for (int j = 0; j < ee.childrenCount(); j++) {
                            ModelElement5 element = ee.getChildAt(j);

                            String seq = element.getStringOf("sequenceNumber");

                            if (("CollaborationMessageFrom").equals(element.getModelName())) {
                                if (outputPort.getFromEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(max2, seq) > 0) {
                                        max2 = seq;
                                        isLeft2Right = false;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(max1, seq) > 0) {
                                        max1 = seq;
                                        isLeft2Right = true;
                                    }
                                }

                            } else {
                                if (outputPort.getToEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(max1, seq) > 0) {
                                        max1 = seq;
                                        isLeft2Right = false;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(max2, seq) > 0) {
                                        max2 = seq;
                                        isLeft2Right = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            {
                // Fills min1 and min2 from o2's connectors. isLeft2Right is not changed here.
                Connector2[] inputPorts = ((ShapeElement) o2).getInputPorts();
                // The same start values and replacement rule apply, so o2's value is the lower of
                // min1 and min2 after both of its port arrays are read.
                if (inputPorts != null) {
                    for (int i = 0; i < inputPorts.length; i++) {
                        Connector2 inputPort = inputPorts[i];
                        ModelElement5 ee = inputPort.getModelElement();
                        for (int j = 0; j < ee.childrenCount(); j++) {
                            ModelElement5 element = ee.getChildAt(j);
                            String seq = element.getStringOf("sequenceNumber");

                            if (("CollaborationMessageFrom").equals(element.getModelName())) {
                                if (inputPort.getFromEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(min2, seq) > 0) {
                                        min2 = seq;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(min1, seq) > 0) {
                                        min1 = seq;
                                    }
                                }

                            } else {
                                if (inputPort.getToEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(min1, seq) > 0) {
                                        min1 = seq;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(min2, seq) > 0) {
                                        min2 = seq;
                                    }
                                }
                            }
                        }
                    }
                }

                // Output ports of o2 update min1 and min2 by the same rule as its input ports.
                Connector2[] outputPorts = ((ShapeElement) o2).getOutputPorts();
                if (outputPorts != null) {
                    for (int i = 0; i < outputPorts.length; i++) {
                        Connector2 outputPort = outputPorts[i];
                        ModelElement5 ee = outputPort.getModelElement();
                        for (int j = 0; j < ee.childrenCount(); j++) {
                            ModelElement5 element = ee.getChildAt(j);

                            String seq = element.getStringOf("sequenceNumber");

                            if (("CollaborationMessageFrom").equals(element.getModelName())) {
                                if (outputPort.getFromEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(min2, seq) > 0) {
                                        min2 = seq;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(min1, seq) > 0) {
                                        min1 = seq;
                                    }
                                }

                            } else {
                                if (outputPort.getToEnd().equals((ShapeElement) o1)) {
                                    if (ArrayUtils.compareVersions(min1, seq) > 0) {
                                        min1 = seq;
                                    }
                                } else {
                                    if (ArrayUtils.compareVersions(min2, seq) > 0) {
                                        min2 = seq;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Keeps the lower of each pair. For example, max1 "3" and max2 "5" give maxx "3".
            String maxx = (ArrayUtils.compareVersions(max1, max2) < 0) ? max1 : max2;
            // If compareVersions reports min1 and min2 as equal, min2 is kept; either way the
            // value is the same.
            String minn = (ArrayUtils.compareVersions(min1, min2) < 0) ? min1 : min2;

            // Only the results -1, 0 and 1 are handled. Any other value falls through to return 0.
            switch (ArrayUtils.compareVersions(maxx, minn)) {
                // o1's lowest sequence comes before o2's, so o1 sorts first.
                case -1:
                    return -1;
                // When neither shape has messages, all four trackers keep the start text and the
                // flag stays true. If compareVersions then reports them equal, the result is -1
                // whichever shape is passed first.
                case 0:
                    // Equal sequences are ordered by the last direction recorded for o1: true puts
                    // o1 first.
                    return isLeft2Right ? -1 : 1;
                // o2's lowest sequence comes first, so o2 sorts ahead of o1.
                case 1:
                    return 1;
            }

        }

        // Both non-shape pairs and unhandled compareVersions results end here, so such pairs keep
        // their relative order in a stable sort.
        return 0;
    }

    /* (non-Javadoc)
	 * @see java.util.Comparator#equals(java.lang.Object)
	 */
    public boolean equals(Object obj) {
        // Always false, so this comparator never equals another one. Ordering is unaffected.
        return false;
    }

}
