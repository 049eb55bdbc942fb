package app.ui;

public class LinkedTextItem extends ValueBinding
{

  public LinkedTextItem(String name, boolean modal, String[] options)
  {
    super(name, modal, options);
  }

  /**
   * Sets the target; an element missing from the owner's repository is
   * added to it as a copy and the copy becomes the target.
   * @param target the new target.
   */
  public void setTarget(ModelElement5 target)
  {
    boolean ok = false;
    DataTypeRepository repo;
    if (target != null)
    {
      ObjectModel old = getOwner();
      if (old != null)
      {
        ModelElement5 parent = (ModelElement5) old;
        if (parent != null)
        {
          repo = parent.getRepository();
          if (repo != null)
          {
            // Only an element the repository lacks is copied into it. If the model, owner or
            // repository is null, the target is set as given.
            if (repo.contains(target) == false)
            {
              ModelElement5 sub = repo.createAndAdd(target.getModelName(), false);
              sub.copyAttributesFrom(target);
              repo.addElement(sub);
              super.setTarget(sub);
              ok = true;
            }
          }
        }
      }
    }
    if (ok == false)
    {
      super.setTarget(target);
    }
    // update runs on every path.
    fireUpdate();
  }
}
