/*
 * Sets Java-specific properties on an attribute. The volatile, final and transient flags live on a
 * detail element reached through the model element's javaDetail choice, and the scope is the name
 * of the scope item. Each flag setter creates the detail only when turning its flag on, so
 * clearing a flag on an attribute with no detail leaves the model unchanged.
 */
package app.ui;

public class JavaAttributeProperties extends AccessModifierAdapter implements JavaDetailConstants {

   protected static final String detailName = "JavaAttributeCodeDetail";


   protected ModelElement5 getJavaDetail() {
      ModelElement5 model = this.getElement().getModelElement();
      // Yields null when the element has no javaDetail attribute; otherwise it yields that
      // choice's selected element.
      ElementChoice description = (ElementChoice)model.getAttribute("javaDetail");
      return description == null?null:description.getSelectedElement();
   }

   JavaAttributeProperties() {}

   public void setVolatile( boolean isVolatile) {
      ModelElement5 detail = this.getJavaDetail();
      if(detail == null) {
         if(!isVolatile) {
            return;
         }

         detail = this.createJavaDetail();
      }

      // A detail without a javaVolatile feature is left as it is; the final and transient setters
      // follow the same pattern.
      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaVolatile");
      if(attribute != null) {
         attribute.setFlag(isVolatile);
      }

   }

   public void setScope( boolean classifierScope) {
      NamedItem9 item = this.getScope();
      if(item != null) {
         // The scope name is "instance" by default and "classifier" when classifierScope is true;
         // a missing scope item means nothing changes.
         String scope = "instance";
         if(classifierScope) {
            scope = "classifier";
         }

         item.setName(scope);
      }

   }

   public void setFinal( boolean isFinal) {
      ModelElement5 detail = this.getJavaDetail();
      if(detail == null) {
         if(!isFinal) {
            return;
         }

         detail = this.createJavaDetail();
      }

      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaFinal");
      if(attribute != null) {
         attribute.setFlag(isFinal);
      }

   }

   protected ModelElement5 createJavaDetail() {
      ModelElement5 model = this.getElement().getModelElement();
      DataTypeRepository factory = model.getRepository();
      // Creates the detail under the same type name as detailName, then stores it on the
      // javaDetail choice through setDetail.
      ModelElement5 detail = factory.createAndAdd("JavaAttributeCodeDetail", true);
      ElementChoice description = (ElementChoice)model.getAttribute("javaDetail");
      description.setDetail(detail);
      return detail;
   }

   public void setTransient( boolean isTransient) {
      ModelElement5 detail = this.getJavaDetail();
      if(detail == null) {
         if(!isTransient) {
            return;
         }

         detail = this.createJavaDetail();
      }

      BooleanOption2 attribute = this.getBooleanFeature(detail, "javaTransient");
      if(attribute != null) {
         attribute.setFlag(isTransient);
      }

   }
}
