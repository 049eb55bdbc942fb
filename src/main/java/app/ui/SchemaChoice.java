/*
 * Schema model group for an xs:choice element, built from wrapped XML.
 */
package app.ui;

public class SchemaChoice extends SchemaModelGroup {
   public static final String CHOICE_TAG = "xs:choice";

   SchemaChoice(XmlElementWrapper wrapper) {
      super(wrapper);
   }
}
