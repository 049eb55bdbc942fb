package app.ui;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that read and write template entries in plugins/Templates.xml, one TemplateModel
 * element per template.
 */
public class TemplateStore
    implements TemplateKeys
{

    public TemplateStore()
    {
    }

    /**
     * A missing file or a document that fails to load leaves the registry unchanged, and no error
     * is reported.
     */
    public static void loadTemplatesFromFile(NamedItemRegistry registry)
    {
        XmlDocumentLoader docLoader = new XmlDocumentLoader();
        File templateFile = new File("plugins/Templates.xml");
        if (templateFile.exists())
        {
            DomDocument domDocument = docLoader.loadFile(templateFile, true);
            if (domDocument != null)
            {
                loadTemplates(registry, domDocument.getRootElement());
            }
        }
    }

    /**
     * This method reads the xml node representing a template and returns a new template.     
     * @param element represents the xml node to be parsed
     * @return a new template created from the contents of the xml node
     */
    public static ModelInfo3 readTemplate(XmlElementWrapper element)
    {
        // Returns null for a null element, and loadTemplates skips null results.
        if ((element != null))
        {
            ModelInfo3 result = new ModelInfo3();
            // Each attribute here pairs with the same property that writeTemplate writes back
            // under the same name, so change both methods together.
            result.setName(element.getStringValueOrEmpty("id"));
            result.setDescription(element.getStringValueOrEmpty("templateID"));
            result.setPath(element.getStringValueOrEmpty("name"));
            result.setLabel(element.getStringValueOrEmpty("description"));
            result.setVersion(element.getStringValueOrEmpty("shortDescription"));
            result.setAlias(element.getStringValueOrEmpty("author"));

            // The date is set only when all three parts are present; a partial date is dropped and
            // the date becomes null.
            if (element.hasAttribute2("lastUpdateDay") && element.hasAttribute2("lastUpdateMonth") &&
                element.hasAttribute2("lastUpdateYear"))
            {
                int day = element.getIntValue("lastUpdateDay");
                int month = element.getIntValue("lastUpdateMonth");
                int year = element.getIntValue("lastUpdateYear");

                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based and the file stores 1-12, so lastUpdateMonth 3
                // becomes Calendar month 2 (March). Time-of-day fields keep the current time from
                // getInstance.
                calendar.set(year, month - 1, day);
                result.setDate(calendar.getTime());
            } else
            {
                result.setDate(null);
            }

            result.setComment(element.getStringValueOrEmpty("filePath"));
            // A flag absent from the element leaves whatever value the new ModelInfo3 already
            // holds.
            if (element.hasAttribute2("showInMenu"))
            {
                result.setWritable(element.getBooleanValue("showInMenu"));
            }
            if (element.hasAttribute2("showInToolBar"))
            {
                result.setActive(element.getBooleanValue("showInToolBar"));
            }
            if (element.hasAttribute2("showInDialog"))
            {
                result.setFixed(element.getBooleanValue("showInDialog"));
            }
            return result;
        }

        return null;
    }

    /**
     * This method writes a given template object to the XML output file, the xml file
     * contains the information related to this template
     * @param template represents the object to be written to the xml file
     * @param element represents the xml element that will contain the information         
     */
    public static void writeTemplate(ModelInfo3 template, XmlElementWrapper element)
    {
        XmlElementWrapper templateElement = element.addChild("TemplateModel");
        templateElement.setAttribute2("id", template.getName());
        templateElement.setAttribute2("templateID", template.getDescription());
        templateElement.setAttribute2("name", template.getPath());
        templateElement.setAttribute2("description", template.getLabel());
        templateElement.setAttribute2("shortDescription", template.getVersion());

        templateElement.setAttribute2("author", template.getAlias());

        // With no date, no lastUpdate attributes are written, and readTemplate turns that back
        // into a null date.
        if (template.getDate() != null)
        {
            Date date = template.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            templateElement.setIntAttribute("lastUpdateDay", day);
            // Calendar month 2 is written as 3, matching the 1-12 form readTemplate expects.
            templateElement.setIntAttribute("lastUpdateMonth", month + 1);
            templateElement.setIntAttribute("lastUpdateYear", year);
        }
        templateElement.setAttribute2("filePath", template.getComment());
        templateElement.setBooleanAttribute("showInMenu", template.isWritable());
        templateElement.setBooleanAttribute("showInToolBar", template.isActive());
        templateElement.setBooleanAttribute("showInDialog", template.isFixed());
    }

    /**
     * loads the xml element and creates a new item in the items array for each template
     * in the xml file
     * @param registry the items array for storing the newly created templates
     * @param element the xml element containing all the templates
     */
    public static void loadTemplates(NamedItemRegistry registry, XmlElementWrapper element)
    {
        // Children are visited by index in file order, and each parsed template is passed to
        // moveToEnd in that order.
        int size = element.countNamed("TemplateModel");
        for (int a = 0; a < size; a++)
        {
            XmlElementWrapper subElement = element.getOrCreate("TemplateModel", a);

            ModelInfo3 newTemplate = readTemplate(subElement);
            if (newTemplate != null)
            {
                registry.moveToEnd(newTemplate);
            }
        }
    }

    public static void writeAllTemplates(NamedItemRegistry registry, XmlElementWrapper element)
    {
        ModelInfo3[] all = registry.getItems();
        for (int e = 0; e < all.length; e++)
        {
            writeTemplate(all[e], element);
        }
    }

    /**
     * Builds a fresh document rooted at TemplateModelManager and writes every registry item into
     * it.
     */
    public static void saveTemplates(NamedItemRegistry registry)
    {
        XmlDocumentLoader docLoader = new XmlDocumentLoader();
        DomDocument data = docLoader.createEmptyDocument();
        XmlElementWrapper root = data.addChild("TemplateModelManager");
        writeAllTemplates(registry, root);

        docLoader.saveAs(new java.io.File("plugins/Templates.xml"));
    }
}
