package app.ui;

public class ParameterCodeSetter extends ConsoleMessageOutput implements JavaDetailConstants {

  // name of the java detail created for a parameter.
  protected static final String detailName = "JavaParameterCodeDetail";

  // package members
  ParameterCodeSetter() {
    // does nothing
  }

  // public functions

  public void setFinal(boolean value) {
    ModelElement5 detail = findDetail();
    if (detail == null) {
      // With no detail yet, clearing the flag returns early, so false never adds a detail element
      // to the model.
      if (!value) return;                             // don't create if false is the only value.
      detail = createDetail();
      if (detail == null) return;                     // no detail slot on this element.
    }

    // If the detail has no "javaFinal" feature, the flag is left untouched.
    BooleanOption2 isFinal = getBooleanFeature(detail, "javaFinal");

    if (isFinal != null) {
      isFinal.setFlag(value);
    }
  }

  // protected functions

  protected ModelElement5 createDetail() {
    ModelElement5 det = getElement().getModel();

    // find the detail slot; without one, no detail is created.
    ElementChoice detailChoice = (ElementChoice)det.getProperty("javaDetail");
    if (detailChoice == null) return null;

    // create the java detail.
    DataTypeRepository mm = det.getRepository();

    ModelElement5 javaDetail = mm.createAndAdd(detailName, true);

    // Making the new detail current lets a later findDetail return it. Needs the element to have a
    // "javaDetail" property.
    detailChoice.setElement(javaDetail);

    return javaDetail;
  }

  protected ModelElement5 findDetail() {
    ModelElement5 det = getElement().getModel();
    ElementChoice detailChoice = (ElementChoice)det.getProperty("javaDetail");
    // null means the element has no detail slot.
    if (detailChoice == null) {
      // do nothing - there is no detail system.
      return null;
    }
    else {
      return detailChoice.getElement();
    }
  }
}
