package app.ui;

/**
 * TextSectionElement defines the text section element for a report. A section
 * element is used to group report elements within a section of the generated
 * document.
 */
public class TextSectionElement extends ContainerNode
{
    /**
     * The section text
     */
    private String sectionText;

    /**
     * Lays out the child elements into a new titled section and adds it to the given section.
     */
    public void layoutInto(ExportSection i_Section)
    {
    	// Children are laid out into a fresh section titled with the section text. That section is
    	// added to the given one only after it is filled.
    	ReportSection section = new ReportSection();
    	section.setTitle(getSectionText());
    	super.layoutInto(section);
    	i_Section.addChild(section);
    }

    public String getSectionText()
    {
        return sectionText;
    }

    public void setSectionText(String sectionText)
    {
        this.sectionText = sectionText;
    }

    /**
     * Loads the section text from the given Xml element wrapper.
     * @param i_xml the Xml element containing the section text.
     */
    public void load(XmlElementWrapper i_xml)
    {
        super.load(i_xml);
        // A missing value keeps the current text instead of clearing it.
        String strVal = i_xml.getStringValue("sectionText");
        if(strVal != null)
            setSectionText(strVal);
    }
}
