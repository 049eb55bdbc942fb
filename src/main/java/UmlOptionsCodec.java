/**
 * Converts an AbstractClassDefaults configuration to and from XML option elements, and sets its
 * defaults. writeOptions appends ten option children, each with a name attribute and a text value.
 * readOptions reads those children back by name, so a write followed by a read restores the same
 * ten values. Both need the config to be an AbstractClassDefaults and the element to be named
 * title, and throw PersistException otherwise, while initDefaults silently ignores other config
 * types.
 */
public abstract class UmlOptionsCodec  implements OptionHandler, ConfigKeys, ConfigKeys2 {
   /**
    * readOptions only overwrites values it finds, so if this runs first these defaults remain for
    * any option missing from the XML.
    */
   public void initDefaults(ObservableConfig config) throws PersistException {
      if (config instanceof AbstractClassDefaults) {
         AbstractClassDefaults abstractClassDefaults = (AbstractClassDefaults)config;
         abstractClassDefaults.setReturnScope('1');
         abstractClassDefaults.setName("_unnamed_");
         abstractClassDefaults.setAttributeType("int");
         abstractClassDefaults.setReturnType("void");
         abstractClassDefaults.setParameterType("int");
         abstractClassDefaults.setStaticMember(false);
         abstractClassDefaults.setVisible(true);
         abstractClassDefaults.setOperationScope('1');
         abstractClassDefaults.setAttributeScope('3');
         abstractClassDefaults.setParameterScope('1');
      }
   }

   /**
    * Subclasses return the title for their options; no code in this class calls it.
    */
   public abstract String getOptionTitleFor();

   public void readOptions(ObservableConfig config, XmlElementWrapper element) throws PersistException {
      if (config instanceof AbstractClassDefaults && "title".equals(element.getNodeName2())) {
         AbstractClassDefaults abstractClassDefaults = (AbstractClassDefaults)config;
         // Visits option children by index, from 0 up to the count that countChildren reports.
         int n = element.countChildren("option");

         for(int i = 0; i < n; ++i) {
            XmlElementWrapper optionElement = element.getChildElementNamedAt("option", i);
            // Each name selects one setter; names matching none of the ten are ignored, and a
            // repeated name lets the later value win.
            String name = optionElement.getAttributeNode2("name").getValue2();
            if ("GeneralImport".equals(name)) {
               try {
                  // Character options take the first character of the trimmed text, so " 3 "
                  // stores '3'; empty text makes charAt throw, which is swallowed, leaving the
                  // previous value.
                  abstractClassDefaults.setReturnScope(optionElement.getTextNodeAt(0).getContents().trim().charAt(0));
               } catch (Exception e) {
               }
            } else if ("UnnamedElementName".equals(name)) {
               try {
                  // String options store the trimmed text of the first text node; any failure
                  // while reading it is swallowed and keeps the old value.
                  abstractClassDefaults.setName(optionElement.getTextNodeAt(0).getContents().trim());
               } catch (Exception e) {
               }
            } else if ("UnnamedAttributeType".equals(name)) {
               try {
                  abstractClassDefaults.setAttributeType(optionElement.getTextNodeAt(0).getContents().trim());
               } catch (Exception e) {
               }
            } else if ("UnnamedOperationReturnType".equals(name)) {
               try {
                  abstractClassDefaults.setReturnType(optionElement.getTextNodeAt(0).getContents().trim());
               } catch (Exception e) {
               }
            } else if ("UnnamedParameterType".equals(name)) {
               try {
                  abstractClassDefaults.setParameterType(optionElement.getTextNodeAt(0).getContents().trim());
               } catch (Exception e) {
               }
            } else if ("ReverseBeforeGenerate".equals(name)) {
               try {
                  // Boolean.valueOf yields true only for "true" in any letter case, so "yes" or
                  // "1" read as false.
                  abstractClassDefaults.setStaticMember(Boolean.valueOf(optionElement.getTextNodeAt(0).getContents().trim()));
               } catch (Exception e) {
               }
            } else if ("RemoveModelAccordingToCode".equals(name)) {
               try {
                  abstractClassDefaults.setVisible(Boolean.valueOf(optionElement.getTextNodeAt(0).getContents().trim()));
               } catch (Exception e) {
               }
            } else if ("UpdateModelAfterSourceChange".equals(name)) {
               try {
                  abstractClassDefaults.setOperationScope(optionElement.getTextNodeAt(0).getContents().trim().charAt(0));
               } catch (Exception e) {
               }
            } else if ("ReverseCodeAttributeTo".equals(name)) {
               try {
                  abstractClassDefaults.setAttributeScope(optionElement.getTextNodeAt(0).getContents().trim().charAt(0));
               } catch (Exception e) {
               }
            } else if ("DeletionOfModel".equals(name)) {
               try {
                  abstractClassDefaults.setParameterScope(optionElement.getTextNodeAt(0).getContents().trim().charAt(0));
               } catch (Exception e) {
               }
            }
         }

      } else {
         // Any other config type or element name is rejected instead of reading nothing.
         throw new PersistException(this, config);
      }
   }

   public void writeOptions(ObservableConfig config, XmlElementWrapper element) throws PersistException {
      if (config instanceof AbstractClassDefaults && "title".equals(element.getNodeName2())) {
         AbstractClassDefaults abstractClassDefaults = (AbstractClassDefaults)config;
         // Options are appended in a fixed order, each tagged with a name attribute that
         // readOptions recognises.
         XmlElementWrapper generalImportElement = element.appendChildElement("option", true);
         generalImportElement.setStringAttribute("name", "GeneralImport");
         // A char is written as a one-character string, so '1' becomes "1", which readOptions
         // turns back into the same char.
         generalImportElement.appendTextChild(String.valueOf(abstractClassDefaults.getReturnScope()), true);
         XmlElementWrapper unnamedElementNameElement = element.appendChildElement("option", true);
         unnamedElementNameElement.setStringAttribute("name", "UnnamedElementName");
         // Strings are written as stored but trimmed on reading, so leading or trailing spaces in
         // a value are lost on reload.
         unnamedElementNameElement.appendTextChild(abstractClassDefaults.getName(), true);
         XmlElementWrapper unnamedAttributeTypeElement = element.appendChildElement("option", true);
         unnamedAttributeTypeElement.setStringAttribute("name", "UnnamedAttributeType");
         unnamedAttributeTypeElement.appendTextChild(abstractClassDefaults.getAttributeType(), true);
         XmlElementWrapper unnamedOperationReturnTypeElement = element.appendChildElement("option", true);
         unnamedOperationReturnTypeElement.setStringAttribute("name", "UnnamedOperationReturnType");
         unnamedOperationReturnTypeElement.appendTextChild(abstractClassDefaults.getReturnType(), true);
         XmlElementWrapper unnamedParameterTypeElement = element.appendChildElement("option", true);
         unnamedParameterTypeElement.setStringAttribute("name", "UnnamedParameterType");
         unnamedParameterTypeElement.appendTextChild(abstractClassDefaults.getParameterType(), true);
         XmlElementWrapper reverseBeforeGenerateElement = element.appendChildElement("option", true);
         reverseBeforeGenerateElement.setStringAttribute("name", "ReverseBeforeGenerate");
         // Booleans are written as "true" or "false", the forms Boolean.valueOf reads back
         // unchanged.
         reverseBeforeGenerateElement.appendTextChild(String.valueOf(abstractClassDefaults.isStaticMember()), true);
         XmlElementWrapper removeModelAccordingToCodeElement = element.appendChildElement("option", true);
         removeModelAccordingToCodeElement.setStringAttribute("name", "RemoveModelAccordingToCode");
         removeModelAccordingToCodeElement.appendTextChild(String.valueOf(abstractClassDefaults.isVisible()), true);
         XmlElementWrapper updateModelAfterSourceChangeElement = element.appendChildElement("option", true);
         updateModelAfterSourceChangeElement.setStringAttribute("name", "UpdateModelAfterSourceChange");
         updateModelAfterSourceChangeElement.appendTextChild(String.valueOf(abstractClassDefaults.getOperationScope()), true);
         XmlElementWrapper reverseCodeAttributeElement = element.appendChildElement("option", true);
         reverseCodeAttributeElement.setStringAttribute("name", "ReverseCodeAttributeTo");
         reverseCodeAttributeElement.appendTextChild(String.valueOf(abstractClassDefaults.getAttributeScope()), true);
         XmlElementWrapper deletionOfModelElement = element.appendChildElement("option", true);
         deletionOfModelElement.setStringAttribute("name", "DeletionOfModel");
         deletionOfModelElement.appendTextChild(String.valueOf(abstractClassDefaults.getParameterScope()), true);
      } else {
         // Same rejection rule as readOptions.
         throw new PersistException(this, config);
      }
   }
}
