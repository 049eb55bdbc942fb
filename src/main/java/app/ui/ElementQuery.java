/*
 * Resolves an access path against a source whose runtime type picks the strategy. Repositories and
 * projects look up elements by name. A model element uses a registered accessor, then a named
 * attribute, then named children. A diagram yields its elements' model elements, and vectors and
 * diagram containers yield matching, visible diagrams. Results go through addIfAbsent, so
 * duplicates are dropped. A null source or an unhandled type gives an empty list.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementQuery extends ValueResolver
{
	
	/**
	 * Create a new instance of ElementQuery object.
	 */
	public ElementQuery()
	{
		super();
    }
    
	/**
	 * Collects the elements under the given source that match the
	 * access path.
	 * @return List of model elements
	 */
	public ElementList18 resolve(String accessPath, Object source)
	{
		// Gather model elements matching the source and the access path
		AddableCollection modelElements = new AddableCollection();
		// Reused as the loop bound by every branch that iterates by index.
		int nCount = 0;
		
		if ( source != null )
		{
			if ( source instanceof DataTypeRepository )
			{
				
				// Query all elements of the repository matching the access path
				if ( accessPath != null )
				{
					// A null access path skips this lookup, leaving the result empty for
					// repositories.
					nCount = ((DataTypeRepository)source).countByName ( accessPath );
					for ( int i = 0; i < nCount; i++ )
					{
						modelElements.addIfAbsent ( ((DataTypeRepository)source).getElementAt ( accessPath, i ) );
					}
				}
			}
			else if ( source instanceof Project2 )
			{
				// Query the current view of the project
				DataTypeRepository modelGroup = ((Project2)source).getCurrentView();
				
				if ( accessPath != null )
				{
					// A project is handled like a repository, using its current view.
					nCount = modelGroup.countByName( accessPath );
					for (int i = 0; i < nCount; i++)
					{
						modelElements.addIfAbsent( modelGroup.getElementAt( accessPath, i ) );
					}	
				}
			}

			else if ( source instanceof ModelElement5 )
			{
				if ( accessPath != null )
				{
					// A registered accessor for the path takes precedence over the element's own
					// attributes and children.
					ModelAccessor2 fieldRetriever = ItemRegistry4.getInstance().get( accessPath );
					if ( fieldRetriever != null )
					{
						modelElements.addIfAbsent( fieldRetriever.valueOf ( source ) );
					}
					else
					{
						// An attribute with this name wins over children with this name; children
						// are used only when no attribute is found.
						BaseNode2 node = ((ModelElement5)source).getAttribute ( accessPath );
                        
						if ( node != null )
						{
                            // Plain attributes and choices are handled here. The four
                            // reference-like node types below are each unwrapped to the element
                            // they point to.
                            if ( !( node instanceof ClassifierRef || node instanceof ModelElementAdapter2 || node instanceof ClassifierTreeNode2 || node instanceof AssociationProperty ) )
							{
								if ( node instanceof ElementChoice )
								{
									// A choice with nothing selected adds nothing.
									ModelElement5 selectedElement = ((ElementChoice)node).getSelectedElement();
									if ( selectedElement != null )
									{
										// File containers are only added when reports are enabled
										if ( selectedElement.getModelType().equals("FileObjectContainer") )
										{											
											// A selected FileObjectContainer is included only
											// while report generation is enabled.
											if ( ReportGenerator2.isReportEnabled() )
											{
												modelElements.addIfAbsent( selectedElement );
											}
										}
										else
										{
											modelElements.addIfAbsent( selectedElement );
										}
									}
								}
								else
								{
									// Plain attributes contribute their value directly.
									modelElements.addIfAbsent( node.getValue() );
								}
							}
                            else if ( node instanceof ClassifierRef )
							{
								// Resolves the reference; an unresolved one (null) is skipped.
								ModelBase model = ((ClassifierRef)node).resolve();
								
								if ( model != null )
									modelElements.addIfAbsent( model );
							}
							else if ( node instanceof ModelElementAdapter2 )
							{
								ModelElement5 model = ((ModelElementAdapter2)node).getModel();
								
								if ( model != null )
									modelElements.addIfAbsent( model );
								
							}
							else if ( node instanceof ClassifierTreeNode2 )
							{
								// Each wrapper branch adds only a non-null target.
								ModelBase model = ((ClassifierTreeNode2)node).getClassifier() ;
								
								if ( model != null )
									modelElements.addIfAbsent( model );
							}
							else if ( node instanceof AssociationProperty )
							{
								// An association property contributes its role model, if any.
								ElementContainer4 roleModel = ((AssociationProperty)node).getModel();
								if ( roleModel != null )
									modelElements.addIfAbsent( roleModel );
							}
						}
						else
						{							
							// Nothing to resolve; collect the child model elements.
							nCount = ((ModelElement5)source).childrenCount( accessPath );
							// If no children exist under the path, the count is 0 and nothing is
							// added.
							for (int i = 0; i < nCount; i++)
							{
								modelElements.addIfAbsent( ((ModelElement5)source).getChildAt( accessPath, i ) );
							}
						}
					}
				}
			}
			else if ( source instanceof AbstractDiagram )
			{
				// Yields the model elements of the diagram's presentation elements.
				collectFromElement((AbstractDiagram)source,modelElements,accessPath);
			}
			else if ( source instanceof Vector )
			{
				// Every element of the Vector must be an AbstractDiagram, or the cast in
				// collectFromVector throws.
				collectFromVector((Vector)source,modelElements,accessPath);
			}
			else if (source instanceof ModelItemList)
			{
				collectFromContainer((ModelItemList)source,modelElements,accessPath);
			}
		}
		
		// The AddableCollection is returned as the ElementList18 result.
		return modelElements;		
	}

	/**
	 * Adds each diagram whose type name equals the path and whose id the report marks visible. It
	 * also passes that id to the HTML report generator's excludeName. A null path matches nothing,
	 * because equals(null) is false.
	 */
	private void collectFromContainer(DiagramContainer2 container,AddableCollection modelElements,String accessPath)
	{
		Iterator itPresentationElements = container.iterator();
		while( itPresentationElements.hasNext() ) 
		{
			AbstractDiagram diagram = (AbstractDiagram)itPresentationElements.next();
			
			if ( diagram.getTypeName().equals(accessPath) )
			{
				if ( ReportGenerator2.isPropertyVisible( diagram.getId() ) )
				{
					HtmlReportGenerator.getInstance().excludeName( diagram.getId() );
					modelElements.addIfAbsent( diagram );
				}
			}
		}
	}

	/**
	 * Same filter as collectFromContainer, applied to a plain Vector of diagrams.
	 */
	private void collectFromVector(Vector g,AddableCollection modelElements,String accessPath)
	{
		Iterator itPresentationElements = g.iterator();
		while( itPresentationElements.hasNext() ) 
		{
			AbstractDiagram diagram = (AbstractDiagram)itPresentationElements.next();
			
			if ( diagram.getTypeName().equals(accessPath) )
			{
				if ( ReportGenerator2.isPropertyVisible( diagram.getId() ) )
				{
					HtmlReportGenerator.getInstance().excludeName( diagram.getId() );
					modelElements.addIfAbsent( diagram );
				}				
			}
		}
	}

	/**
	 * Presentation elements without a model element are skipped. A null or empty path adds every
	 * remaining model element; otherwise only those whose model type equals the path are added.
	 */
	private void collectFromElement(AbstractDiagram container,AddableCollection modelElements,String accessPath)
	{
		Iterator itPresentationElements = container.iterator3();
		while( itPresentationElements.hasNext() ) 
		{
			DiagramElement5 pe = (DiagramElement5) itPresentationElements.next();
			ModelElement5 me = pe.getModelElement();

			if ( me != null)
			{
				if ( accessPath != null && accessPath.length() > 0 )
				{
					if ( me.getModelType().equals( accessPath ) )
					{
						modelElements.addIfAbsent( me );
					}
				}
				else
					modelElements.addIfAbsent( me );
			}
		}
	}
}
