/*
 * Contract for a pointed element that holds a title, an index, a label and two Measurable slots,
 * each with a getter and setter.
 */
package app.ui;

public interface ElementHolder4 extends PointedElement
{
    public void setFirstMeasurable(Measurable m);
    public Measurable getFirstMeasurable();
    public void setIndex(int i);
    public void setLabel(String s);
    public Measurable getSecondMeasurable();
    public void setSecondMeasurable(Measurable m);
    public String getTitle();
}
