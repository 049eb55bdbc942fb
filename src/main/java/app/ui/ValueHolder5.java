package app.ui;

/** Simple holder class for a string value*/
public class ValueHolder5 {
    /**
     * Null until setValue is first called.
     */
    private String value;
    /** Sets the value*/
    public void setValue(String s) {
	value = s;
    }
    /** Returns the value*/
    public String getValue() {
	return value;
    }
}
