/*
 * Reads and writes Java-specific settings on a model member through one shared instance. The
 * member's type lives in its "type" value binding, either as a reference to a model element or as
 * a literal name. The final flag lives on a separate detail object stored under "javaDetail", and
 * the default value is a plain string property.
 */
package app.ui;

public class JavaMemberHandler extends DocumentationProperties {

   /**
    * Created on the first getInstance call and reused afterwards; the constructor is private.
    */
   private static JavaMemberHandler instance;

  protected ValueBinding getTypeNode(ModelElement5 member){
      return bindingOf(member, "type");
    }

    private ModelElement5 getDetailNode(ModelElement5 member) {
        return getOrCreateDetail( member, false);
    }


  private void setTypeName(ModelElement5 member, String typeName) {
        ValueBinding binding = getTypeNode(member);
        binding.setLiteral(typeName);
    }


    public void setDefaultValue(ModelElement5 member, String defaultValue) {
        member.setDescription("defaultValue", defaultValue);
    }

    public String getDefaultValue(ModelElement5 member) {
        return member.getStringProperty("defaultValue");
    }

    public void setItemCount(ModelElement5 member, int count) {
        // Unsupported: it only logs a RuntimeException and changes nothing.
        Log.logThrowableError(new RuntimeException("not support"));
    }

    public int getDimension(ModelElement5 member) {
        Log.logThrowableError(new RuntimeException("not support"));
        // Also unsupported: after logging, it returns this fixed value for every member.
        return 3;
    }

    public static JavaMemberHandler getInstance() {
        if (instance == null)
            instance = new JavaMemberHandler();
        return instance;
    }

    private JavaMemberHandler() {
    }

  private ModelElement5 getOrCreateDetail(ModelElement5 member, boolean create){
        ModelElement5 result = member.getObject("javaDetail");
        // Lookups pass create=false and may return null. Only a create=true call adds a
        // JavaParameterCodeDetail to the repository and links it.
        if (result == null && create) {
           result = member.getRepository().createAndAdd("JavaParameterCodeDetail", true);
            member.setObject("javaDetail", result);
        }
      return  result;
    }

    public void setFinal(ModelElement5 member, boolean setting) {
        // A detail is created only when setting is true, so clearing the flag on a member that has
        // no detail does nothing.
        ModelElement5 coder = getOrCreateDetail( member, setting);
        if (coder != null)
            coder.setBooleanProperty("javaFinal", setting);
    }

    public ModelElement5 getTypeReference(ModelElement5 member) {
      Object ref = getTypeNode(member).getValue();
        if (ref instanceof ModelElement5)
            return (ModelElement5) ref;
        return (null);
    }

  private void setTypeValue(ModelElement5 member, ModelElement5 type) {
        ValueBinding binding = getTypeNode(member);
        binding.setTarget(type);
    }

    public void setJavaType(ModelElement5 member, String typeName, boolean editSettings) {
        if (editSettings) {
          DataTypeRepository project = member.getRepository();
            // Listeners are notified before the lookup and before any early return.
            member.notifyListeners();
            ModelElement5 oldType = getTypeReference(member);
            ModelElement5 newType = ModelHelper.findElementByName(project, typeName);
            String oldName = oldType != null ? oldType.getName(): null;
            String newName = newType != null ? newType.getName(): null;
            if (oldType != null && newType != null && oldType.equals(newType)) {
                return;
            }
            // A name matching a repository element binds to that element; otherwise the raw text
            // is stored as a literal.
            if (newType != null) setTypeValue(member, newType);
            else setTypeName(member, typeName);
        } else setTypeName(member, typeName);
    }

    public void updateFromModel(ModelElement5 member, ElementLocator type) {
      ModelElement5 project = ModelHelper.findElementByName(member.getRepository(),type.getIdeString());
        if (project != null) {
          ModelElement5 lastProject = getTypeReference(member);
            // Rebinds only when no element, or a different instance, is bound. When no element
            // matches the IDE string, the UML string is stored as a literal.
            if (lastProject == null || (lastProject != null && lastProject != project)) {
                setTypeValue(member, project);
            }
        } else
            setTypeName(member, type.getUmlString());
    }

    public boolean isFinal(ModelElement5 member) {
      ModelElement5 coder = getDetailNode( member);
        boolean result = false;
        // The result depends on whether the property is present, checked through hasProperty.
        if (coder != null)
            result = coder.hasProperty("javaFinal");
        return result;
    }

    public String getTypeName(ModelElement5 member) {
        return getTypeNode(member).getLiteralValue();
    }
}
