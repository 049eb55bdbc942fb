/*
 * Adds no behaviour of its own: each of the four constructors takes a different source element
 * type and passes it, with the ScaleSetting, straight to the matching ModelElementNode2
 * constructor.
 */
package app.ui;

public class ModelElementContainerAdapter extends ModelElementNode2
{

  public ModelElementContainerAdapter (OperationImpl i, ScaleSetting scaleSetting)
  {
    super(i,scaleSetting);
  }

  public ModelElementContainerAdapter (ConnectedElement2 i, ScaleSetting scaleSetting)
  {
    super(i,scaleSetting);
  }

  public ModelElementContainerAdapter (ModelBase i, ScaleSetting scaleSetting)
  {
    super(i,scaleSetting);
  }

  public ModelElementContainerAdapter (RelationshipOwner i, ScaleSetting scaleSetting)
  {
    super(i,scaleSetting);
  }
}
