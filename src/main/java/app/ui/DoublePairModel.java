/*
 * Holds an array of x values and an array of y values. The setters keep the given array references
 * and the getters return those same references.
 */
package app.ui;

public class DoublePairModel extends ModalElement
{
    private double[] xValues;
    private double[] yValues;
    
    public final void setXValues(final double[] xValues) {
        this.xValues = xValues;
    }
    
    public final void setYValues(final double[] yValues) {
        this.yValues = yValues;
    }
    
    public final double[] getXValues() {
        return this.xValues;
    }
    
    public final double[] getYValues() {
        return this.yValues;
    }
}
