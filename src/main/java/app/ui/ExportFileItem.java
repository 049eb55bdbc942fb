/*
 * Link target that, when active, derives its URL from the linked value. For a ModelElement5 or an
 * AbstractDiagram, document type 1 joins a base name with the element name or diagram id. Any
 * other type hashes an HTML anchor key instead. When inactive it falls back to LinkTarget's URL.
 * The base name is read from the value using getLinkBase as the property key.
 */
package app.ui;

/**
 * LinkTarget whose URL is built from the linked model element or diagram when active.
 */
public class ExportFileItem extends LinkTarget {
    private String getBaseName() {
        Object value = getValue();
        // Without a value or a link base key there is no base name and null is returned.
        if (value == null || getLinkBase() == null)
            return null;

        if (value instanceof ModelElement5) {
            try {
                return ((ObjectModel) value).getStringOf(getLinkBase());
            } catch (Exception ex) {
                return "";
            }
        } else if (value instanceof AbstractDiagram) {
            try {
                return ((AbstractDiagram) value).getStringProperty(getLinkBase());
            } catch (Exception ex) {
                return "";
            }
        }
        return "";
    }

    private String getFileName() {
        if (isActive()) {
            // Only ModelElement5 values get a file name while active; diagrams and other values
            // give null.
            if (getValue() == null || !(getValue() instanceof ModelElement5))
                return null;
            
            int type = ReportGenerator3.getCurrentDocumentType();
            // Document type 1 gives base name, underscore and element name, e.g. base "pkg" and
            // name "Order" give "pkg_Order"; every other type uses the hash of the anchor key.
            if (type == 1) {
                return getBaseName() + "_" + ((ModelElement5) getValue()).getName();
            } else {
                HtmlReportGenerator.getInstance();
                String key = HtmlReportGenerator.buildAnchorKey(getValue());
                return HashUtil.hash(key);
            }
        }
        return super.getUrl();
    }

    public String getUrl() {
        if (isActive()) {
            Object value = getValue();
            if (value == null)
                return null;
            
            if (value instanceof ModelElement5) {
                int type = ReportGenerator3.getCurrentDocumentType();
                if (type == 1) {
                    return getBaseName() + "_" + ((ModelElement5) value).getName();
                } else {
                    // Elements are collapsed and diagrams expanded before their hashed names are
                    // built; only the diagram name gets an ".html" suffix.
                    setExpanded(false);
                    HtmlReportGenerator.getInstance();
                    String key = HtmlReportGenerator.buildAnchorKey(getValue());
                    return HashUtil.hash(key);
                }
            }
            if (value instanceof AbstractDiagram) {
                int type = ReportGenerator3.getCurrentDocumentType();
                if (type == 1) {
                    // Diagrams are keyed by id rather than by name, e.g. base "pkg" and id "7"
                    // give "pkg_7".
                    return getBaseName() + "_" + ((AbstractDiagram) value).getId();
                } else {
                    setExpanded(true);
                    HtmlReportGenerator.getInstance();
                    String key = HtmlReportGenerator.buildAnchorKey(getValue());
                    String urlName = HashUtil.hash(key);
                    urlName += ".html";
                    return urlName;
                }
            }
            // An active link to any other value type has no URL.
            return null;
        }
        return super.getUrl();
    }

    private String getDisplayName() {
        // Only a ModelElement5 with a link base key yields its property string; every other case,
        // and a failed lookup, gives an empty string rather than null.
        if (getValue() != null &&
                getValue() instanceof ModelElement5 &&
                getLinkBase() != null) {
            try {
                return ((ObjectModel) getValue()).getStringOf(getLinkBase());
            } catch (Exception ex) {
                return "";
            }
        }
        return "";
    }
}
