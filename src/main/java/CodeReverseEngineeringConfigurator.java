/**
 * Loads, saves and resets ReverseEngineeringSettings as an XML title element named
 * CodeReverseEngineering with named option children. readOptions checks the element name and its
 * name attribute and falls back to initDefaults when either does not match. writeOptions emits the
 * five options in a fixed order. A config that is not ReverseEngineeringSettings makes both read
 * and write throw PersistException, while initDefaults simply ignores it.
 */
public class CodeReverseEngineeringConfigurator implements OptionHandler, CodeGenSettingKeys
{
	/**
	 * The defaults are enabled true, level 0, and an empty title, source path and namespace.
	 */
	public void initDefaults(ObservableConfig config)
	{
		if (config instanceof ReverseEngineeringSettings)
		{
			ReverseEngineeringSettings ps = (ReverseEngineeringSettings) config;
			ps.setEnabled(true);
			ps.setLevel((short) 0);
			ps.setTitle("");
			ps.setSourcePath("");
			ps.setNamespace("");
		}
	}

	public String getOptionTitleFor()
	{
		return "CodeReverseEngineering";
	}

	public void readOptions(ObservableConfig config, XmlElementWrapper node)
	    throws PersistException
	{
		if (config instanceof ReverseEngineeringSettings)
		{
			ReverseEngineeringSettings ps = (ReverseEngineeringSettings) config;
			if (!node.getNodeName2().equals("title"))
			{
				initDefaults(config);
				return;
			}
			AttributeWrapper attr = node.getAttributeNode2("name");
			if (attr != null)
			{
				if (!attr.getValue2().equals("CodeReverseEngineering"))
				{
					initDefaults(config);
					return;
				}
				// Options may come in any order. An unknown name is skipped, and a setting with no
				// matching option keeps its current value instead of its default.
				int optionCount = node.countChildren("option");
				for (int i = 0; i < optionCount; i++)
				{
					XmlElementWrapper cNode = node.getChildElementNamedAt("option", i);
					String name = cNode.getAttributeNode2("name").getValue2();
					if (name.equals("ReverseAssociation"))
					{
						try
						{
							// The text is trimmed before parsing, so " 2 " sets level 2.
							// Unparsable text such as "abc", or any exception while reading the
							// text, sets level 0.
							ps.setLevel(Short.parseShort(cNode.getTextNodeAt(0).getContents().trim()));
						}
						catch (Exception ex)
						{
							ps.setLevel((short) 0);
						}
					}
					else if (name.equals("RemoveModelAccCode"))
					{
						try
						{
							// Boolean.valueOf gives true only for "true" in any letter case, so
							// any other text disables the setting. Only an exception while reading
							// the text restores true.
							ps.setEnabled(Boolean.valueOf(cNode.getTextNodeAt(0).getContents().trim()));
						}
						catch (Exception ex)
						{
							ps.setEnabled(true);
						}
					}
					else if (name.equals("VPIDEInstallPath"))
					{
						try
						{
							ps.setTitle(cNode.getTextNodeAt(0).getContents().trim());
						}
						catch (Exception ex)
						{
							ps.setTitle("");
						}
					}
					else if (name.equals("JBuilderInstallPath"))
					{
						try
						{
							ps.setSourcePath(cNode.getTextNodeAt(0).getContents().trim());
						}
						catch (Exception ex)
						{
							ps.setSourcePath("");
						}
					}
					else if (name.equals("JDeveloperInstallPath"))
					{
						try
						{
							ps.setNamespace(cNode.getTextNodeAt(0).getContents().trim());
						}
						catch (Exception ex)
						{
							ps.setNamespace("");
						}
					}
				}
			}
			else
			{
				initDefaults(config);
				return;
			}
		}
		else
		{
			throw new PersistException(this, config);
		}
	}

	public void writeOptions(ObservableConfig config, XmlElementWrapper node)
	    throws PersistException
	{
		if (config instanceof ReverseEngineeringSettings)
		{
			ReverseEngineeringSettings ps = (ReverseEngineeringSettings) config;
			// Each option is written as a child element with a name attribute and the value as
			// text, which is the shape readOptions looks up.
			XmlElementWrapper cNode = node.appendChildElement("title", true);
			cNode.setStringAttribute("name", "CodeReverseEngineering");
			XmlElementWrapper vNode = cNode.appendChildElement("option", true);
			vNode.setStringAttribute("name", "RemoveModelAccCode");
			vNode.appendTextChild(String.valueOf(ps.isEnabled()), true);
			vNode = cNode.appendChildElement("option", true);
			vNode.setStringAttribute("name", "ReverseAssociation");
			vNode.appendTextChild(String.valueOf(ps.getLevel()), true);
			vNode = cNode.appendChildElement("option", true);
			vNode.setStringAttribute("name", "VPIDEInstallPath");
			vNode.appendTextChild(ps.getTitle2(), true);
			vNode = cNode.appendChildElement("option", true);
			vNode.setStringAttribute("name", "JBuilderInstallPath");
			vNode.appendTextChild(ps.getSourcePath(), true);
			vNode = cNode.appendChildElement("option", true);
			vNode.setStringAttribute("name", "JDeveloperInstallPath");
			vNode.appendTextChild(ps.getNamespace(), true);
		}
		else
		{
			throw new PersistException(this, config);
		}
	}
}
