/*
 * Iterates over a path with no segments: isDone is true from construction, so a standard segment
 * loop ends before calling currentSegment, and next changes nothing.
 */
package app.ui;

import java.awt.geom.PathIterator;

class EmptyPathIterator
    implements PathIterator
{

    EmptyPathIterator() {

        // 1 is PathIterator.WIND_NON_ZERO.
        windingRule = 1;
        // Nothing resets done, so every call to isDone returns true.
        done = true;
    }

    public int getWindingRule() {

        return windingRule;
    }

    public void next() {

    }

    /**
     * Always reports segment type 0, SEG_MOVETO, and leaves coords untouched.
     */
    public int currentSegment(float coords[]) {

        return 0;
    }

    public int currentSegment(double coords[]) {

        return 0;
    }

    public boolean isDone() {

        return done;
    }

    private int windingRule;
    private boolean done;
}
