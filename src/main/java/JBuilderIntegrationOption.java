public class JBuilderIntegrationOption extends UmlOptionsCodec {   
	
   public void initDefaults(ObservableConfig module) throws PersistException {
   	super.initDefaults(module);	
   }
   
   public String getOptionTitleFor() {
   	return "JBuilderIntegration";
   }
   
   /**
    * Only a "title" element whose name attribute is "JBuilderIntegration" is read. Any other
    * element resets the module to its defaults. Modules of other types are skipped silently.
    */
   public void readOptions(ObservableConfig module, XmlElementWrapper optionElement) throws PersistException {
   	if(module instanceof JBuilderIntegrationModule) {
   		JBuilderIntegrationModule jBuilderModule = (JBuilderIntegrationModule)module;
   		//read elements
   		if(optionElement.getNodeName2().equals("title")) {
				AttributeWrapper aw = optionElement.getAttributeNode2("name");
				if(aw != null) {
					if("JBuilderIntegration".equals(aw.getValue2())) {	// read to JBuilderIntegration category
						super.readOptions(module, optionElement);					
						return;	// done, if not the following going to execute
					}
				}//end if
   		}//end if
   		// not JBuilderIntegration category, so set to default value
   		initDefaults(module);
   	
   	}//end if
   }
   
   /**
    * Unlike reading, a module of another type throws here. Options go under a new title child
    * named to match what readOptions looks for.
    */
   public void writeOptions(ObservableConfig module, XmlElementWrapper optionElement) throws PersistException {
   	if(module instanceof JBuilderIntegrationModule) {
   		XmlElementWrapper titleElement = optionElement.appendChildElement("title", true);	// create a title element
   		titleElement.setStringAttribute("name","JBuilderIntegration");
   		super.writeOptions(module, titleElement);		
   	} else {
			throw new PersistException(this, module);
   	}
   }
}
