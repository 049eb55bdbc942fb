/*
 * Holds two independent strings, first and second, each null until its setter is called.
 */
package app.ui;

public class TextPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setSecond( String second ) {
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public void setFirst( String first ) {
        this.first = first;
    }
}
