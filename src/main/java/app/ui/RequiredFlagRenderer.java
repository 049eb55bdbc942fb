package app.ui;

/** An element choice that additionally carries a required flag. */
public class RequiredFlagRenderer extends ElementChoice
{
   /**
    * Fixed at construction with no setter, so getRequired always returns the constructor argument.
    */
   private final boolean required;
   
   /**Constructor
    * @param flagName the internal name of the flag
    * @param allowNone passed on to the superclass
    * @param choices a list of choices
    * @param required whether the flag is required */
   public RequiredFlagRenderer(String flagName, boolean allowNone, String[] choices, boolean required)
   {
      super(flagName, allowNone, choices);
      this.required = required;
   }

   /** @return the requiredness. */
   public boolean getRequired()
   {
      return required;
   }
}
