package app.ui;

/**
 * Deletes an extend relationship
 * from<br> the<br> model
 */
public class DeleteExtendAction extends ClassElement2 {

  public String getName() {

    return "Delete_Extend";
  }


  public void apply(ChangeRecorder recorder) {


    // The context is refreshed first so resolve() works on the current context.
    refreshContext();
    ModelElement5 c = resolve(getContext());
    String className = ModelUtils.getDisplayName((DefaultPresentationBase) getModelObject());
    ActivityContext classifier = JavaClassifierSupport.getInstance();
    // Removal goes through removeRealization, keyed by the element's display name.
    classifier.removeRealization(c, className);

  }


}
