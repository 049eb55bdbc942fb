package app.ui;

/**
 * Edits Java-specific attribute flags, which are kept on a detail element reached through the
 * "javaDetail" tagged value.
 */
public class JavaAttributeProperties extends AccessModifierAdapter implements JavaDetailConstants {

   protected static final String detailName = "JavaAttributeCodeDetail";


   protected ModelElement5 getJavaDetail() {
      ModelElement5 model = this.getElement().getModelElement();
      ElementChoice description = (ElementChoice)model.getAttribute("javaDetail");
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

      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaVolatile");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }

   public void setScope( boolean flag) {
      NamedItem9 item = this.getScope();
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

      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaFinal");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }

   protected ModelElement5 createJavaDetail() {
      ModelElement5 model = this.getElement().getModelElement();
      DataTypeRepository factory = model.getRepository();
      ModelElement5 detail = factory.createAndAdd("JavaAttributeCodeDetail", true);
      // The tagged value must already exist; only its detail is filled in here.
      ElementChoice description = (ElementChoice)model.getAttribute("javaDetail");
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

      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaTransient");
      if(attribute != null) {
         attribute.setFlag(flag);
      }

   }
}
