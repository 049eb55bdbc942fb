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


    // The class is resolved from the context figure.
    getContext();
    ModelElement5 c = resolve(getContext());
    String className = ModelUtils.getDisplayName((DefaultPresentationBase) getModelObject());
    JavaClassifierSupport classifier = JavaClassifierSupport.getInstance();
    // Removal goes through removeRealization, keyed by the element's display name.
    classifier.removeRealization(c, className);

  }


}
