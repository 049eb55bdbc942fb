/*
 * An editable combo box of integers from start to end in fixed steps.
 */
import javax.swing.JComboBox;

public class IntegerRangeComboBox extends JComboBox
{
    private final int maximum;
    private final int minimum;
    private final int step;

    public int getMaximum()
    {
        return maximum;
    }

    public int getMinimum()
    {
        return minimum;
    }

    public IntegerRangeComboBox(int startValue, int endValue, int stepValue)
    {
        setEditable(true);
        minimum = startValue;
        maximum = endValue;
        step = stepValue;
        // For (1, 10, 3) the items are 1, 4, 7, 10; a start above the end gives no items, and the
        // step must be positive for the loop to end.
        for(int currentValue = minimum; currentValue <= maximum; currentValue += step)
            addItem(new Integer(currentValue));

        setEditor(new IntegerComboEditor(this));
    }
}
