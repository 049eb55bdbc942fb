/*
 * Option whose value is a Character, with three choices, each pairing a code character with a
 * display label. getKey maps the stored code to its label, and setValueText maps a label back to
 * its code.
 */
package app.ui;

public class NameGenerationOption extends ModelValueProperty
{
   public static final String LABEL_FULL_CLASS_NAME = "Full class name";                         // NOI18N
   public static final Character FULL_CODE = new Character('1');                                  // NOI18N

   public static final String LABEL_PACKAGE_NAME = "Package name";                               // NOI18N
   public static final Character PACKAGE_CODE = new Character('2');                               // NOI18N

   public static final String LABEL_DO_NOT_GENERATE = "Do not generate";                         // NOI18N
   public static final Character NONE_CODE = new Character('3');                                 // NOI18N

   /**
    * The order here is the order getChoices offers. The array itself is returned, not a copy.
    */
   public static final String[] LABELS = { LABEL_FULL_CLASS_NAME, LABEL_PACKAGE_NAME, LABEL_DO_NOT_GENERATE };    // NOI18N

   /**
    * Character class passed to the superclass as the value type, resolved on first construction.
    */
   static Class<Character> characterClass;

   public NameGenerationOption(String id, String name, Character defaultValue)
   {
      super(id, name, defaultValue,
            characterClass == null ? characterClass = classForName("java.lang.Character") : characterClass);
   }

   public String getKey()
   {
      char ch = ((Character) getValue()).charValue();

      // Any code other than the package or none code, the full code included, reads as the full
      // class name label.
      if(ch == PACKAGE_CODE.charValue())
      {
         return LABEL_PACKAGE_NAME;
      }
      else if(ch == NONE_CODE.charValue())
      {
         return LABEL_DO_NOT_GENERATE;
      }
      else
      {
         return LABEL_FULL_CLASS_NAME;
      }
   }

   /**
    * A missing class becomes NoClassDefFoundError, which escapes as an Error.
    */
   static Class classForName(String s)
   {
      try
      {
         return Class.forName(s);
      }
      catch(ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Unrecognised text, null included, leaves the value unchanged.
    */
   public void setValueText(String value)
   {
      if(LABEL_FULL_CLASS_NAME.equals(value))
      {
         setValue(FULL_CODE);
      }
      else if(LABEL_PACKAGE_NAME.equals(value))
      {
         setValue(PACKAGE_CODE);
      }
      else if(LABEL_DO_NOT_GENERATE.equals(value))
      {
         setValue(NONE_CODE);
      }
   }

   public String[] getChoices()
   {
      return LABELS;
   }
}
