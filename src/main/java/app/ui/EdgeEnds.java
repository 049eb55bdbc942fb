/*
 * Mutable holder of a start and an end Labelled value, each null until its setter is called.
 */
package app.ui;

public class EdgeEnds {
    public EdgeEnds() {
    }

    public Labelled getStart() {
        return start;
    }

    public Labelled getEnd() {
        return end;
    }

    public void setEnd(Labelled end) {
        this.end = end;
    }

    public void setStart(Labelled start) {
        this.start = start;
    }

    private Labelled start;

    private Labelled end;
}
