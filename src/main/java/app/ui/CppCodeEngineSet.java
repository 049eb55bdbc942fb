/*
 * A code engine set with the type name CppCodeEngineSet, labelled "C++" in its base constructor,
 * that adds nothing when saving.
 */
package app.ui;

public class CppCodeEngineSet extends CodeEngineSetBase
{
  public static final String ENGINE_NAME = "CppCodeEngineSet";

  public String getTypeName()
  {
    return ENGINE_NAME;
  }

  public void finishSaving(SimpleElement parentReference)
  {
  }

  public NamedValue4[] buildItems(
    DefaultDiagramEditor visitor)
  {
    // Callers get null here, not an empty array.
    return null;
  }

  public CppCodeEngineSet(Project2 parentReference, 
            LimitedFileSaver willProjectParent,
            AbstractOptionsModel newGenerationOptions)
  {
    super(parentReference, "C++", willProjectParent, 
          newGenerationOptions);
  }
}
