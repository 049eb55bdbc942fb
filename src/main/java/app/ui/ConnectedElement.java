/*
 * Holds references to a source sub-activity, decision-point target and linked element, a shape,
 * three transition views and a use-case model property, all through plain getters and setters.
 * getName7 and getType derive strings from the source and the property. No setter checks or copies
 * its argument.
 */
package app.ui;

public abstract class ConnectedElement extends AbstractViewController
{
  public void setSource( SubActivity source )
  {
    this.source = source;
  }

  public ExtendingUseCaseToSubactivity getShape()
  {
    return shape;
  }

  public void setProperty( UseCaseModel property )
  {
    this.property = property;
  }

  public TransitionElement getPrimaryView()
  {
    return primaryView;
  }

  public ConnectedElement()
  {
    // Every reference starts null, so callers must handle null from any getter until the matching
    // setter has run.
    target4 = null;
    source = null;
    primaryView = null;
    secondaryView = null;
    tertiaryView = null;
    linkedElement = null;
  }

  /**
   * Returns null rather than failing when no source has been set.
   */
  public String getName7()
  {
    return ( ( source != null ) ? source.getName() : null );
  }

  public void setSecondaryView( TransitionElement secondaryView )
  {
    this.secondaryView = secondaryView;
  }

  public SubActivity getSource()
  {
    return source;
  }

  public void setTarget( DecisionPoint target )
  {
    this.target4 = target;
  }

  public void setTertiaryView( TransitionElement tertiaryView )
  {
    this.tertiaryView = tertiaryView;
  }

  public void setPrimaryView( TransitionElement primaryView )
  {
    this.primaryView = primaryView;
  }

  public void setShape( ExtendingUseCaseToSubactivity shape )
  {
    this.shape = shape;
  }

  public TransitionElement getTertiaryView()
  {
    return tertiaryView;
  }

  public TransitionElement getSecondaryView()
  {
    return secondaryView;
  }

  public UseCaseModel getProperty()
  {
    return property;
  }

  public DecisionPoint getTarget4()
  {
    return target4;
  }

  /**
   * @param linkedElement
   *          the linked element to set
   */
  public void setLinkedElement( DecisionPoint linkedElement )
  {
    this.linkedElement = linkedElement;
  }

  /**
   * @return the linked element
   */
  public DecisionPoint getLinkedElement()
  {
    return linkedElement;
  }

  /**
   * The type is the property's id; with no property assigned, as after construction, null is
   * returned.
   */
  public String getType()
  {
    if( property != null )
    {
      return property.getId();
    }
    return null;
  }

  private DecisionPoint linkedElement;
  /**
   * setTarget writes this field, read back through getTarget4; setLinkedElement writes the
   * separate linkedElement field.
   */
  private DecisionPoint target4;
  private SubActivity source;
  private ExtendingUseCaseToSubactivity shape = null;
  private TransitionElement primaryView;
  private TransitionElement secondaryView;
  private TransitionElement tertiaryView;
  private UseCaseModel property = null;
}
