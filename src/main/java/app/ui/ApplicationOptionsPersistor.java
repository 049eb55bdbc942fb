/*
 * Maps an ApplicationPersistOptions model to and from an XML tree. revert writes one option
 * element per setting under a title element named ApplicationPersistOptions, and apply reads such
 * a tree back by dispatching on each option's name attribute. Fill and line styles go through
 * paired read and write helpers. Colours travel either as R, G, B int attributes through
 * readColor, or as the "r, g, b" text that formatColor writes and parseColor reads. While apply
 * reads, the loose fill and line options are also gathered into a global Style2 and ShapeStyle2,
 * which are added to the options only at the end. apply, revert and initialize each throw
 * NotPersistableException for any other target type.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class ApplicationOptionsPersistor implements OptionHandler, PropertyNames
 { 
    /**
     * apply requires this same name on the title element before it reads anything, and revert
     * writes it there.
     */
    public String getOptionTitleFor() 
    { return "ApplicationPersistOptions"; }
 
    /**
     * Color1 starts as OptionsManager.defaultColor and is replaced only when a FillColorColor1
     * attribute exists. Color2 goes through parseColor, so it becomes null for text that is not
     * three comma-separated integers, such as the "null" that formatColor writes for a missing
     * colour.
     */
    private Style2 readFillColorModel(XmlElementWrapper ewObj)
    {
        String id = ewObj.getStringValue("fillColorModelID");
        Style2 result = new Style2(id);
        result.setColor1(OptionsManager.defaultColor);
        
        if (ewObj.hasAttribute("FillColorColor1"))
            result.setColor1(parseColor(ewObj.getStringValue("FillColorColor1")));
        
        result.setColor2(parseColor(ewObj.getStringValue("FillColorColor2")));
        result.setGradientStyle(ewObj.getIntValue("GradientStyle"));
        result.setTransparency(ewObj.getIntValue("Transparency"));
        result.setFillType(ewObj.getIntValue("FillColorType"));    
        
        return result;
    }   
    
    /**
     * Writes every field that readFillColorModel reads, with colours as formatColor text. Color1
     * is written on every call, so on reading back the attribute is present and overrides the
     * default colour.
     */
    private void writeFillColorModel(XmlElementWrapper ewObj, Style2 model)
    {
        ewObj.setStringAttribute("fillColorModelID", model.getName());
        ewObj.setStringAttribute("FillColorColor1", formatColor(model.getColor1()));
        ewObj.setStringAttribute("FillColorColor2", formatColor(model.getColor2()));
        ewObj.setIntAttribute("GradientStyle", model.getGradientStyle());
        ewObj.setIntAttribute("Transparency", model.getTransparency());
        ewObj.setIntAttribute("FillColorType", model.getFillType());        
    }     

    /**
     * Each option child is handled by its name, and names with no branch are skipped. Most
     * branches catch their own exceptions, so one unreadable option leaves the options read before
     * and after it in place.
     */
    public void apply(ObservableModel target, XmlElementWrapper xml)
                throws NotPersistableException 
    {
        if (target instanceof ApplicationPersistOptions)
         {
            ApplicationPersistOptions options = (ApplicationPersistOptions) target;
            // A tree whose root tag or name attribute doesn't match is treated as holding no saved
            // options, and the target is reset through initialize instead of being read.
            if (!xml.getTagName().equals("title"))
             {
               initialize(target);
               return;
            }
            // The name node may be missing, so it is null-checked; a missing name also leads to
            // initialize.
            AttrValue nameAttr = xml.getAttributeNode2("name");
            if (nameAttr == null || !nameAttr.getText().equals("ApplicationPersistOptions"))
             {
                initialize(target);
                return;
            }
            // Options are fetched by position, so they are handled in document order. When a name
            // appears twice, a setter keeps the later value and an adder receives both.
            int countOptions = xml.countNamed("option");

            // These two collect the loose fill and line options below. Their names stay null
            // unless one of those options is read, and after the loop that null name decides
            // whether each model is added.
            Style2 theDefaltFillColorModel = new Style2(null);
            ShapeStyle2 defaultLineModel = new ShapeStyle2(null);

            for (int i=0; i<countOptions; i++)
             {
                XmlElementWrapper ewObj = xml.getOrCreate("option", i);
                String nameKey = ewObj.getAttributeNode2("name").getText();
                // Each Stereotype child's value is trimmed and added with addUniqueName; a child
                // whose value is null is skipped.
                if (nameKey.equals("RemovedDefaultStereotypes")) 
                {
                    Iterator writter = ewObj.iterateNamed("Stereotype");
                    while (writter.hasNext())
                     {
                        XmlElementWrapper exml = (XmlElementWrapper) writter.next();
                        String aString = exml.getStringValue("value");
                        if (aString != null) options.addUniqueName(aString.trim());
                    }
                }
                else if (nameKey.equals("LearningCenterSearchText")) {
                    // Search texts are trimmed and added to the history in document order, and
                    // null values are skipped.
                    Iterator writter = ewObj.iterateNamed("SearchText");
                    while (writter.hasNext())
                     {
                        XmlElementWrapper exml = (XmlElementWrapper) writter.next();
                        String aString = exml.getStringValue("text");
                        if (aString != null) options.addHistory(aString.trim());
                    }
                }
                else if (nameKey.equals("LearningCenterLastPath")) {
                    // All path nodes are passed to setEntries together in one Vector, which is
                    // empty when there are no PathNode children.
                    Iterator writter = ewObj.iterateNamed("PathNode");
                    Vector aVector = new Vector();
                    while (writter.hasNext())
                     {
                        XmlElementWrapper exml = (XmlElementWrapper) writter.next();
                        String aString = exml.getStringValue("text");
                        if (aString != null) aVector.addElement(aString.trim());
                    }
                    options.setEntries(aVector);
                }
                else if (nameKey.equals("Times"))
                 {
                    try {
                        // revert writes the state plus one, so each save and load raises it by
                        // one: a stored 4 is read as 4 and saved again as 5. Only a number format
                        // error is caught here, and it resets the state to 0.
                        options.setState(Integer.parseInt(ewObj.getShape(0).getValue().trim()));
                    }
                    catch (NumberFormatException e) {
                        options.setState(0);
                    }
                }
                else if (nameKey.equals("ShowPreviewCodeEnginDialog"))
                 {
                    try {
                        // Boolean.valueOf gives true only for "true" in any letter case, so any
                        // other text reads as false. If reading the value throws, the flag falls
                        // back to true. The next four flag branches follow the same rule.
                        options.setVisible(Boolean.valueOf(ewObj.getShape(0).getValue().trim()));
                       }
                    catch (Exception e) {
                        options.setVisible(true);
                       }
                }
                else if (nameKey.equals("ShowPreviewCodeGenDialog"))
                 {
                    try {
                        options.setEditable(Boolean.valueOf(ewObj.getShape(0).getValue().trim()));
                       }
                    catch (Exception e) {
                        options.setEditable(true);
                       }
                }
                else if (nameKey.equals("ShowMaxCodeRevDialog")) 
                {
                    try {
                        options.setSnapToGrid(Boolean.valueOf(ewObj.getShape(0).getValue().trim()).booleanValue());
                       }
                    catch (Exception e) {
                        options.setSnapToGrid(true);
                       }
                }
                else if (nameKey.equals("ShowWatermarkPDFDialog")) {
                    try {
                        options.setLocked(Boolean.valueOf(ewObj.getShape(0).getValue().trim()));
                       }
                    catch (Exception e) {
                        options.setLocked(true);
                       }
                }
                else if (nameKey.equals("ShowEvaDiagramExporterDialog"))
                 {
                    try 
                    {
                        options.setDirty(Boolean.valueOf(ewObj.getShape(0).getValue().trim()));
                    }
                    catch (Exception e) 
                    {
                        options.setDirty(true);
                    }
                }
                else if (nameKey.equals("CurrentPath")) 
                 {
                    try {
                        // Because the catch is empty, the label keeps its previous value when
                        // reading fails; the version, product name and build number below behave
                        // the same way.
                        options.setLabel(ewObj.getShape(0).getValue().trim());
                       }
                    catch (Exception e) { }
                }
                else if (nameKey.equals("ApplicationVersion"))
                 {
                    try {
                        options.setPrefix(ewObj.getShape(0).getValue().trim());
                       }
                    catch (Exception e) { }
                }
                else if(nameKey.equals("ApplicationProductName"))
                {
                    try
                    {
                        options.setDescription(ewObj.getShape(0).getValue().trim());
                    }
                    catch(Exception e) { }
                }
                else if(nameKey.equals("ApplicationBuildNo"))
                {
                    try
                    {
                        options.setComment(ewObj.getShape(0).getValue().trim());
                    }
                    catch(Exception e) { }
                }
                else if (nameKey.equals("LayoutUnspecified")) 
                 {
                    try
                     {
                        // A read failure leaves this flag unchanged; unlike the dialog flags, it
                        // has no fallback value.
                        options.setLayoutUnspecified(Boolean.valueOf(ewObj.getShape(0).getValue().trim()).booleanValue());
                       }
                    catch (Exception e) { }
                }
                else if (nameKey.equals("ColorPalette"))
                 {
                    try {
                        // numColor becomes the palette size before the Color children are counted,
                        // and the array passed to setPalette has one entry per Color child, so the
                        // two can differ. If any colour fails, for example because a component
                        // outside 0 to 255 makes the Color constructor throw, setPalette is not
                        // reached.
                        options.setPaletteSize(ewObj.getIntValue("numColor"));
                        int count = ewObj.countNamed("Color");

                        Color [] newColor = new Color[count];
                        for (int cnt=0; cnt<count; cnt++)
                         {
                            newColor[cnt] = readColor(ewObj.getOrCreate("Color", cnt));
                        }
                        options.setPalette(newColor);
                    }
                    catch (Exception e) { }
                }
                else if (nameKey.equals("FillColorType")) 
                {
                    try {
                        // Each of the four fill options sets a field of the options and the
                        // matching field of the global fill model. Naming that model
                        // GlobalFillColorModel marks it to be added after the loop.
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int tmpFlag = Integer.parseInt(stringNumber);
                        options.setPaletteIndex(tmpFlag);
                        theDefaltFillColorModel.setFillType(tmpFlag);
                        theDefaltFillColorModel.setName("GlobalFillColorModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("FillColorColor2"))
                 {
                    try {
                        // Only the first Color child is read; it becomes both the options'
                        // background and Color2 of the global fill model.
                        XmlElementWrapper exml3 = ewObj.getOrCreate("Color", 0);
                        if (exml3 != null)
                         {
                            Color color1 = readColor(exml3);
                            options.setBackground(color1);
                            theDefaltFillColorModel.setColor2(color1);
                            theDefaltFillColorModel.setName("GlobalFillColorModel");
                        }
                    }
                    catch (Exception e) { }
                }
                else if (nameKey.equals("GradientStyle")) 
                 {
                    try {
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int grad = Integer.parseInt(stringNumber);
                        // The gradient value sets the options' scale, and Transparency below sets
                        // its offset; initialize builds its default fill model from these same
                        // getters.
                        options.setScale(grad);
                        theDefaltFillColorModel.setGradientStyle(grad);
                        theDefaltFillColorModel.setName("GlobalFillColorModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("Transparency"))
                 {
                    try {
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int tans = Integer.parseInt(stringNumber);
                        options.setOffset(tans);
                        theDefaltFillColorModel.setTransparency(tans);
                        theDefaltFillColorModel.setName("GlobalFillColorModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("LineCapType")) 
                 {
                    try {
                        // Each of the five line options sets a field of the options and the
                        // matching ShapeStyle2 field, then names the global line model
                        // GlobalLineModel so that it is added after the loop.
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int cap = Integer.parseInt(stringNumber);
                        options.setZoom(cap);
                        defaultLineModel.setAlpha(cap);
                        defaultLineModel.setName("GlobalLineModel");
                       }
                    catch (Exception e) { }
                }
                else if (nameKey.equals("LineColor")) 
                {
                    try {
                        XmlElementWrapper exml4 = ewObj.getOrCreate("Color", 0);
                        if (exml4 != null) {
                            Color lineColor = readColor(exml4);
                            options.setForeground(lineColor);
                            defaultLineModel.setColor(lineColor);
                            defaultLineModel.setName("GlobalLineModel");
                        }
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("DashArray")) 
                {
                    try {
                        // With no Array children, the pattern is null rather than an empty array,
                        // for both the options and the line model. Otherwise it holds the
                        // children's value floats in document order.
                        int dash = ewObj.countNamed("Array");
                        float [] nDashes;
                        if (dash > 0) {
                            nDashes = new float[dash];
                            for (int cnt2=0; cnt2<dash; cnt2++) {
                                nDashes[cnt2] = ewObj.getOrCreate("Array", cnt2).getFloatValue("value");
                            }
                        } else {
                            nDashes = null;
                        }
                        options.setDashPattern(nDashes);
                        defaultLineModel.setDashPattern(nDashes);
                        defaultLineModel.setName("GlobalLineModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("LineTransparency"))
                 {
                    try {
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int transparency = Integer.parseInt(stringNumber);
                        options.setMode(transparency);
                        defaultLineModel.setLineStyle(transparency);
                        defaultLineModel.setName("GlobalLineModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("LineWeight")) 
                {
                    try {
                        String stringNumber = ewObj.getShape(0).getValue().trim();
                        int weight = Integer.parseInt(stringNumber);
                        options.setDepth(weight);
                        defaultLineModel.setLineWidth(weight);
                        defaultLineModel.setName("GlobalLineModel");
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("GradientColorThemes")) 
                {
                    try {
                        // Each GradientColorTheme child becomes a new NamedColorScheme appended
                        // with addElement. A failing theme ends the loop, and the themes added
                        // before it stay.
                        int ckmax = ewObj.countNamed("GradientColorTheme");
                        for (int cktmp=0; cktmp<ckmax; cktmp++) 
                        {
                            XmlElementWrapper themeObj = ewObj.getOrCreate("GradientColorTheme", cktmp);
                            NamedColorScheme aNCScheme = new NamedColorScheme();

                            // The name comes from an attribute, and the two colours come from the
                            // first GradientColorThemeColor1 and GradientColorThemeColor2
                            // children, which is the layout revert writes.
                            aNCScheme.setName(themeObj.getStringValue("gradientColorThemeName"));

                            XmlElementWrapper theColor = themeObj.getOrCreate("GradientColorThemeColor1", 0);
                            if (theColor != null) {
                                Color newColor = readColor(theColor);
                                aNCScheme.setForegroundColor(newColor);
                            }
                            theColor = themeObj.getOrCreate("GradientColorThemeColor2", 0);
                            if (theColor != null) {
                                Color newColor = readColor(theColor);
                                aNCScheme.setBackgroundColor(newColor);
                            }
                            options.addElement(aNCScheme);
                        }
                    }
                    catch (Exception e) 
                    {
                    }
                }
                else if (nameKey.equals("LastProjectFilePath"))
                 {
                    try {
                        String path = ewObj.getShape(0).getValue().trim();
                        options.setFileName(path);
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("SelectedShapeLibrary"))
                 {
                    try {
                        String path = ewObj.getShape(0).getValue().trim();
                        options.setPath(path);
                    }
                    catch (Exception e) {
                    }
                }
                else if (nameKey.equals("FillColorModelColl"))
                 {
                    try {
                        // The global entry is read first, then every Style2 child is
                        // passed to setSelection in document order. A failure in the first block
                        // does not stop the second.
                        XmlElementWrapper exml6 = ewObj.getOrCreate("FillColorModelGlobal", 0);
                        if (exml6 != null)
                         {
                            // This model keeps the Color1 stored in its attributes, unlike the
                            // loose global model, whose Color1 is forced to the default colour
                            // after the loop.
                            Style2 theDefaultFillStyle = readFillColorModel(exml6);
                            options.addSelection(theDefaultFillStyle);
                        }
                    }
                    catch (Exception e) { }
                    try {
                        int selectionCount = ewObj.countNamed("FillColorModel");
                        for (int cnt3=0; cnt3<selectionCount; cnt3++)
                         {
                            String nameString = "FillColorModel";
                            Style2 aFillStyle = 
                                    readFillColorModel(ewObj.getOrCreate(nameString, cnt3));
                            // A failing child ends this loop, and the models set before it stay
                            // set.
                            options.setSelection(aFillStyle);
                        }
                    }
                    catch (Exception e) { }
                }
                else if(nameKey.equals("DefaultLineModelColl"))
                {
                    // The global line model is read first and passed to addLine. Each
                    // DefaultLineModel child is then read and passed to removeLine. Each block has
                    // its own try, so a failure in the first does not stop the second, and a
                    // failing child ends only the second loop.
                    try
                    {
                        XmlElementWrapper xmlTmp = ewObj.getOrCreate("DefaultLineModelGlobal", 0);
                        if(xmlTmp != null)
                        {
                            ShapeStyle2 aLineStyle = readLineModel(xmlTmp);
                            options.addLine(aLineStyle);
                        }
                    }
                    catch(Exception e) { }
                    try
                    {
                        int nTemp = ewObj.countNamed("DefaultLineModel");
                        for(int cnt3 = 0; cnt3 < nTemp; cnt3++)
                        {
                            String nameString = "DefaultLineModel";
                            ShapeStyle2 aLineStyle = readLineModel(ewObj.getOrCreate(nameString, cnt3));
                            options.removeLine(aLineStyle);
                        }
                    }
                    catch(Exception e) { }
                }
            }
            // The loose fill options reach the options only here, once all option elements are
            // read, with Color1 set to the default colour. A tree with none of those options adds
            // no extra fill model.
            if(theDefaltFillColorModel.getName() != null) {
                theDefaltFillColorModel.setColor1(OptionsManager.defaultColor);
                options.addSelection(theDefaltFillColorModel);
            }
            // In the same way, the line model is added only if one of the line options named it.
            if(defaultLineModel.getName() != null)
            {
                options.addLine(defaultLineModel);
            }
        }
        else 
        {
            throw new NotPersistableException(this, target);
        }
    }
    
    /**
     * Each setting gets its own option element, tagged by a name attribute and holding either one
     * value child or nested children; an unsupported target throws as in apply.
     */
    public void revert(ObservableModel target, XmlElementWrapper xml)
        throws NotPersistableException 
    {
        if (target instanceof ApplicationPersistOptions)
        {
            ApplicationPersistOptions options = (ApplicationPersistOptions) target;
            
            XmlElementWrapper node = xml.getOrCreateNamed("title", true);
            node.setStringAttribute("name","ApplicationPersistOptions");

            XmlElementWrapper exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "RemovedDefaultStereotypes");
            // The three list options write one child per item, using the child names and
            // attributes apply reads back: Stereotype with value, SearchText with text and
            // PathNode with text.
            Iterator ewObj = options.uniqueNamesIterator();
            while (ewObj.hasNext())
              exml.addChild("Stereotype").setStringAttribute("value", ewObj.next().toString());
             
            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "LearningCenterSearchText");
            ewObj = options.historyIterator();
            while (ewObj.hasNext())
                 exml.addChild("SearchText").setStringAttribute("text", ewObj.next().toString());
             
            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "LearningCenterLastPath");
            ewObj = options.getEntries().iterator();
            while (ewObj.hasNext())
                 exml.addChild("PathNode").setStringAttribute("text", ewObj.next().toString());

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "Times");
            // The state is written plus one and read back unchanged, so a state of 0 after
            // initialize is saved as 1.
            exml.createShapeChild(String.valueOf(options.getState() + 1), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowPreviewCodeEnginDialog");
            // Flags are written as "true" or "false" text, which Boolean.valueOf in apply reads
            // back exactly.
            exml.createShapeChild(String.valueOf(options.isVisible()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowPreviewCodeGenDialog");
            exml.createShapeChild(String.valueOf(options.isEditable()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowMaxCodeRevDialog");
            exml.createShapeChild(String.valueOf(options.isSnapToGrid()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowWatermarkPDFDialog");
            exml.createShapeChild(String.valueOf(options.isLocked()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowWatermarkHTMLDialog");
            exml.createShapeChild(String.valueOf(options.isActive()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ShowEvaDiagramExporterDialog");
            exml.createShapeChild(String.valueOf(options.isDirty()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "CurrentPath");
            // String.valueOf turns a null label into the text "null", which apply then reads back
            // as that text. The next three values are passed as they are.
            exml.createShapeChild(String.valueOf(options.getLabel()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ApplicationVersion");
            exml.createShapeChild(options.getPrefix(), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ApplicationProductName");
            exml.createShapeChild(options.getDescription(), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ApplicationBuildNo");
            exml.createShapeChild(options.getComment(), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "LayoutUnspecified");
            exml.createShapeChild(String.valueOf(options.isLayoutUnspecified()), true);

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "ColorPalette");
            // numColor records the palette size separately from the Color children, which are
            // written one per palette entry. A null entry is written as white (255, 255, 255), so
            // it reads back as white rather than null.
            exml.setIntAttribute("numColor", options.getPaletteSize());
            
            Color newColor[] = options.getPalette();
            for (int cnt=0; cnt<newColor.length; cnt++)
            {
                XmlElementWrapper exml2 = exml.addChild("Color");
                if (newColor[cnt] != null)
                 {
                    exml2.setIntAttribute("R", newColor[cnt].getRed());
                    exml2.setIntAttribute("G", newColor[cnt].getGreen());
                    exml2.setIntAttribute("B", newColor[cnt].getBlue());
                }
                else 
                 {
                    exml2.setIntAttribute("R", 255);
                    exml2.setIntAttribute("G", 255);
                    exml2.setIntAttribute("B", 255);
                }
            }

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "GradientColorThemes");

            // Both colours of every scheme are read for their components, so each must be
            // non-null. Each theme gets a name attribute and two colour children with R, G, B.
            Enumeration enu = options.elements();
            while (enu.hasMoreElements()) 
             {
                NamedColorScheme aNCScheme = (NamedColorScheme) enu.nextElement();
                XmlElementWrapper newObj = exml.addChild("GradientColorTheme");
                newObj.setStringAttribute("gradientColorThemeName", aNCScheme.getName());
                XmlElementWrapper ewObj1 = newObj.addChild("GradientColorThemeColor1");
                Color altColor = aNCScheme.getForegroundColor();
                ewObj1.setIntAttribute("R", altColor.getRed());
                ewObj1.setIntAttribute("G", altColor.getGreen());
                ewObj1.setIntAttribute("B", altColor.getBlue());
                ewObj1 = newObj.addChild("GradientColorThemeColor2");
                altColor = aNCScheme.getBackgroundColor();
                ewObj1.setIntAttribute("R", altColor.getRed());
                ewObj1.setIntAttribute("G", altColor.getGreen());
                ewObj1.setIntAttribute("B", altColor.getBlue());
             }

         
            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "LastProjectFilePath");
            // The last project path and the shape library are written with createShape, and apply
            // reads both back through getShape(0).
            exml.createShape(options.getFileName());

            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "SelectedShapeLibrary");
            exml.createShape(options.getPath());
            
            
            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "FillColorModelColl");

            // The current selection is written as the global fill model, followed by one
            // FillColorModel child per entry of getSelections; this is the layout the
            // FillColorModelColl branch of apply reads.
            XmlElementWrapper newObj = exml.addChild("FillColorModelGlobal");
            writeFillColorModel(newObj, options.getSelection());

            Style2 subModels[] = options.getSelections();
            for (int cnt=0; cnt<subModels.length; cnt++)
               writeFillColorModel(exml.addChild("FillColorModel"),subModels[cnt]);
            
            
            exml = node.getOrCreateNamed("option", true);
            exml.setStringAttribute("name", "DefaultLineModelColl");
            // Line models use the same layout: the current line as DefaultLineModelGlobal, then
            // one DefaultLineModel per entry of getLines.
            newObj = exml.addChild("DefaultLineModelGlobal");
            writeLineModel(newObj, options.getCurrentLine());
            ShapeStyle2 aLines[] = options.getLines();
            for(int cnt = 0; cnt < aLines.length; cnt++)
                writeLineModel(exml.addChild("DefaultLineModel"), aLines[cnt]);
        }
        else
            throw new NotPersistableException(this, target);
    }    
    

    /**
     * Splits s into three parts: the first two end at a comma and the last runs to the end of the
     * string. Each part is trimmed and parsed. For "10, 20, 30" the commas at 2 and 6 give "10", "
     * 20" and " 30", so the result is the colour 10, 20, 30. A missing comma, a non-integer part
     * (such as the "3,4" left by "1,2,3,4") or a component outside 0 to 255 gives null. s itself
     * must not be null, because the scan runs before the try.
     */
    public static Color parseColor(String s) 
    {
        int start = 0;
        int to;
        int [] values = new int[3];
        String [] vals = new String[3];
        
        for (int cnt=0; cnt<values.length; cnt++) 
         {
            if (cnt<2)
              to = s.indexOf(',', start);
            else                       
              to = s.length();
              
            // Only the first two parts need a comma; for the last part, to is the string length,
            // so it cannot be -1 there.
            if (to == -1) return null;
            
            vals[cnt] = s.substring(start, to);
            // start skips past the comma. The space that formatColor adds after each comma stays
            // in the part and is removed by trim.
            start = to+1;
        }
        
        try {
           values[0] = Integer.valueOf(vals[0].trim()).intValue();
           values[1] = Integer.valueOf(vals[1].trim()).intValue();
           values[2] = Integer.valueOf(vals[2].trim()).intValue();
            
           return new Color(values[0], values[1], values[2]);
        }
        catch(Exception e)
         {
            return null;
        }
    }

    /**
     * Values outside 0 to 255 make the Color constructor throw IllegalArgumentException, and each
     * call in apply sits inside a try that catches it.
     */
    public java.awt.Color readColor(XmlElementWrapper ewObj)
    {
            int red = ewObj.getIntValue("R");
            int green = ewObj.getIntValue("G");
            int blue = ewObj.getIntValue("B");
            return new Color(red, green, blue);
    }            
    
    /**
     * Mirrors readLineModel: the cap type, the colour text and the two ints are attributes, and
     * the dash pattern goes into a DashArray child with one Array per value. A null pattern leaves
     * DashArray empty, and readLineModel then keeps the ShapeStyle2 default.
     */
    private void writeLineModel(XmlElementWrapper exml, ShapeStyle2 aLineStyle)
    {
        exml.setStringAttribute("lineModelID", aLineStyle.getName());
        exml.setIntAttribute("LineCapType", aLineStyle.getAlpha());
        exml.setStringAttribute("LineColor", formatColor(aLineStyle.getColor()));
        XmlElementWrapper ewObj = exml.addChild("DashArray");
        float aDash[] = aLineStyle.getDashPattern();
        if(aDash != null)
        {
            for(int cnt = 0; cnt < aDash.length; cnt++)
                ewObj.addChild("Array").setFloatAttribute("value", aDash[cnt]);

        }
        exml.setIntAttribute("LineTransparency", aLineStyle.getLineStyle());
        exml.setIntAttribute("LineWeight", aLineStyle.getLineWidth());            
    }       
    
    /**
     * Sets the state to 0 and every persisted boolean flag it covers to true. Strings, the palette
     * and the models keep their current values; only a global fill model not set yet (a fresh
     * start) is made from the options' fill defaults, as apply makes it from the loose options.
     */
    public void initialize(ObservableModel target)
                                     throws NotPersistableException 
    {
        if (target instanceof ApplicationPersistOptions)
         {
            ApplicationPersistOptions options = (ApplicationPersistOptions) target;
            // The flags set to true here are the same fallbacks that the flag branches of apply
            // use when a value can't be read.
            options.setState(0);
            options.setVisible(true);
            options.setDirty(true);
            options.setSnapToGrid(true);
            options.setEditable(true);
            options.setLocked(true);
            options.setLayoutUnspecified(true);
            // Unlike the model apply builds, this one keeps a null name and is passed to
            // addSelection on every call.
            Style2 theDefaltFillColorModel = new Style2(null);
            theDefaltFillColorModel.setFillType(options.getDefaultType());
            theDefaltFillColorModel.setColor1(OptionsManager.defaultColor);
            theDefaltFillColorModel.setColor2(options.getBackground());
            theDefaltFillColorModel.setGradientStyle(options.getScale());
            theDefaltFillColorModel.setTransparency(options.getOffset());
            options.addSelection(theDefaltFillColorModel);
        }
        else 
        {
            throw new NotPersistableException(this, target);
        }
    }
    
    /**
     * The dash pattern is set only when at least one Array child exists; otherwise the ShapeStyle2
     * keeps its own default.
     */
    private ShapeStyle2 readLineModel(XmlElementWrapper exml)
    {
        String id = exml.getStringValue("lineModelID");
        ShapeStyle2 result = new ShapeStyle2(id);

        result.setAlpha(exml.getIntValue("LineCapType"));
        // The colour goes through parseColor, so it is null when the LineColor text is "null" or
        // malformed.
        result.setColor(parseColor(exml.getStringValue("LineColor")));

        // writeLineModel adds a DashArray child in every case, and that child is empty when the
        // pattern is null.
        XmlElementWrapper ewObj = exml.getOrCreate("DashArray", 0);
        if(ewObj != null)
        {
            int nDash = ewObj.countNamed("Array");
            if(nDash > 0)
            {
                float aDash[] = new float[nDash];
                for(int cnt = 0; cnt < nDash; cnt++)
                    aDash[cnt] = ewObj.getOrCreate("Array", cnt).getFloatValue("value");

                result.setDashPattern(aDash);
            }
        }
        // LineTransparency goes to setLineStyle and LineWeight to setLineWidth, the same pairing
        // the loose LineTransparency and LineWeight options use in apply.
        result.setLineStyle(exml.getIntValue("LineTransparency"));
        result.setLineWidth(exml.getIntValue("LineWeight"));
        return result;
    }        
    
    /**
     * Writes "r, g, b" with a comma and a space, the form parseColor splits. A null colour becomes
     * the text "null", which parseColor turns back into null because it holds no comma.
     */
    public static String formatColor(Color color)
    {
        if(color == null) return "null";
        else return (new StringBuffer()).append("").append(color.getRed()).append(", ").append(color.getGreen()).append(", ").append(color.getBlue()).append("").toString();
    }    
    
}
