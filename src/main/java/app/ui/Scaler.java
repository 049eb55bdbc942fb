/*
 * Turns an int into either a fixed value or the int times a scale factor, depending on which the
 * latest constructor or setter chose.
 */
package app.ui;

public class Scaler
{
    private boolean useFixed;
    private double scale;
    private int fixedValue;
    private String label;
    
    public Scaler(final int fixedValue) {
        this.fixedValue = fixedValue;
        this.useFixed = true;
    }
    
    public void setFixedValue(final int fixedValue) {
        this.fixedValue = fixedValue;
        this.useFixed = true;
    }
    
    public Scaler(final double scale) {
        this.scale = scale;
        this.useFixed = false;
    }
    
    public void setScale(final double scale) {
        this.scale = scale;
        this.useFixed = false;
    }
    
    public int applyScale(final int n) {
        // Scale mode truncates toward zero: a scale of 1.5 maps 7 to 10. Fixed mode ignores n.
        return this.useFixed ? this.fixedValue : ((int)(n * this.scale));
    }
}
