package app.ui;

/**
 * Edits Java-specific attribute flags, which are kept on a detail element reached through the
 * "javaDetail" tagged value.
 */
public class JavaAttributeProperties extends AccessModifierAdapter implements JavaDetailConstants {

   protected static final String detailName = "JavaAttributeCodeDetail";


   protected ModelElement5 getJavaDetail() {
      ModelElement5 model = this.getOwner().getModel();
      UseCaseDescription description = (UseCaseDescription)model.getTaggedValue("javaDetail");
      // Null when the tagged value is absent or has no selected element.
      return description == null?null:description.getSelectedElement();
   }

   JavaAttributeProperties() {}

   public void setVolatile( boolean flag) {
      ModelElement5 detail = this.getJavaDetail();
      // Clearing a flag when no detail exists is a no-op. Only setting a flag creates the detail.
      if(detail == null) {
         if(!flag) {
            return;
         }

         detail = this.createJavaDetail();
      }

      BooleanOption2 attribute = this.getBooleanAttribute(detail, "javaVolatile");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }

   public void setScope( boolean flag) {
      NamedItem9 item = this.getNamedItem();
      if(item != null) {
         // true stores "classifier", false stores "instance".
         String scope = "instance";
         if(flag) {
            scope = "classifier";
         }

         item.setName(scope);
      }

   }

   public void setFinal( boolean flag) {
      ModelElement5 detail = this.getJavaDetail();
      // Follows the same creation rule as setVolatile.
      if(detail == null) {
         if(!flag) {
            return;
         }

         detail = this.createJavaDetail();
      }

      BooleanOption2 attribute = this.getBooleanAttribute(detail, "javaFinal");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }

   protected ModelElement5 createJavaDetail() {
      ModelElement5 model = this.getOwner().getModel();
      ElementFactory factory = model.getElementFactory();
      ModelElement5 detail = factory.createElement("JavaAttributeCodeDetail");
      // The tagged value must already exist; only its detail is filled in here.
      UseCaseDescription description = (UseCaseDescription)model.getTaggedValue("javaDetail");
      description.setDetail(detail);
      return detail;
   }

   public void setTransient( boolean flag) {
      ModelElement5 detail = this.getJavaDetail();
      // Follows the same creation rule as setVolatile.
      if(detail == null) {
         if(!flag) {
            return;
         }

         detail = this.createJavaDetail();
      }

      BooleanOption2 attribute = this.getBooleanAttribute(detail, "javaTransient");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }
}
