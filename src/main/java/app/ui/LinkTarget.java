/*
 * Holds a link target element with a URL, an optional link base, and active and expanded flags;
 * load reads an optional linkBase attribute on top of the inherited data, and buildId derives an
 * id from the link base and the element's value.
 */
package app.ui;

public class LinkTarget extends AbstractElement
{
    protected String url;
    private boolean expanded;
    private boolean active;
    private String linkBase;
    
    public String getLinkBase() {
        return this.linkBase;
    }
    
    public boolean isExpanded() {
        return this.expanded;
    }
    
    public void load(final XmlElementWrapper xmlElementWrapper) {
        super.load(xmlElementWrapper);
        final String stringValue = xmlElementWrapper.getStringValue("linkBase");
        // An absent attribute leaves any existing link base in place rather than clearing it.
        if (stringValue != null) {
            this.setLinkBase(stringValue);
        }
    }
    
    public void setLinkBase(final String linkBase) {
        this.linkBase = linkBase;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public boolean isActive() {
        return this.active;
    }
    
    public void setActive(final boolean active) {
        this.active = active;
    }
    
    public LinkTarget() {
        // New targets start active and collapsed, with a DefaultValueResolver set as the factory.
        this.active = true;
        this.expanded = false;
        this.setFactory(new DefaultValueResolver());
    }
    
    // Link base (if any) followed by the hash code of the value.
    public String buildId() {
        if (this.getValue() != null) {
            String s = "";
            if (this.getLinkBase() != null) {
                s = new StringBuffer().append(s).append(this.getLinkBase()).toString();
            }
            // For example base "doc" and a value whose hashCode is 42 give "doc42", no base gives
            // "42", and a null value returns null; equal hash codes give equal ids.
            return new StringBuffer().append(s).append(Integer.toString(this.getValue().hashCode())).toString();
        }
        return null;
    }
    
    public void setUrl(final String url) {
        this.url = url;
    }
    
    public void setExpanded(final boolean b) {
        this.expanded = b;
    }
}
