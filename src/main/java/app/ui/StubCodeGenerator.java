/*
 * Code generator that performs no work. Every generate variant returns a new UnsupportedFeature,
 * every reverse variant returns a new UnsupportedFeatureAction, and callers receive these objects
 * instead of exceptions. There is no preview: hasPreview is false and createPreviewModel returns
 * null.
 */
package app.ui;

public class StubCodeGenerator extends ModelGeneratorBase {

  /**
   * Reports the generator as limited in every case.
   */
  public boolean isLimited() {
     return true;
  }

  public AbstractMemberContainer generate(DiagramElement5[] elements, Activatable activator, CodeGenerationSettings settings, PanelFactory panelFactory, boolean verbose) {
    return new UnsupportedFeature();
  }

  /**
   * Returns the fixed value 100 no matter what the input is.
   */
  public int getReverseLimitSize() {
    return 100;
  }

  public boolean hasPreview() {
    return false;
  }

  public ReverseLimitedNodeList reverse(DiagramElement5 element, Activatable activatable, ReverseAssociationSettings associationSettings) {
    return new UnsupportedFeatureAction();
  }

  /**
   * Saving writes nothing and leaves the holder untouched.
   */
  public void saveFile(DocumentOwner documentOwner, ModelHolder2 holder, boolean b) {
  }

  public ReverseLimitedNodeList reverse(String[] strings, Activatable activatable, ReverseAssociationSettings reverseAssociationSettings) {
      return new UnsupportedFeatureAction();
    }

  public ReverseLimitedNodeList reverse(DiagramElement5[] elements, Activatable activatable, ReverseAssociationSettings associationSettings) {
    return new UnsupportedFeatureAction();
  }

  public AbstractMemberContainer generate(Activatable activator, CodeGenerationSettings settings, PanelFactory panelFactory, boolean verbose) {
    return new UnsupportedFeature();
  }

  public ReverseLimitedNodeList reverse(Activatable activatable, ReverseAssociationSettings associationSettings) {
    return new UnsupportedFeatureAction();
  }

  public AbstractMemberContainer generateFromModel(ModelElement5 modelElement, Activatable activator, CodeGenerationSettings settings, PanelFactory panelFactory, boolean verbose) {
    return new UnsupportedFeature();
  }

  public AbstractMemberContainer generate(DiagramElement5 element, Activatable activator, CodeGenerationSettings settings, PanelFactory panelFactory, boolean verbose) {
    return new UnsupportedFeature();
  }

  public ReverseLimitedNodeList reverse(ModelElement5[] modelElements, Activatable activatable, ReverseAssociationSettings associationSettings) {
    return new UnsupportedFeatureAction();
  }

  public NodeContainer2 createPreviewModel(ModelElement5[] modelElements) {
    return null;
  }


}
