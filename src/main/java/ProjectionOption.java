/**
 * Integer property that selects the projection:
 * 0 for rectilinear, 1 for oblique.
 */
public class ProjectionOption extends Property {

    public static final String RECTILINEAR = "Rectilinear";
    public static final String OBLIQUE = "Oblique";
    /**
     * Array indexes match the stored codes: 0 is Rectilinear, 1 is Oblique.
     */
    public static final String[] CHOICES = { RECTILINEAR,  OBLIQUE };
    
    
      /**
       * Any value other than 1 maps to Rectilinear, e.g. 2 or -1; so does a null or non-Integer
       * value, since the resulting cast or unboxing exception is caught.
       */
      public String getKey() {
        // the stored value is 0 or 1
    	  try {
        int m = ((Integer) getValue()).intValue();
        return m == 1 ? CHOICES[1] : CHOICES[0];
    	  } catch (Exception e) {
    		  return CHOICES[0];
    	  }
    }
    static Class integerClass;
    @SuppressWarnings("unchecked")
	public ProjectionOption(String name, String description, Integer defaultValue) {
        // The Integer class is looked up once and cached in the static field for later instances.
        super(name, description, defaultValue, (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass));
    }
    
    /**
     * Turns the checked lookup failure into an error so the constructor needs no throws clause.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null or unrecognised text leaves the current value unchanged.
     */
    @SuppressWarnings("unchecked")
	public void setValueText(String newDescription) {
        if (newDescription == null) {
            return;
        }
        
        if (RECTILINEAR.equals(newDescription)) {
            setValue(new Integer(0));
        } else if (OBLIQUE.equals(newDescription)) {
            setValue(new Integer(1));
        } 
    }


    /**
     * Returns the shared static array itself, so writes to it change CHOICES for every instance.
     */
    public String[] getOptions() {
        return CHOICES;
    }

}
