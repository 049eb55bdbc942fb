/**
 * Property whose Integer value maps to one of two labels: 2 means Follow center, while any other
 * number, a null value or a value that is not an Integer means Round the shape. setValueText maps
 * back: Follow center gives 2 and any other non-null text gives 1.
 */
public class RoundShapeOption extends Property {
 public  static final String ROUND_SHAPE = "Round the shape";
    public  static final String FOLLOW_CENTER = "Follow center";
    private String options[] = {
        ROUND_SHAPE, FOLLOW_CENTER
    };

    public String getKey() {
        int roundValue = 1;
        try {
            // A null value also lands in the catch, because unboxing null throws a
            // NullPointerException.
            roundValue = ((Integer)getValue()).intValue();
        } catch(Exception e) {
            return ROUND_SHAPE;
        }
        return roundValue != 2 ? ROUND_SHAPE : FOLLOW_CENTER;
    }

    public String[] getOptions() {
        return options;
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException x) {
            // Turns the checked exception into an error, so the call can sit inside the
            // constructor's super call.
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    public RoundShapeOption(String name, String displayName, Integer value) {
        super(name, displayName, value, classForName("java.lang.Integer"));
    }




    @Override
    public void setValueText(String roundShape) {
        // Null text leaves the current value unchanged.
        if(roundShape == null)
            return;
        if(FOLLOW_CENTER.equals(roundShape))
            setValue(new Integer(2));
        else
            setValue(new Integer(1));
    }
}
