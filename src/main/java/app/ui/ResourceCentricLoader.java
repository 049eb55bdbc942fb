/*
 * Reads resource_centric.xml through the shared resource loader and registers one ItemInfo per
 * ResourceCentricInfo element in the given registry. Each DiagramResourceCentric element supplies
 * a diagram type that prefixes the entry names of its nested infos. Each info's type picks the
 * entry class, its shape, connector, tooltip and extra attributes fill the entry, and its icon
 * name is resolved under DIAGRAM_PATH.
 */
package app.ui;

import java.io.InputStream;
import java.util.Iterator;

public class ResourceCentricLoader
        implements ElementKinds, DiagramIcons {
    public static final String DIAGRAM_PATH = "resource_centric/VPUML/diagram/";

    public static void loadResourceCentric(NamedRegistry2 controller) {
        InputStream in = ResourceLoader.getSharedInstance().getResourceStream("resource_centric.xml");
        try {
            ResourceLoader res = ResourceLoader.getInstance();
            Iterator itDiaric = new XmlDocumentLoader().readStream(in)
                    .getOrCreate("ResourceCentric", 0)
                    .iterateNamed("DiagramResourceCentric");
            while (itDiaric.hasNext()) {
                XmlElementWrapper eleDiaric = (XmlElementWrapper) itDiaric.next();
                String diagramType = eleDiaric.getStringValueOrEmpty("type");
                Iterator itRiceinfo = eleDiaric.iterateNamed("ResourceCentricInfo");
                while (itRiceinfo.hasNext()) {
                    XmlElementWrapper eleRicinfo = (XmlElementWrapper) itRiceinfo.next();
                    String ricType = eleRicinfo.getStringValueOrEmpty("type");
                    String forShapeType = eleRicinfo.getStringValueOrEmpty("forShapeType");
                    String connectorShapeType = eleRicinfo.getStringValueOrEmpty("connectorShapeType");
                    String toShapeType = eleRicinfo.getStringValueOrEmpty("toShapeType");
                    String toolTips = eleRicinfo.getStringValueOrEmpty("toolTips");
                    boolean isExtra = eleRicinfo.getBooleanValue("isExtra");
                    String icon = eleRicinfo.getStringValueOrEmpty("icon");

                    ItemInfo info = null;
                    // Only ConnectorToShape and SelfConnector create an entry. Any other type
                    // leaves info null, and the resulting exception ends the whole load through
                    // the outer catch.
                    if (ricType.equals("ConnectorToShape")) {
                        info = new ToolboxEntry();
                    } else if (ricType.equals("SelfConnector")) {
                        info = new DefaultSetup();
                    }

                    // The name is the diagram type followed by the shape type; for example, Seq
                    // and Actor give SeqActor. This name is the registry key, so a repeated pair
                    // is added again under the same key.
                    info.setName(diagramType + forShapeType);
                    info.setId(connectorShapeType);
                    info.setLabel(toShapeType);
                    info.setDescription(toolTips);
                    info.setSelected(isExtra);
                    info.setIcon(res.getResourceIcon(DIAGRAM_PATH + icon));

                    controller.addEntry(info.getName(), info);
                }
            }

            try {
                in.close();
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        } catch (Exception ex) {
            try {
                in.close();
            } catch (Exception ex2) {
                Log.logStackTraceDebug(ex2);
            }
        }
    }
}
