/**
 * Maps a ProjectTreeSettings object to and from XML through the element wrapper. writeOptions
 * appends a "title" element named "Project Tree" that holds five "option" children, each with a
 * name attribute and one text value. readOptions expects that same shape and copies each
 * recognized value back through the matching setter: ModelTreeSortType goes to row height,
 * DiagramTreeSortType to icon size, ClassBrowserSortType to depth, ShowDataTypes to expanded and
 * ShowRelationships to show files. initDefaults resets all five to zero or false, and readOptions
 * falls back to it when the element or its name doesn't match. Both read and write throw
 * PersistException for any other config type.
 */
public class ProjectTreeOptionsHandler implements OptionHandler, AppConstants
{

	/**
	 * @param config
	 * @throws PersistException
	 */
	public void initDefaults( ObservableConfig config ) 
	    throws PersistException
	{
		// Other config types are ignored here, while read and write throw for them.
		if ( config instanceof ProjectTreeSettings) {
			
			ProjectTreeSettings ptSettings = (ProjectTreeSettings) config;
			
			ptSettings.setRowHeight( 0 );
			ptSettings.setIconSize( 0 );
			ptSettings.setDepth( 0 );
			ptSettings.setExpanded( false );
			ptSettings.setShowFiles( false ); 
		}
	}

	public String getOptionTitleFor()
	{
		return "General";
	}

	/**
	 * @param config
	 * @param optionElementNode
	 * @throws PersistException
	 */
	public void readOptions( 
	    ObservableConfig config, 
	    XmlElementWrapper optionElementNode 
	)
	    throws PersistException
	{
	    if ( config instanceof ProjectTreeSettings ) {

			ProjectTreeSettings ptSettings = (ProjectTreeSettings) config;			
			
			// A node not named "title" resets every setting to its default instead of failing.
			if( !optionElementNode.getNodeName2().equals( "title" ) ) {
				
	    		initDefaults( config );
	    		return;
				
			}
			
			AttributeWrapper attType = optionElementNode.getAttributeNode2( "name" );
			
			// A title without a name attribute also resets to defaults, in the else branch below.
			if ( attType != null ) {

				if( !attType.getValue2().equals( "Project Tree" ) ) {
					
			    	initDefaults( config );
		    		return;
					
				}
				
				int numChildren = optionElementNode.countChildren( "option" );
				
				boolean directories = false, files = false;


				// Only options that are present get applied: a setting with no matching option
				// keeps its current value, unknown names are skipped, and when a name repeats, the
				// last one wins.
				for( int iChild = 0; iChild < numChildren; iChild++ ) {
					
					XmlElementWrapper node = optionElementNode.getChildElementNamedAt( "option", iChild );
					
					String attrType = 
					    node.getAttributeNode2( "name" ).getValue2();							
					
					
					if ( attrType.equals( "ModelTreeSortType" ) ) {
						int type = 0;
						try { 
							// Any failure while reading or parsing the text gives 0, e.g. " 3 "
							// gives 3, while "abc" or empty text gives 0.
							type = Integer.parseInt( node.getTextNodeAt( 0 ).getContents().trim() );
						} catch ( Exception e ) {
							type = 0;
						}
						ptSettings.setRowHeight( type );
					}
					
					else if ( attrType.equals( "DiagramTreeSortType" ) ) {
						int type = 0;
						try { 
							type = Integer.parseInt( node.getTextNodeAt( 0 ).getContents().trim() );
						} catch ( Exception e ) {
							type = 0;
						}
						ptSettings.setIconSize( type );
					}
					
					else if ( attrType.equals( "ClassBrowserSortType" ) ) {
						int type = 0;
						try { 
							type = Integer.parseInt( node.getTextNodeAt( 0 ).getContents().trim() );
						} catch ( Exception e ) {
							type = 0;
						}
						ptSettings.setDepth( type );
					}
					
					else if ( attrType.equals( "ShowDataTypes" ) ) {
						try { 
							// Boolean.valueOf is true only for "true" in any letter case, so "yes"
							// or malformed text gives false.
							directories = Boolean.valueOf( node.getTextNodeAt( 0 ).getContents().trim() ).booleanValue();
						} catch ( Exception e ) {
						    directories = false;
						}
						ptSettings.setExpanded ( directories );
					}
					
					else if ( attrType.equals( "ShowRelationships" ) ) {
						try { 
							files = Boolean.valueOf( node.getTextNodeAt( 0 ).getContents().trim() ).booleanValue();
						} catch ( Exception e ) {
							files = false;
						}
						ptSettings.setShowFiles( files );
					}
				}

			} else {
		    	initDefaults( config );
			}
			
		} else {
			throw new PersistException( this, config );
		}
	}

	/**
	 * @param config
	 * @param optionElementNode
	 * @throws PersistException
	 */
	public void writeOptions( 
	    ObservableConfig config, 
	    XmlElementWrapper optionElementNode 
	)
	    throws PersistException
	{
	    if ( config instanceof ProjectTreeSettings ) {
	    
			ProjectTreeSettings pts = (ProjectTreeSettings) config;		
			
		    // Each write appends a new title element; values are written as text with
		    // String.valueOf, the form that readOptions parses back.
		    XmlElementWrapper root = 
				optionElementNode.appendElement( "title" );		
		    root.setStringAttribute( "name", "Project Tree" );
		    
		    XmlElementWrapper attrNode1 = 
				root.appendChildElement( "option", true );
			attrNode1.setStringAttribute( "name", "ModelTreeSortType" );
			attrNode1.appendTextChild( 
	            String.valueOf( 
                    pts.getRowHeight() 
                ) ,
                true
            );
		    
		    XmlElementWrapper attrNode2 = 
				root.appendChildElement( "option", true );
			attrNode2.setStringAttribute( "name", "DiagramTreeSortType" );
			attrNode2.appendTextChild( 
	            String.valueOf( 
                    pts.getIconSize() 
                ) ,
                true
            );

			XmlElementWrapper attrNode3 = 
				root.appendChildElement( "option", true );
			attrNode3.setStringAttribute( "name", "ClassBrowserSortType" );
			attrNode3.appendTextChild( 
	            String.valueOf( 
                    pts.getDepth() 
                ) ,
                true
            );

			XmlElementWrapper attrNode4 = 
				root.appendChildElement( "option", true );
			attrNode4.setStringAttribute( "name", "ShowDataTypes" );
			attrNode4.appendTextChild( 
	            String.valueOf( 
                    pts.isExpanded() 
                ) ,
                true
            );

			XmlElementWrapper attrNode5 = 
				root.appendChildElement( "option", true );
			attrNode5.setStringAttribute( "name", "ShowRelationships" );
			attrNode5.appendTextChild( 
	            String.valueOf( 
                    pts.isShowFiles() 
                ) ,
                true
            );


		} else {
			throw new PersistException( this, config );
		}
	}
}
