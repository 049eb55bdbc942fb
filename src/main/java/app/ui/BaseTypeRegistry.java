/*
 * Reads two XML files, each from the user's home directory when present and otherwise from the
 * bundled resource of the same name. One yields "baseType:name" stereotype keys and the other
 * yields base type categories. The getters load lazily: a null field means not yet loaded, so the
 * first call to getBaseTypes or getCategories fills both arrays at once. importStereotypes also
 * creates stereotype elements in the project settings. saveBaseTypes writes through the reader
 * kept by the last base type load.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

/** Loads the predefined base types and default stereotypes, either from
 * files in the user's home directory or from the bundled resources.
 *
 */
public class BaseTypeRegistry implements ConfigSource
{ 
   /**
    * Keys in the form "baseType:name"; null until loadStereotypes or importStereotypes fills it,
    * and isKnownStereotype uses that null to decide whether to load.
    */
   private String[] stereotypeNames;
   /**
    * Fixed by the constructor to ".vpbaseType.xml" in the home directory; both loading and saving
    * use this same path.
    */
   private final String baseTypeFilePath;
   /**
    * Replaced on every loadBaseTypeFile call; saveBaseTypes writes nothing while this is still
    * null.
    */
   private XmlDocumentLoader baseTypeReader;
   private DomDocument baseTypeDocument;
   /**
    * Filled together with categories by loadBaseTypeFile; null means not loaded yet.
    */
   private TypedItemList[] baseTypes = null;
   private NamedItemGroup[] categories = null;
   
   /** Reads the default stereotype keys (baseType:name) without adding them to the project.
    * 
    */
   private void loadStereotypes()
   {
      final XmlDocumentLoader baseTypeReader = new XmlDocumentLoader();
      // This local path shadows the field and names the stereotype file, not the base type file.
      String baseTypeFilePath =  System.getProperty("user.home") + File.separator +
         ".defaultStereotype.xml";
      DomDocument baseDoc = null;
      File baseTypeFile = new File(baseTypeFilePath);
      if (baseTypeFile != null && baseTypeFile.exists())
      {
         baseDoc = baseTypeReader.parseFile2(baseTypeFile);
      }
      // Covers both a missing home file and a parse that returned null, by reading the bundled
      // copy instead.
      if (baseDoc == null)
      {
         ResourceLoader ml = new ResourceLoader();
         InputStream is = ml.getResourceStream(".defaultStereotype.xml");
         final XmlDocumentLoader baseTypeReader2 = new XmlDocumentLoader();
         baseDoc = baseTypeReader2.readStream(is);
      }
      XmlElementWrapper root = baseDoc.getRootElement();
      // With a wrong root tag the keys are left as they were, which is null on a first load, so
      // isKnownStereotype then answers false.
      if (!"DefaultStereotypes".equals(root.getTagName()))
      {
         Log.logStringError("Cannot find stereotype xml file.");
         return;
      }
      // Example: one Stereotype element with baseType "Class" and name "entity" yields the key
      // "Class:entity"; the values are not trimmed here.
      int catCount = root.countNamed("Stereotype");
      stereotypeNames = new String[catCount];
      for (int i = 0; i < catCount; i++)
      {
         XmlElementWrapper categ = root.getOrCreate("Stereotype", i);
         final String name = categ.getStringValue("name");
         final String baseTypeName = categ.getStringValue("baseType");
         stereotypeNames[i] = baseTypeName + ":" + name;
      }
   }
   
   protected BaseTypeRegistry()
   {
      baseTypes = null;
      stereotypeNames = null;
      // Only the base type path is kept in a field; the stereotype path is rebuilt inside each
      // method that reads it.
      baseTypeFilePath =  System.getProperty("user.home") + File.separator +
         ".vpbaseType.xml";
   }
   
   // returns all loaded base types.
   protected TypedItemList[] getBaseTypes()
   {   
      if (baseTypes == null)
      {
         loadBaseTypes();
      }
      return baseTypes;
   }
   
   /**
    * Reads the stereotype file the same way as loadStereotypes, and also adds each entry to the
    * project settings when it is missing there. An entry is skipped when its key is listed in the
    * application persist options.
    */
   protected void importStereotypes()
   {
      final XmlDocumentLoader baseTypeReader = new XmlDocumentLoader();
      String baseTypeFilePath =  System.getProperty("user.home") + File.separator +
         ".defaultStereotype.xml";
      DomDocument baseDoc = null;
      File baseTypeFile = new File(baseTypeFilePath);
      if (baseTypeFile != null && baseTypeFile.exists())
      {
         baseDoc = baseTypeReader.parseFile2(baseTypeFile);
      }
      if (baseDoc == null)
      {
         ResourceLoader ml = new ResourceLoader();
         InputStream is = ml.getResourceStream(".defaultStereotype.xml");
         final XmlDocumentLoader baseTypeReader2 = new XmlDocumentLoader();
         baseDoc = baseTypeReader2.readStream(is);
      }
      XmlElementWrapper root = baseDoc.getRootElement();
      if (!"DefaultStereotypes".equals(root.getTagName()))
      {
         Log.logStringError("Cannot find stereotype xml file.");
         return;
      }
      int catCount = root.countNamed("Stereotype");
      stereotypeNames = new String[catCount];
      // The persist options are fetched once before the loop and used for every entry.
      ApplicationPersistOptions appOpt = OptionsManager.getInstance().getApplicationPersistOptions();
      for (int i = 0; i < catCount; i++)
      {
         final XmlElementWrapper categ = root.getOrCreate("Stereotype", i);
         // add the stereotype to the project unless it is already known
         if (!stereotypeExists(categ) && !appOpt.containsName(stereotypeKey(categ)))
         {
            final ModelElement5 modelElement = createStereotype(categ);
            final DataTypeRepository settings = ModelRepository3.getInstance().getProjectSettings();
            settings.addElement(modelElement);
         }
         // The key is recorded for every entry, whether it was added to the project or skipped.
         stereotypeNames[i] = stereotypeKey(categ);
      }
   }

   
   // The base type file lists the base types by category.
   private void loadBaseTypes()
   {
      // loadBaseTypeFile falls back to the bundled ".vpbaseType.xml" when this home file is absent
      // or unreadable.
      loadBaseTypeFile(new File(baseTypeFilePath));
   }
   
   /**
    * Scans the project-settings elements named "Stereotype". A match needs both the stored
    * baseType property and the stored name to equal the trimmed XML values. The stored values
    * themselves are compared untrimmed. A null iterator gives false.
    */
   protected static boolean stereotypeExists(final XmlElementWrapper categ)
   {
      final DataTypeRepository settings = ModelRepository3.getInstance().getProjectSettings();
      Iterator it = settings.iteratorByName("Stereotype");
      if (it != null)
      {
         while (it.hasNext())
         {
            final ModelElement5 me = (ModelElement5)it.next();
            if (me.getStringProperty("baseType").equals(categ.getStringValue("baseType").trim()) &&
                me.getName().equals(categ.getStringValue("name").trim()))
            {
               return true;
            }
         }
      }
      return false;
   }
   
   /**
    * Builds a fresh Stereotype element from the repository and copies name, baseType, abstract,
    * documentation, leaf and iconPath from the XML. Text values go through
    * NamedElementNode.setName and flags through BooleanOption2.setFlag. The element is not added
    * anywhere; the caller adds it to the settings.
    */
   protected static ModelElement5 createStereotype(final XmlElementWrapper categ)
   {
      final String name = categ.getStringValue("name");
      final ModelElement5 modelElement = ModelRepository3.getInstance().getElementByType("Stereotype");
      modelElement.setName(name);
      
      String baseType = categ.getStringValue("baseType");
      
      NamedElementNode attribute = (NamedElementNode)modelElement.getAttribute("baseType");
      attribute.setName(baseType);
      
      boolean abstrct = categ.getBooleanValue("abstract");
      BooleanOption2 boolOption = (BooleanOption2)modelElement.getAttribute("abstract");
      boolOption.setFlag(abstrct);
      String documentation = categ.getStringValue("documentation");
      attribute = (NamedElementNode)modelElement.getAttribute("documentation");
      attribute.setName(documentation);
      boolean leaf = categ.getBooleanValue("leaf");
      boolOption = (BooleanOption2)modelElement.getAttribute("leaf");
      boolOption.setFlag(leaf);
      leaf = categ.getBooleanValue("leaf");
      boolOption = (BooleanOption2)modelElement.getAttribute("leaf");
      boolOption.setFlag(leaf);
      String iconPath = categ.getStringValue("iconPath");
      
      attribute = (NamedElementNode)modelElement.getAttribute("iconPath");
      attribute.setName(iconPath);
      return modelElement;
   }
   
   /**
    * Same key format as stereotypeNames, e.g. baseType "Class" and name "entity" give
    * "Class:entity", so it can be matched against that array and the persist options.
    */
   public static String stereotypeKey(final XmlElementWrapper categ)
   {
      return categ.getStringValue("baseType") + ":" + categ.getStringValue("name");
   }
   
   protected void saveBaseTypes()
   {
      // Writes through the reader from the last load, so a save before any base type load does
      // nothing.
      if (baseTypeReader != null)
      {
         baseTypeReader.saveAs(new File(baseTypeFilePath));
      }
   }
   
   /** A category is a grouping of base type lists.
    * 
    * @return the loaded categories
    */
   protected NamedItemGroup[] getCategories()
   {
      // Either getter triggers the load that sets both categories and baseTypes.
      if (categories == null)
      {
         loadBaseTypes();
      }
      return categories;
   }
   
   /** Tells whether the given baseType:name key is one of the default stereotypes.
    *
    * @param stereotypeName the key to look for
    * @return true if the key is a default stereotype
    */
   public boolean isKnownStereotype(String stereotypeName)
   {
      // The second null check covers a load that stopped at a wrong root tag.
      if (stereotypeNames == null)
         loadStereotypes(); 
      if (stereotypeNames == null)
         return false;
      // Exact, case-sensitive comparison over every key; returns on the first match.
      for (int i = 0; i < stereotypeNames.length; i++)
      {
         if (stereotypeNames[i].equals(stereotypeName))
            return true;
      }
      return false;
   }
   
   /** Reads the base type categories from the given file,
    * falling back to the bundled resource.
    */
   private void  loadBaseTypeFile(File baseTypeFile)
   {
      // A new reader each call replaces the one saveBaseTypes will use.
      baseTypeReader = new XmlDocumentLoader();
      
      if (baseTypeFile != null && baseTypeFile.exists())
      {
         baseTypeDocument = baseTypeReader.parseFile2(baseTypeFile);
      }
      if (baseTypeDocument == null)
      {
         ResourceLoader ml = new ResourceLoader();
         InputStream is = ml.getResourceStream(".vpbaseType.xml");
         baseTypeReader = new XmlDocumentLoader();
         baseTypeDocument =  baseTypeReader.readStream(is);
      }
      XmlElementWrapper root = baseTypeDocument.getRootElement();
      if (!"BaseTypes".equals(root.getTagName()))
      {
         Log.logStringError("Cannot find Base Class xml file.");
         categories = new NamedItemGroup[0];
         
      }
      // Example: two categories with 3 and 2 BaseType children give a categories array of length 2
      // and a baseTypes array of length 5, in file order.
      int catCount = root.countNamed("Category");
      NamedItemGroup[] categs = new NamedItemGroup[catCount];
      Vector baseTypeVec = new Vector();
      for (int i = 0; i < catCount; i++)
      {
         final XmlElementWrapper categ = root.getOrCreate("Category", i);
         final String name = categ.getStringValue("name");
         final int baseTypeCount = categ.countNamed("BaseType");
         // The same TypedItemList objects are shared between their category and the flat baseTypes
         // array.
         TypedItemList[] btyps = new TypedItemList[baseTypeCount];
         for (int j = 0; j < baseTypeCount; j++)
         {
            final XmlElementWrapper btype = categ.getOrCreate("BaseType", j);
            final String baseTypeName = btype.getStringValue("name");
            btyps[j] = new TypedItemList(baseTypeName);
            baseTypeVec.addElement(btyps[j]);
         }
         final NamedItemGroup namedCategory = new NamedItemGroup(name, btyps);
         categs[i] = namedCategory;
      }
      categories = categs;
      // flatten the base types of all categories into one array
      baseTypes = new TypedItemList[baseTypeVec.size()];
      for (int i = 0; i < baseTypes.length; i++)
      {
         baseTypes[i] = (TypedItemList)baseTypeVec.elementAt(i);
      }
   }

}
