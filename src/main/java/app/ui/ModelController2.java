/*
 * Operation properties live in two places: plain ones on the operation element, and Java flags on
 * a detail element that getOrCreateDetail finds or makes under the key javaDetail. Several methods
 * are aliases of one another. The state, model state and status setters all write the same
 * property, and setValue, updateNative and updateSynchronized only forward to their counterparts.
 */
package app.ui;

/**
 * Shared single instance that reads and writes the settings of an operation model: name,
 * visibility, scope, abstract flag and return type on the operation itself, and the Java flags
 * final, native and synchronized on its "javaDetail" element (a JavaOperationCodeDetail, created
 * only when a flag is set to true). The code-model link state is the inherited connectToCodeModel
 * property, which callers read and write as state, model state or status.
 */
public class ModelController2 extends DocumentationProperties {
   /**
    * Created lazily by getInstance; the private constructor means no other code can make one.
    */
   private static ModelController2 instance;

   private ModelController2() {
   }

   public static ModelController2 getInstance() {
      if( instance == null )
         instance = new ModelController2();
      return instance;
   }

   /**
    * With create false, this only looks the detail up. With create true, a missing detail is made
    * in the operation's repository and linked under javaDetail, so later calls find that same
    * element.
    */
   private ModelElement5 getOrCreateDetail(ModelElement5 operation, boolean create) {
      ModelElement5 result = operation.getObject("javaDetail");
      if (result == null && create) {
         result = operation.getRepository().createAndAdd("JavaOperationCodeDetail", true);
         operation.setObject("javaDetail", result);
      }
      return result;
   }

   private void setFlag(ModelElement5 operation, String name, boolean value) {
      // Setting a flag to false never creates the detail; when none exists, nothing is written.
      ModelElement5 detail = getOrCreateDetail(operation, value);
      if (detail != null)
         detail.setBooleanProperty(name, value);
   }

   private boolean isFlag(ModelElement5 operation, String name) {
      ModelElement5 detail = getOrCreateDetail(operation, false);
      // A flag reads as set only when the detail exists and hasProperty reports the name. An
      // operation without a detail therefore reads false for all three Java flags.
      return detail != null && detail.hasProperty(name);
   }

   public int getState(ModelElement5 operation) {
      return getConnectToCodeModel(operation);
   }

   public void setState(ModelElement5 operation, int state) {
      setConnectToCodeModel(operation, state);
   }

   public int getModelState(ModelElement5 operation) {
      return getConnectToCodeModel(operation);
   }

   public void setModelState(ModelElement5 operation, int state) {
      setConnectToCodeModel(operation, state);
   }

   public void setStatus(ModelElement5 operation, int state) {
      setConnectToCodeModel(operation, state);
   }

   public void setName(ModelElement5 operation, String name) {
      operation.setName(name);
   }

   /**
    * The tag value returned here is the inherited documentation text of the operation.
    */
   public String getTagValue(ModelElement5 operation) {
      return getDocumentation(operation);
   }

   public String getVisibility(ModelElement5 operation) {
      return operation.getStringValue("visibility");
   }

   public void setVisibility(ModelElement5 operation, String visibility) {
      // Written through setDisplayName under the key visibility and read back by getStringValue
      // with the same key.
      operation.setDisplayName("visibility", visibility);
   }

   public boolean isAbstract(ModelElement5 operation) {
      return operation.hasProperty("abstract");
   }

   public void setAbstract(ModelElement5 operation, boolean value) {
      operation.setBooleanProperty("abstract", value);
   }

   public boolean isStatic(ModelElement5 operation) {
      // Static means a scope equal to classifier. Any other scope, or a missing one, reads false.
      return "classifier".equals(operation.getStringValue("scope"));
   }

   public void setStatic(ModelElement5 operation, boolean value) {
      // true stores classifier and false stores instance, so after this call the scope is always
      // one of those two.
      operation.setDisplayName("scope", value ? "classifier" : "instance");
   }

   public boolean isFinal(ModelElement5 operation) {
      return isFlag(operation, "javaFinal");
   }

   public void setFinal(ModelElement5 operation, boolean value) {
      setFlag(operation, "javaFinal", value);
   }

   /**
    * Despite its name, this sets only the final flag.
    */
   public void setValue(ModelElement5 operation, boolean isFinal) {
      setFinal(operation, isFinal);
   }

   public boolean isNative(ModelElement5 operation) {
      return isFlag(operation, "javaNative");
   }

   public void setNative(ModelElement5 operation, boolean value) {
      setFlag(operation, "javaNative", value);
   }

   public void updateNative(ModelElement5 operation, boolean value) {
      setNative(operation, value);
   }

   public boolean isSynchronized(ModelElement5 operation) {
      return isFlag(operation, "javaSynchronized");
   }

   public void setSynchronized(ModelElement5 operation, boolean value) {
      setFlag(operation, "javaSynchronized", value);
   }

   public void updateSynchronized(ModelElement5 operation, boolean value) {
      setSynchronized(operation, value);
   }

   /**
    * Binds the return type to the element found by the locator's IDE name, rebinding only when it
    * is a different element; otherwise the locator's UML name is stored as text.
    */
   public void updateReturnType(ModelElement5 operation, ElementLocator locator) {
      ValueBinding binding = bindingOf(operation, "returnType");
      // The type is looked up in the operation's own repository, using the IDE spelling of the
      // name.
      ModelElement5 type = ModelHelper.findElementByName(operation.getRepository(), locator.getIdeString());
      // A null result means no model element has that name, so the literal fallback is taken.
      if (type != null) {
         // Comparing by identity skips setTarget when the binding already points at this element.
         if (binding.getTarget() != type)
            binding.setTarget(type);
      } else
         binding.setLiteral(locator.getUmlString());
   }
}
