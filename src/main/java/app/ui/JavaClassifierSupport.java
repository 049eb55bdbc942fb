/*
 * Reads and edits the Java-specific parts of model classifiers: the final, interface and abstract
 * properties, visibility, and superclass and superinterface links. The final and interface
 * properties and two comma-separated lists of names live on a JavaClassCodeDetail object stored
 * under the javaDetail property. The setters create that object only when they set true or a
 * non-null text. Adding a supertype first looks for, or creates, a Generalization or Realization
 * to a model element of that name, and falls back to appending the name to the extends or
 * implements text when none results. The candidate lists mix relationship objects with those plain
 * names, and invalid links are reported through ErrorReporter, not thrown.
 */
package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public class JavaClassifierSupport extends DocumentationProperties
{

  /**
   * Setting false on a model that has no detail object creates nothing and changes nothing,
   * because the lookup is told not to create in that case.
   */
  public void setFinal( ModelElement5 model, boolean value )
  {
    ObjectModel jcd = getOrCreateJavaDetail( model, value );
    if( jcd != null )
      jcd.setBooleanProperty( "javaFinal", value );
  }

  /**
   * Realizations are kept when their related model is an interface and this model is not. Those
   * whose related model is final, is not an interface, or whose own model is an interface are
   * reported and left out. Generalizations are kept only when both sides are interfaces; the
   * others are skipped without a report.
   */
  public Object[] getSupertypes( ModelElement5 model )
  {
    Vector supertypes = new Vector();
    JavaClassifierSupport jcs = JavaClassifierSupport.getInstance();
    boolean interfaceFlag = jcs.isInterface( model );

    ModelElement5[] relList = ModelHelper.getRealizations( model );
    // A null array from ModelHelper counts as empty here and in the other loops.
    int relListCount = (relList != null) ? relList.length : 0;
    for( int i = 0; i < relListCount; ++i )
    {
      ModelElementSource re = (ModelElementSource)relList[ i ];
      RelationshipModel ro = re.getModel();
      if( jcs.isFinal( ro ) )
      {
        String superModelElementName = ModelHelper.getPathName( ro );
        String pathName = ModelHelper.getPathName( model );
        ErrorReporter.report( model,
          "The interface " + pathName + " cannot subinterface the final interface " + superModelElementName );
      }
      else
      {
        boolean twoIS = jcs.isInterface( ro );
        if( twoIS && interfaceFlag != twoIS )
        {
          supertypes.add( re );
        }
        else
        {
          String superModelElementName = ModelHelper.getPathName( ro );
          String pathName = ModelHelper.getPathName( model );
          ErrorReporter.report( model,
            "The class " + superModelElementName + " cannot be a superinterface of " + pathName +
            "; a superinterface must be an interface" );
        }
      }
    }

    ModelElement5[] genList = ModelHelper.getGeneralizations( model );
    int genCount = (genList != null) ? genList.length : 0;
    for( int i = 0; i < genCount; ++i )
    {
      ModelElementSource re = (ModelElementSource)genList[ i ];
      RelationshipModel ro = re.getModel();
      boolean twoIS = isInterface( ro );
      if( twoIS && interfaceFlag )
      {
        supertypes.add( re );
      }
    }

    // Names without a model element come last as String entries, so callers must handle both
    // ModelElementSource and String items in the result.
    String[] nmReList = getImplementsNames( model );
    int nmReCount = (nmReList != null) ? nmReList.length : 0;
    for( int i = 0; i < nmReCount; ++i )
      supertypes.add( nmReList[ i ] );

    return supertypes.toArray();
  }

  /**
   * When both sides are interfaces, a generalization found on the named element that points to
   * this model is detached. When only the named element is an interface, a realization is detached
   * instead. If nothing was found and detached, including when the name matches no element, the
   * name is removed from the implements text.
   */
  public void setSuperclass( ModelElement5 model, String modelName )
  {
    DataTypeRepository mr = model.getRepository();
    ModelElement5 newClass = (modelName != null) ? ModelHelper.findElementByName( mr, modelName ) : null;
    ModelElement5 oldClass = null;
    if( newClass != null )
    {
      boolean modelIS = isInterface( newClass );
      boolean candidateClassIS = isInterface( model );
      if( modelIS && candidateClassIS )
        oldClass = findGeneralization( newClass, model );
      else if( modelIS && !candidateClassIS )
        oldClass = findRealization( newClass, model );

      if( oldClass != null )
        oldClass.detachTo( null );
    }
    if( oldClass == null )
      removeImplementsName( model, modelName );

  }

  public boolean isAbstractLinkable( ModelElement5 model )
  {
    return false;
  }

  public void setInterfaceFlag( ModelElement5 model, boolean value )
  {
    ObjectModel jcd = getOrCreateJavaDetail( model, value );
    if( jcd != null )
      jcd.setBooleanProperty( "javaInterface", value );
  }

  /**
   * Returns the object stored under javaDetail. Only when it is absent and createIfNull is set
   * does this create a JavaClassCodeDetail in the model's repository and store it, so a call with
   * false never adds objects.
   */
  private ModelElement5 getOrCreateJavaDetail( ModelElement5 model, boolean createIfNull )
  {
    String propertyName = "javaDetail";
    ModelElement5 result = model.getObject( propertyName );

    if( result == null && createIfNull )
    {
      result = model.getRepository().createAndAdd( "JavaClassCodeDetail", true );
      model.setObject( propertyName, result );
    }

    return result;
  }

  /**
   * A null text never creates the detail object; it only clears the description on an object that
   * already exists.
   */
  private void setNoModelExtendsText( ModelElement5 model, String aString )
  {
    ObjectModel jcd = getOrCreateJavaDetail( model, aString != null );
    if( jcd != null )
      jcd.setDescription( "noModelExtendsText", aString );
  }

  /**
   * False when there is no detail object; otherwise the result is whether the javaInterface
   * property is present on it.
   */
  public boolean isInterface( ModelElement5 model )
  {
    ObjectModel jcd = findJavaDetail( model );
    boolean result = false;
    if( jcd != null )
      result = jcd.hasProperty( "javaInterface" );
    return result;
  }

  private ModelElement5 findJavaDetail( ModelElement5 model )
  {
    return getOrCreateJavaDetail( model, false );
  }

  /**
   * Returns null both when no detail object exists and when no extends text has been stored.
   */
  public String getNoModelExtendsText( ModelElement5 model )
  {
    ObjectModel jcd = findJavaDetail( model );
    String result = null;
    if( jcd != null )
      result = jcd.getStringOf( "noModelExtendsText" );

    return result;
  }

  public String getNoModelImplementsText( ModelElement5 model )
  {
    ObjectModel jcd = findJavaDetail( model );
    String result = null;
    if( jcd != null )
      result = jcd.getStringOf( "noModelImplementsText");
    return result;
  }

  public void clearNoModelImplementsText( ModelElement5 model )
  {
    setNoModelImplementsTextInternal( model, null );
  }

  /**
   * Names are joined with a comma and no space: appending Runnable to null or empty text gives
   * "Runnable", and then appending Cloneable gives "Runnable,Cloneable". A name already present is
   * appended again.
   */
  private void appendImplementsText( ModelElement5 model, String other )
  {
    String s = getNoModelImplementsText( model );
    if( s == null )
      s = new String();

    if( s.length() > 0 )
      s += ",";

    s += other;
    setNoModelImplementsTextInternal( model, s );
  }

  /**
   * StringTokenizer skips empty tokens and keeps spaces, so "A,,B" gives A and B, "A, B" gives A
   * and " B", and a null text gives an empty array.
   */
  public String[] getExtendsNames( ModelElement5 model )
  {
    Vector nmGeList = new Vector();
    String s = getNoModelExtendsText( model );
    if( s != null )
    {
      StringTokenizer st = new StringTokenizer( s, "," );
      while( st.hasMoreTokens() )
        nmGeList.add( st.nextToken() );
    }
    return (String[])(nmGeList.toArray( new String[ nmGeList.size() ] ));
  }

  /**
   * Generalizations whose related model is neither final nor an interface become candidates, and
   * the others are reported. Because the final check comes first, a final interface gets only the
   * final-class message. Plain extends names follow as String entries.
   */
  public Object[] getSuperclassCandidates( ModelElement5 model )
  {
    Vector potential = new Vector();
    ModelElement5[] geList = ModelHelper.getGeneralizations( model );
    int geCount = (geList != null) ? geList.length : 0;
    for( int i = 0; i < geCount; ++i )
    {
      ModelElementSource ge = (ModelElementSource)geList[ i ];
      RelationshipModel rm = ge.getModel();
      if( isFinal( rm ) )
      {
        String superModelElementName = ModelHelper.getPathName( rm );
        String pathName = ModelHelper.getPathName( model );
        ErrorReporter.report( model,
          "The class " + pathName + " cannot subclass the final class " + superModelElementName );
      }
      else if( isInterface( rm ) )
      {
        String superModelElementName = ModelHelper.getPathName( rm );
        String pathName = ModelHelper.getPathName( model );
        ErrorReporter.report( model,
          "The interface " + superModelElementName + " cannot be the superclass of " + pathName +
          "; a superclass must be a class" );
      }
      else
      {
        potential.add( ge );
      }
    }

    String[] nmGeList = getExtendsNames( model );
    int nmGeCount = (nmGeList != null) ? nmGeList.length : 0;
    for( int i = 0; i < nmGeCount; ++i )
      potential.add( nmGeList[ i ] );

    return potential.toArray();
  }

  /**
   * Returns null unless specific is a RelationshipModel. Otherwise it returns the first child
   * named Generalization whose getToElements is the general element, compared by identity.
   */
  public static ModelElementSource findGeneralization( ModelElement5 specific, ModelElement5 general )
  {
    ModelElementSource result = null;
    if( specific instanceof RelationshipModel )
    {
      RelationshipModel relationshipModel = (RelationshipModel)specific;

      ModelElement5 testModel;
      int relListCount = relationshipModel.getCount();
      for( int i = 0; i < relListCount; ++i )
      {
        testModel = relationshipModel.getChildAt( i );
        // Each child is cast to ElementRuleSet before its model name is checked, so every child
        // must be of that type. The result == null test keeps the first match even though the loop
        // goes on.
        if( general == ((ElementRuleSet)testModel).getToElements() && result == null &&
                  "Generalization".equals( testModel.getModelName() ) )
        {
          result = (ModelElementSource)testModel;
        }
      }
    }
    return result;
  }

  /**
   * Looks up the repository element named Generalization, passes specific to canAccept and general
   * to accepts, and returns that element. It returns null unless both arguments are
   * RelationshipModel.
   */
  private static ModelElementSource createGeneralization( ModelElement5 specific, ModelElement5 general )
  {
    ModelElementSource result = null;
    if( specific instanceof RelationshipModel && general instanceof RelationshipModel )
    {
      result = (ModelElementSource)general.getRepository().getElementByName( "Generalization");
      result.canAccept((RelationshipModel)specific);
      result.accepts((RelationshipModel)general);
    }
    return result;
  }

  /**
   * Same splitting rules as getExtendsNames, applied to the implements text.
   */
  public String[] getImplementsNames( ModelElement5 model )
  {
    Vector nmReList = new Vector();
    String s = getNoModelImplementsText( model );
    if( s != null )
    {
      StringTokenizer st = new StringTokenizer( s, "," );
      while( st.hasMoreTokens() )
        nmReList.add( st.nextToken() );
    }
    return (String[])(nmReList.toArray( new String[ nmReList.size() ] ));
  }

  public boolean isFinal( ModelElement5 model )
  {
    ObjectModel jcd = findJavaDetail( model );
    boolean result = false;
    if( jcd != null )
      result = jcd.hasProperty( "javaFinal" );
    return result;
  }

  /**
   * The indexOf test only decides whether to rebuild the list, and the token loop drops exact
   * matches only. Removing A from "A,AB" gives "AB", while removing B from "A,AB" passes the test,
   * matches no token and stores "A,AB" again.
   */
  public void removeExtendsName( ModelElement5 model, String result )
  {
    String nmText = getNoModelExtendsText( model );
    if( nmText != null )
    {
      int index = nmText.indexOf( result );
      if( index >= 0 )
      {
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer( nmText, "," );
        String s;
        while( st.hasMoreTokens() )
        {
          s = st.nextToken();
          if( !s.equals( result ))
          {
            if( sb.length() > 0 )
              sb.append( "," );
            sb.append( s );
          }
        }
        // An empty rebuilt list stores null, which clears the text without creating a detail
        // object.
        setNoModelExtendsText( model, (sb.length() > 0) ? sb.toString() : null );
      }
    }
  }

  public String getVisibility( ModelElement5 model )
  {
    return model.getStringValue("visibility");
  }

  private void appendExtendsText( ModelElement5 model, String other )
  {
    String s = getNoModelExtendsText( model );
    if( s == null )
      s = new String();
    if( s.length() > 0 )
      s += ",";
    s += other;
    setNoModelExtendsText( model, s );
  }

  /**
   * True when the model has no parent or its parent's model name is anything other than Class, so
   * only a classifier nested directly in a Class is not top level.
   */
  public boolean isTopLevel( ModelElement5 model )
  {
    ModelElement5 mi = model.getParent();
    boolean result;
    if( mi == null )
    {
      result = true;
    }
    else
    {
      result = !"Class".equals( mi.getModelName() );
    }
    return result;
  }

  /**
   * A plain substring test on the whole text: with "ArrayList" stored, "List" counts as present,
   * unlike the exact token match in removeImplementsName.
   */
  public boolean hasImplementsName( ModelElement5 model, String result )
  {
    boolean found = false;
    String nmReText = getNoModelImplementsText( model );
    if( nmReText != null )
    {
      int index = nmReText.indexOf( result );
      if( index >= 0 )
        found = true;
    }
    return found;
  }

  private void setNoModelImplementsTextInternal( ModelElement5 model, String aString )
  {
    ObjectModel jcd = getOrCreateJavaDetail( model, aString != null );
    if( jcd != null )
      jcd.setDescription( "noModelImplementsText", aString );
  }

  public void setVisibility( ModelElement5 model, String visibility )
  {
    model.setDisplayName( "visibility", visibility );
  }

  public void setAbstract( ModelElement5 model, boolean abstractInput )
  {
    model.setBooleanProperty("abstract", abstractInput);
  }

  /**
   * An interface model linked to an interface gets a generalization from the named element, and a
   * class model linked to an interface gets a realization; in each case an existing one is reused
   * before a new one is created. Each call also prints the name to standard error and logs a stack
   * trace.
   */
  public void addImplement( ModelElement5 model, PresentationBase diaLink )
  {
    System.err.println("addImplement: " + diaLink.getName() );
    Log.logStackTrace();

    DataTypeRepository mr = model.getRepository();

    ModelElement5 newClass = (diaLink != null) ? ModelHelper.findElementByName( mr, diaLink.getName() ) : null;
    ModelElementSource newRel = null;

    if( newClass != null )
    {
      boolean modelIS = isInterface( newClass );
      boolean candidateClassIS = isInterface( model );

      if( modelIS && candidateClassIS )
      {
        newRel = findGeneralization( newClass, model );

        if( newRel == null )
          newRel = createGeneralization( newClass, model );
      }
      else if( modelIS && !candidateClassIS )
      {
        newRel = findRealization( newClass, model );

        if( newRel == null )
          newRel = createRealization( newClass, model );
      }
    }
    if( newRel == null )
    {
      appendImplementsText( model, diaLink.getName() );
    }
    // The link's model is set even when it is null, which happens whenever the name went into the
    // implements text.
    diaLink.setModel( newRel );
  }

  /**
   * A generalization is used when both sides are interfaces or both are not. Mixed kinds, or a
   * name that matches no element, append the name to the extends text.
   */
  public void addExtend( ModelElement5 model, DefaultPresentationBase diaLink )
  {
    DataTypeRepository mr = model.getRepository();
    ModelElement5 newClass = (diaLink != null) ? ModelHelper.findElementByName( mr, diaLink.getName() ) : null;
    ModelElementSource newRel = null;
    if( newClass != null )
    {
      boolean modelIS = isInterface( newClass );
      boolean candidateClassIS = isInterface( model );
      if( modelIS == candidateClassIS )
      {
        newRel = findGeneralization( newClass, model );
        if( newRel == null )
          newRel = createGeneralization( newClass, model );
      }
    }
    if( newRel == null )
      appendExtendsText( model, diaLink.getName() );
    diaLink.setModel( newRel );
  }

  /**
   * Mirrors createGeneralization, but looks up the element named Realization in the implementor's
   * repository and passes the interface to canAccept and the implementor to accepts.
   */
  private static ModelElementSource createRealization( ModelElement5 interfaceModel, ModelElement5 implementorClass )
  {
    ModelElementSource result = null;
    if( interfaceModel instanceof RelationshipModel && implementorClass instanceof RelationshipModel )
    {
      result = (ModelElementSource)implementorClass.getRepository().getElementByName( "Realization");
      result.canAccept((RelationshipModel)interfaceModel);
      result.accepts((RelationshipModel)implementorClass);
    }
    return result;
  }

  /**
   * Detaches a generalization found on the named element that points to this model. If there is
   * none, the name is removed from the extends text.
   */
  public void removeRealization( ModelElement5 model, String referenceText )
  {
    DataTypeRepository mr = model.getRepository();
    ModelElement5 newClass = (referenceText != null) ? ModelHelper.findElementByName( mr, referenceText ) : null;
    ModelElement5 oldRel = null;
    if( newClass != null )
    {
      oldRel = findGeneralization( newClass, model );
      if( oldRel != null )
        oldRel.detachTo( null );
    }
    if( oldRel == null )
      removeExtendsName( model, referenceText );
  }

  public boolean isAbstract( ModelElement5 model )
  {
    return model.hasProperty( "abstract");
  }

  /**
   * Same exact-token rebuild as removeExtendsName, applied to the implements text and with an
   * empty result stored as null.
   */
  public void removeImplementsName( ModelElement5 model, String result )
  {
    String nmText = getNoModelImplementsText( model );
    if( nmText != null )
    {
      int index = nmText.indexOf( result );
      if( index >= 0 )
      {
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer( nmText, "," );
        String s;
        while( st.hasMoreTokens() )
        {
          s = st.nextToken();
          if( !s.equals( result ))
          {
            if( sb.length() > 0 )
              sb.append( "," );
            sb.append( s );
          }
        }
        setNoModelImplementsTextInternal( model, (sb.length() > 0) ? sb.toString() : null );
      }
    }
  }

  /**
   * Returns the exact opposite of isTopLevel for every model, including a model with no parent.
   */
  public boolean isClassBased( ModelElement5 model )
  {
    ModelElement5 mi = model.getParent();
    if( mi == null )
    {
      return false;
    }
    else
    {
      return "Class".equals( mi.getModelName() );
    }
  }

  /**
   * Substring test like hasImplementsName, applied to the extends text.
   */
  public boolean hasExtendsName( ModelElement5 model, String result )
  {
    boolean found = false;
    String nmGeText = getNoModelExtendsText( model );
    if( nmGeText != null )
    {
      int index = nmGeText.indexOf( result );
      if( index >= 0 )
        found = true;
    }
    return found;
  }

  public void clearNoModelExtendsText( ModelElement5 model )
  {
    setNoModelExtendsText( model, null );
  }

  /**
   * Single shared instance, created on the first getInstance call; the private constructor stops
   * other code from making more.
   */
  private static JavaClassifierSupport instance;

  public static JavaClassifierSupport getInstance()
  {
    if( instance == null )
      instance = new JavaClassifierSupport();
    return instance;
  }

  private JavaClassifierSupport()
  {
  }

  /**
   * Walks the interface's realizations from last to first and returns the first one whose
   * getToElements is the implementor by identity, which is the last matching entry in the list.
   * getRealizations must return an array here, because its length is read without a null check.
   */
  public static ModelElementSource findRealization( ModelElement5 interfaceModel, ModelElement5 implementorClass )
  {
    ModelElementSource result = null;
    if( interfaceModel instanceof RelationshipModel )
    {
      ModelElement5[] relList = ModelHelper.getRealizations( interfaceModel );
      int relListCount = relList.length;
      ModelElement5 testModel;
      for( int i = (relListCount - 1); i >= 0; --i )
      {
        testModel = relList[ i ];
        if( ((ModelElementSource)testModel).getToElements() == implementorClass )
          return (ModelElementSource)testModel;
      }
    }
    return result;
  }
}
