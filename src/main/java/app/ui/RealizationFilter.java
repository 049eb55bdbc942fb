/*
 * Detail provider that decides visibility and realization status from its model's project node and
 * status. describe returns the name of the project node's from-element with spaces and line breaks
 * turned into underscores, so "My Class" becomes "My_Class".
 */
package app.ui;

public class RealizationFilter extends app.ui.NamedResourceItem implements app.ui.DetailProvider
{
  public String describe(CodeGenerationSettings paramLanguageGeneratorConfig)
  {
    return getModel().getProjectNode().getFromElements().getName().replace(' ', '_').replace('\r', '_').replace('\n', '_');
  }

  /**
   * True when the model's document has model type "Realization". Otherwise, or when there is no
   * document, the answer is whether ChoiceSingleton marks the model's status as selected.
   */
  public boolean isRealization() {
    app.ui.LicensedProject localProject = getModel();

    app.ui.ModelElement5 localModelElement = localProject.getDocument();

    if ((localModelElement != null) && ("Realization".equals(localModelElement.getModelType())))
    {
      return true;
    }

    int i = localProject.getStatus();
    return app.ui.ChoiceSingleton.getInstance().isSelected(i);
  }

  public boolean isNotRealization() {
    return !isRealization();
  }

  public boolean shouldShow() {
    app.ui.LicensedProject localProject = getModel();

    app.ui.RelationshipModel localRelationshipContainer = localProject.getProjectNode().getFromElements();
    // Compared by reference. When the from-element is a different object from the document, the
    // item is shown without checking the status.
    boolean differentContainer = localRelationshipContainer != localProject.getDocument();

    if (differentContainer)
    {
      return differentContainer;
    }

    boolean isInterface = JavaClassDeclarer.isJavaInterface(localRelationshipContainer);
    int i = localProject.getStatus();
    boolean selected = app.ui.ChoiceSingleton.getInstance().isSelected(i);

    // For interfaces the selection state is inverted
    if (isInterface)
    {
      return !selected;
    }
    return selected;
  }

  public int getCount2()
  {
    return -1;
  }
}
