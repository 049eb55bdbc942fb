/*
 * Reads the use case description templates from an XML resource once and caches them in static
 * fields. Each UseCaseDescription element becomes a NodeList2 holding one item per UseCaseDesItem.
 * The template flagged default is also remembered for getDefaultTemplateName.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class UseCaseDescriptionTemplates
        implements UseCaseDescriptionConstants {
    private static NodeList2 templates[] = null;
    /**
     * Set during loading to each template flagged default, so with several flags the last one
     * wins.
     */
    private static NodeList2 defaultTemplate = null;

    private UseCaseDescriptionTemplates() {
    }

    private static NodeList2[] loadTemplates() {
        ResourceLoader textresourceloader = new ResourceLoader();
        InputStream inputstream = textresourceloader.getResourceStream("usecasedetail/UseCaseDesTemplate.xml");
        XmlDocumentLoader domdocumentfactory = new XmlDocumentLoader();
        domdocumentfactory.readStream(inputstream);

        XmlElementWrapper domdocument = domdocumentfactory.getXmlDocument()
                .getRootElement();
        // Stays null when the root tag is not UseCaseDesTemplates; getTemplates then keeps null in
        // its cache and loads again on every call.
        NodeList2 atemplate[] = (NodeList2 []) null;
        if (domdocument.getTagName().equals("UseCaseDesTemplates")) {
            int i = domdocument.countNamed("UseCaseDescription");
            atemplate = new NodeList2[i];
            for (int j = 0; j < i; j++) {
                XmlElementWrapper element = domdocument.getOrCreate("UseCaseDescription", j);
                int k = element.countNamed("UseCaseDesItem");
                String s = element.getStringValue("name");
                // The template's default name column width is stored as its priority.
                int l = element.getIntValue("defaultNameColWidth");
                boolean isDefault = element.getBooleanValue("default");
                atemplate[j] = new NodeList2();
                atemplate[j].setName(s);
                atemplate[j].setPriority(l);
                if (isDefault) {
                    defaultTemplate = atemplate[j];
                }
                for (int i1 = 0; i1 < k; i1++) {
                    XmlElementWrapper element1 = element.getOrCreate("UseCaseDesItem", i1);
                    String name = element1.getStringValue("name");
                    String value = element1.getStringValue("value");
                    int rowHeight = element1.getIntValue("rowHeight");
                    boolean allowRename = element1.getBooleanValue("allowRename");
                    DiagramItemData tableitem = null;
                    // Items without a value are flows of events (steps, no text value). rowHeight
                    // is stored as the position and allowRename as the visible flag.
                    if (value == null) {
                        tableitem = new SortableVectorModel(null);
                    } else {
                        tableitem = new DiagramItemData(null);
                        tableitem.setValue(value);
                    }
                    tableitem.setLabel(name);
                    tableitem.setPosition(rowHeight);
                    tableitem.setVisible(allowRename);
                    atemplate[j].addItem(tableitem);
                }

            }

        }
        // Close failures are ignored; the templates are already built by then.
        try {
            inputstream.close();
        } catch (IOException ioexception) {
        }
        return atemplate;
    }

    public static NodeList2[] getTemplates() {
        if (templates == null) {
            templates = loadTemplates();
        }
        return templates;
    }

    /**
     * Loads only when no default is known and keeps only defaultTemplate from that load, so a
     * later getTemplates parses again and replaces it. If no template is flagged default, the
     * return line throws NullPointerException.
     */
    public static String getDefaultTemplateName() {
        if (defaultTemplate == null) {
            loadTemplates();
        }
        return defaultTemplate.getName();
    }

}
