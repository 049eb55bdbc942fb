/*
 * File entry that carries one extra integer value, zero until set, beside two kind constants
 * valued 0 and 1.
 */
package app.ui;

public class NamedIntOption extends FileEntry
{
    public static final int KIND_FIRST = 0;
    private int value;
    public static final int KIND_SECOND = 1;
    
    public NamedIntOption(final String s, final String s2) {
        super(s, s2);
        this.value = 0;
    }
    
    public void setValue(final int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
}
