package app.ui;

/**
 * The factory class for elements types used.
 */
public class ComponentFactory4 extends ClassFigure
{
  
  public ComponentFactory4( String type)
  {
    super( type);
    
    // Each Class is looked up once and cached in a static field shared by all instances; only its
    // name is stored.
    Class clsNode = nodeClass == null ? ( nodeClass = classForName( "app.ui.UmlCaption")) : nodeClass;
    setElementClassName( clsNode.getName());
    
    Class clsMap = outputClass == null ? ( outputClass = classForName( "app.ui.MainFrameWindow")) : outputClass;
    setPresentationClassName( clsMap.getName());
    
    Class clsLink = inputClass == null ? ( inputClass = classForName( "app.ui.ElementBinder2")) : inputClass;
    setOperationClassName( clsLink.getName());
    
    setSecondaryEnd( new DefaultSettingsPanel());
    setPrimaryEnd( new DefaultSettingsPanel());
    // check for UML type
    String qualifiedName = ElementTypeRegistry.getInstance().getCanonicalName( type);
    // An unknown type with no canonical name gets neither filter nor validator.
    if( qualifiedName != null)
    {
      // A null model fails instanceof, so it gets neither filter nor validator. A model that is
      // not a container still gets a validator.
      NameModel model = ModelRepository3.getInstance().getModelElement( qualifiedName);
      // check if Model is a container
      if( model instanceof AbstractFigureContainer)
        setFilter( new EncodedNameStore( (AbstractFigureContainer) model));
      // set the name validator
      if( model != null)
        setNameValidator( new NameValidator( model));
    }
    
    // set the icon
    setIcon( UmlElementRegistry.getInstance().getIcon( type));
  }
  
  static Class nodeClass, outputClass, 
               inputClass;

  /**
   * Get the named class.
   * @param name the name of the class
   * @return the class
   * @throws NoClassDefFoundError if the class is not found
   */
  static Class classForName(String name)
  {
    // Turns the checked ClassNotFoundException into an unchecked Error, so a missing class aborts
    // construction without a throws clause.
    try
    {
      return Class.forName( name);
    }
    catch( ClassNotFoundException exc)
    {
      throw new NoClassDefFoundError( exc.getMessage());
    }
  }

  
  public Connector createFigure(DiagramCanvas6 canvas)
  {
    Connector diagram = null;
    // Only a DiagramCanvas gets an ElementFigure; any other canvas uses the superclass figure.
    if( canvas instanceof DiagramCanvas)
      diagram = new ElementFigure( (DiagramCanvas) canvas, this);
    else
      diagram = super.createFigure( canvas);
    
    return diagram;
  }



}
