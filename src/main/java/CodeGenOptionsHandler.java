/**
 * Persists ten code-generation settings of a CodeGenSettings object as XML and restores them, with
 * built-in defaults as the fallback. writeOptions appends one "title" element whose name attribute
 * is "CodeGenerate", with one "option" child per setting; each child holds the setting's
 * String.valueOf text. readOptions expects that same element shape, matches each option child by
 * its name attribute and calls the matching setter. When reading one value throws, only that
 * setting gets its default; a wrong element name or title name falls back to initDefaults. Both
 * persistence methods reject any other config type with a PersistException.
 */
public class CodeGenOptionsHandler
    implements OptionHandler, CodeGenSettingKeys
{

    public CodeGenOptionsHandler()
    {
    }

    /**
     * Only a CodeGenSettings receives defaults; any other config is left as it is, without error.
     * These values match the catch fallbacks in readOptions, for example indent size 4 and level
     * 1. setEnabled is not called here, so that setting keeps its current value.
     */
    public void initDefaults(ObservableConfig config)
    {
        if(config instanceof CodeGenSettings)
        {
            CodeGenSettings settings = (CodeGenSettings)config;
            settings.setReadonly(false);
            settings.setAutoIndent(false);
            settings.setLevel(1);
            settings.setOverwrite(false);
            settings.setIndentSize(4);
            settings.setVerbose(false);
            settings.setTabSize(0);
            settings.setMargin(0);
            settings.setPadding(0);
        }
    }

    /**
     * Returns the name that writeOptions stores, which readOptions also requires on the title
     * element's name attribute.
     */
    public String getOptionTitleFor()
    {
        return "CodeGenerate";
    }

    public void readOptions(ObservableConfig config, XmlElementWrapper optionNode)
        throws PersistException
    {
        // The type check comes first, so a wrong config type fails even when the XML itself is
        // well formed.
        if(!(config instanceof CodeGenSettings))
            throw new PersistException(this, config);
        CodeGenSettings settings = (CodeGenSettings)config;
        // A node not named "title" is not an error: the settings fall back to defaults and the
        // method returns normally.
        if(!optionNode.getNodeName2().equals("title"))
        {
            initDefaults(config);
            return;
        }
        // getAttributeNode2 returns null when the attribute is absent, and that case also ends in
        // initDefaults in the else branch below.
        AttributeWrapper attrib = optionNode.getAttributeNode2("name");
        if(attrib != null)
        {
            if(!attrib.getValue2().equals("CodeGenerate"))
            {
                initDefaults(config);
                return;
            }
            // Only direct "option" children are counted, and each is fetched by its index among
            // same-named siblings, so other child elements are ignored. An unknown option name
            // matches no branch and is skipped, and a repeated name lets the later occurrence win.
            int opts = optionNode.countChildren("option");
            for(int i = 0; i < opts; i++)
            {
                XmlElementWrapper opt = optionNode.getChildElementNamedAt("option", i);
                String optname = opt.getAttributeNode2("name").getValue2();
                if(optname.equals("GenUnnamedAssoEnds"))
                    try
                    {
                        // getTextNodeAt returns null for an option with no text, so getContents
                        // throws and the catch applies the default. Boolean text other than "true"
                        // (in any letter case) simply reads as false, without throwing.
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setReadonly(Boolean.valueOf(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setReadonly(false);
                    }
                else
                if(optname.equals("GenAsso"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setEnabled(Boolean.valueOf(param.trim()));
                    }
                    catch(Exception e)
                    {
                        // Unlike the other fallbacks, this one sets true, and initDefaults never
                        // sets this value at all.
                        settings.setEnabled(true);
                    }
                else
                if(optname.equals("RevBeforeGen"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setAutoIndent(Boolean.valueOf(param.trim()).booleanValue());
                    }
                    catch(Exception e)
                    {
                        settings.setAutoIndent(false);
                    }
                else
                if(optname.equals("HandleTypeOfElementDelFromModel"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        // Surrounding whitespace is trimmed first, so " 2 " parses to 2. Text such
                        // as "two" throws NumberFormatException, and level becomes 1.
                        settings.setLevel(Integer.parseInt(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setLevel(1);
                    }
                else
                if(optname.equals("UseSpaceToReplaceTab"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setOverwrite(Boolean.valueOf(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setOverwrite(false);
                    }
                else
                if(optname.equals("NumOfSpaceForTab"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        // For example, text "8" gives indent size 8, while empty or non-numeric
                        // text falls back to 4, the same value initDefaults uses.
                        settings.setIndentSize(Integer.parseInt(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setIndentSize(4);
                    }
                else
                if(optname.equals("GenSourceFileInRealtimeCodeGeneration"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setVerbose(Boolean.valueOf(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setVerbose(false);
                    }
                else
                if(optname.equals("DefaultBackupUpdateAction"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setTabSize(Integer.parseInt(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setTabSize(0);
                    }
                else
                if(optname.equals("DefaultBackupMoveAction"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setMargin(Integer.parseInt(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setMargin(0);
                    }
                else
                if(optname.equals("DefaultBackupDeleteAction"))
                    try
                    {
                        String param = opt.getTextNodeAt(0).getContents();
                        settings.setPadding(Integer.parseInt(param.trim()));
                    }
                    catch(Exception e)
                    {
                        settings.setPadding(0);
                    }
            }

        } else
        {
            initDefaults(config);
        }
    }

    public void writeOptions(ObservableConfig config, XmlElementWrapper parent)
        throws PersistException
    {
        if(!(config instanceof CodeGenSettings))
        {
            throw new PersistException(this, config);
        } else
        {
            CodeGenSettings settings = (CodeGenSettings)config;
            // Passing true attaches the new title element to parent at once. Each option below is
            // likewise attached under it in creation order, using the names readOptions looks for.
            XmlElementWrapper opttag = parent.appendChildElement("title", true);
            opttag.setStringAttribute("name", "CodeGenerate");
            XmlElementWrapper option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "GenUnnamedAssoEnds");
            // Values are written as String.valueOf output ("true"/"false" or decimal digits),
            // which readOptions parses back with Boolean.valueOf and Integer.parseInt.
            option.appendTextChild(String.valueOf(settings.isReadonly()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "GenAsso");
            option.appendTextChild(String.valueOf(settings.isEnabled()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "RevBeforeGen");
            option.appendTextChild(String.valueOf(settings.isAutoIndent()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "HandleTypeOfElementDelFromModel");
            option.appendTextChild(String.valueOf(settings.getLevel()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "UseSpaceToReplaceTab");
            option.appendTextChild(String.valueOf(settings.isOverwrite()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "NumOfSpaceForTab");
            option.appendTextChild(String.valueOf(settings.getIndentSize()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "GenSourceFileInRealtimeCodeGeneration");
            option.appendTextChild(String.valueOf(settings.isVerbose()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "DefaultBackupUpdateAction");
            option.appendTextChild(String.valueOf(settings.getTabSize()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "DefaultBackupMoveAction");
            option.appendTextChild(String.valueOf(settings.getMargin()), true);
            option = opttag.appendChildElement("option", true);
            option.setStringAttribute("name", "DefaultBackupDeleteAction");
            option.appendTextChild(String.valueOf(settings.getPadding()), true);
            return;
        }
    }

}
