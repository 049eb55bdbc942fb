/**
 * Contains known set of options, stored in XML file.
 */
public class FormDiagramOptionsHandler implements OptionHandler, ShowOptionsConstants {
  /**
   * The handler keeps no instance state, only static key constants, so one instance can serve any
   * number of configs.
   */
  public FormDiagramOptionsHandler() {
  }

  /**
   * Restores the default of every option, the same values readOptions falls back to. Any other
   * config type, null included, fails instanceof and throws PersistException.
   */
  public void initDefaults(ObservableConfig options) throws
      PersistException {
    if( options instanceof FormDiagramOptions ) {
     FormDiagramOptions personalConfig = (FormDiagramOptions) options;
     
     
     // Of the eleven boolean flags, four default to true: containers, navigable classes, super
     // classes and suppliers. The other seven default to false.
     personalConfig.setShowSubClasses(   false        );
     personalConfig.setShowClients(     false        ); 
     personalConfig.setShowContainers(    true        ); 
     personalConfig.setShowContainmentsConnectors( false);
     personalConfig.setShowNavigableClasses(   true   ); 
     personalConfig.setShowNonNavigableClasses(false  ); 
     personalConfig.setShowSuperClasses(        true       ); 
     personalConfig.setShowResidents(         false      );
     personalConfig.setShowSuppliers(           true      );  
     // The two type settings are integers that default to 0; writeOptions stores them as decimal
     // text.
     personalConfig.setShowAttributesType( 0);
     personalConfig.setShowInitValues(       false      );    
     personalConfig.setShowOperationType(  0);
     personalConfig.setShowParametersSignatures(   false);
      
    }
    else {
      throw new PersistException(this, options);
    }
  }

  public String getOptionTitleFor() {
    return null;
  }

  // ObservableConfig KEYS
  private static final String SHOW_SUPER_CLASSES     = "ShowSuperClasses"   ;
  /**
   * Each key is both the name attribute that writeOptions writes and the string that readOptions
   * compares with equals, so renaming one strands values already saved under the old name.
   */
  private static final String SHOW_SUB_CLASSES       = "ShowSubClasses"     ;
  private static final String SHOW_CONTAINERS        = "ShowContainers"     ;
  private static final String SHOW_CONTAINMENTS_CONNECTORS ="ShowContainmentsConnectors";
  private static final String SHOW_NAVIGABLE_CLASSES   = "ShowNavigableClasses";
  private static final String SHOW_NON_NAVIGABLE_CLASSES = "ShowNonNavigableClasses";
  private static final String SHOW_SUPPLIERS         = "ShowSuppliers";
  /**
   * Saved files hold this key with a lower-case s, so it must stay that way for existing values to
   * load.
   */
  private static final String SHOW_RESIDENTS      = "showResidents";      
  private static final String SHOW_CLIENTS           = "ShowClients";
  
  
  /**
   * ShowAttributesType and ShowOperationType hold integers parsed with Integer.parseInt; every
   * other key holds a boolean.
   */
  private static final String SHOW_ATTRIBUTES_TYPE = "ShowAttributesType";
  private static final String SHOW_INIT_VALUES   = "ShowInitValues";    
  private static final String SHOW_OPERATION_TYPE = "ShowOperationType";  
  private static final String SHOW_PARAMETERS_SIGNATURES = "ShowParametersSignatures";
  


  /**
   * Expects a "title" element whose name attribute is "FormDiagram". Any other tag, a missing name
   * or a different name resets all options to defaults and returns. Options absent from the XML
   * keep their current values, and unknown option names are skipped.
   */
  public void readOptions(ObservableConfig options,XmlElementWrapper el) throws PersistException {
    // The type is checked before any XML is read, so a config of another type throws with none of
    // its options changed.
    if( options instanceof FormDiagramOptions ) {
      FormDiagramOptions personalConfig = (FormDiagramOptions) options;
      
      // The tag must be exactly "title", case-sensitive; a tag such as "Title" falls to the final
      // else, which resets to defaults.
      if( el.getNodeName2().equals("title") ){
        
         AttributeWrapper aw = el.getAttributeNode2("name");
        
         if (aw!=null){ if(!aw.getValue2().equals("FormDiagram"))
          {
              // initDefaults receives the same object that already passed the instanceof check
              // above, so this reset cannot throw PersistException; the caller gets defaults, not
              // a partial read.
              initDefaults(options);
              return;
              
          }}
        else  
          {
              initDefaults(options);
              return;
          }
      
      
        // Only children named "option" are visited, indexed among the same-named children.
        int cc = el.countChildren("option");
        
        // Options are applied in document order, so a key that appears twice ends with the value
        // of its last occurrence that parses.
        for( int i = 0; i < cc; i++) {
        // The index counts only "option" children, matching the total returned by countChildren,
        // so other child elements never shift the positions.
        XmlElementWrapper el1 = el.getChildElementNamedAt("option",i);
        
        // An option without a name attribute throws here, outside the per-option try blocks, and
        // ends the whole read.
        String val = el1.getAttributeNode2("name").getValue2();
        
          // Calling equals on the constant means a null name value matches no key and is skipped
          // like an unknown name. The keys are distinct, so at most one branch runs for each
          // option.
          if (SHOW_SUPER_CLASSES.equals(val)) { 
            try {
              // The value is the trimmed first text child. A missing text node is swallowed and
              // leaves the option unchanged. Boolean.valueOf gives true only for "true" in any
              // case, so "yes" or "1" read as false.
              String ss = el1.getTextNodeAt(0).getContents().trim();
              // Thanks to the trim, indented text made of a newline, spaces and "true" reads as
              // true; without it the padded string would read as false.
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowSuperClasses( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_SUB_CLASSES.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowSubClasses( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_NAVIGABLE_CLASSES.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowNavigableClasses( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_NON_NAVIGABLE_CLASSES.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowNonNavigableClasses( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_SUPPLIERS.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowSuppliers( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_CLIENTS.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowClients( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_CONTAINERS.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowContainers( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_RESIDENTS.equals(val)) { 
            // Only the lower-case key matches, so an option named "ShowResidents" with a capital S
            // is skipped as unknown.
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowResidents( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_CONTAINMENTS_CONNECTORS.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowContainmentsConnectors( b );
            } catch( Exception ex ) {
            }
          }
          else 
          if (SHOW_ATTRIBUTES_TYPE.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              // Integer.parseInt rejects "" or "1.0"; the exception is swallowed and the old value
              // kept.
              int b = Integer.parseInt( ss );
              // Any parsed int reaches the setter unchanged, since nothing here checks its range;
              // "7" sets 7 and "-1" sets -1.
              personalConfig.setShowAttributesType( b );
            } catch( Exception ex ) {
            }
          }          
          else 
          if (SHOW_INIT_VALUES.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              boolean b = Boolean.valueOf(ss).booleanValue();
              personalConfig.setShowInitValues( b );
            } catch( Exception ex ) {
            }
          }
          else 
         if (SHOW_OPERATION_TYPE.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim();
              // For example, " 2 " trims to "2" and sets 2, while "2.0" throws inside the try and
              // the previous value stays.
              int b = Integer.parseInt( ss );
              personalConfig.setShowOperationType( b );
            } catch( Exception ex ) {
            }
          }
          else 
            if (SHOW_PARAMETERS_SIGNATURES.equals(val)) { 
            try {
              String ss = el1.getTextNodeAt(0).getContents().trim(); 
              // Unlike the other boolean branches, this passes the Boolean object itself.
              // Boolean.valueOf never returns null, so the text reads the same way as the other
              // flags.
              personalConfig.setShowParametersSignatures(Boolean.valueOf( ss ));
            } catch( Exception ex ) {
            }
          }
          
        }
               
      }
      
      else {initDefaults(options);return;}
         
      
     
      
    }    
    else {
      throw new PersistException(this, options);
    }
  }

  /**
   * Writes one "title" element named FormDiagram holding an option element for each of the 13
   * keys. Booleans are written as "true"/"false" and the type settings as decimal integers,
   * exactly the form readOptions parses, so the written values read back unchanged.
   */
  public void writeOptions(ObservableConfig options,XmlElementWrapper el) throws PersistException {
    if( options instanceof FormDiagramOptions ) {
      FormDiagramOptions personalConfig = (FormDiagramOptions) options;
      
      
      XmlElementWrapper el0 = el.appendChildElement("title",true);
      // The name attribute must be exactly "FormDiagram", the value readOptions checks before it
      // reads any option.
      el0.setStringAttribute("name","FormDiagram");
      
    
      // readOptions looks options up by name attribute, so the order in which they are written
      // here has no effect on reading them back.
      XmlElementWrapper el1 = el0.appendChildElement("option",true);
      el1.setStringAttribute("name",SHOW_SUPER_CLASSES);
      // String.valueOf(boolean) yields "true" or "false", which Boolean.valueOf turns back into
      // the same value.
      el1.appendTextChild(  String.valueOf(personalConfig.isShowSuperClasses()), true);  
      
      XmlElementWrapper el2 = el0.appendChildElement("option",true);
      el2.setStringAttribute("name",SHOW_SUB_CLASSES);
      el2.appendTextChild(  String.valueOf(personalConfig.isShowSubClasses()), true);  
      
      XmlElementWrapper el3 = el0.appendChildElement("option",true);
      el3.setStringAttribute("name",SHOW_NAVIGABLE_CLASSES);
      el3.appendTextChild(  String.valueOf(personalConfig.isShowNavigableClasses()), true);  

      
      XmlElementWrapper el4 = el0.appendChildElement("option",true);
      el4.setStringAttribute("name",SHOW_NON_NAVIGABLE_CLASSES);
      el4.appendTextChild(  String.valueOf(personalConfig.isShowNonNavigableClasses()), true);  

      XmlElementWrapper el5 = el0.appendChildElement("option",true);
      el5.setStringAttribute("name",SHOW_SUPPLIERS);
      el5.appendTextChild(  String.valueOf(personalConfig.isShowSuppliers()), true);  

      
      XmlElementWrapper el6 = el0.appendChildElement("option",true);
      el6.setStringAttribute("name",SHOW_CLIENTS);      
      el6.appendTextChild(  String.valueOf(personalConfig.isShowClients()), true);  

      XmlElementWrapper el7 = el0.appendChildElement("option",true);
      el7.setStringAttribute("name",SHOW_CONTAINERS);      
      el7.appendTextChild(  String.valueOf(personalConfig.isShowContainers()), true);  
      
      
      XmlElementWrapper el8 = el0.appendChildElement("option",true);
      el8.setStringAttribute("name",SHOW_RESIDENTS);      
      // The option is written under the lower-case key, which is the only spelling readOptions
      // matches.
      el8.appendTextChild(  String.valueOf(personalConfig.isShowResidents()), true);  
      
      XmlElementWrapper el9 = el0.appendChildElement("option",true);
      el9.setStringAttribute("name",SHOW_CONTAINMENTS_CONNECTORS);      
      el9.appendTextChild(  String.valueOf(personalConfig.isShowContainmentsConnectors()), true);          

      XmlElementWrapper el10 = el0.appendChildElement("option",true);
      el10.setStringAttribute("name",SHOW_ATTRIBUTES_TYPE);      
      // String.valueOf(int) writes -3 as "-3", which Integer.parseInt accepts, so negative type
      // values also read back unchanged.
      el10.appendTextChild(  String.valueOf(personalConfig.getShowAttributesType()), true);     
      
      XmlElementWrapper el11 = el0.appendChildElement("option",true);
      el11.setStringAttribute("name",SHOW_INIT_VALUES);      
      el11.appendTextChild(  String.valueOf(personalConfig.isShowInitValues()), true);  
      
      XmlElementWrapper el12 = el0.appendChildElement("option",true);
      el12.setStringAttribute("name",SHOW_OPERATION_TYPE);      
      el12.appendTextChild(  String.valueOf(personalConfig.getShowOperationType()), true);     
      
      XmlElementWrapper el13 = el0.appendChildElement("option",true);
      el13.setStringAttribute("name",SHOW_PARAMETERS_SIGNATURES);      
      // This is the last of the 13 options. initDefaults, readOptions and writeOptions each cover
      // the same 13 keys, so a new option needs a line in initDefaults, a branch in readOptions
      // and an element here.
      el13.appendTextChild(  String.valueOf(personalConfig.isShowParametersSignatures()), true);        
      
    }
    else {
      // Like the other methods, rejects configs that are not FormDiagramOptions before anything is
      // written.
      throw new PersistException(this, options);
    }
  }

}
