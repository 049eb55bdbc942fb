/*
 * Sets the final flag on the parameter model found for the target, under the name Update_Final.
 * The flag comes from the tag, which must be a non-null Boolean or the unboxing throws.
 */
package app.ui;

public class UpdateFinalAction4 extends AbstractParameterItem {
  public void apply(ChangeRecorder recorder) {
    ModelElement5 parameterModel = ModelHelper.lookupParameter(getRepository(), getTarget());
    boolean isFinal = (Boolean)getTag();
    JavaMemberHandler.getInstance().setFinal(parameterModel, isFinal);
  }
  
  public String getName() {
    return "Update_Final";
  }
}
