/*
 * Settings node whose active name starts as an id from IdGenerator2.nextBase64Id and is replaced
 * by setActive. deleteByName stores its argument as the value getDefaultName returns. The create,
 * obtain, getByName and open lookups all return null, and remove delegates to removeChildNow.
 */
package app.ui;

public class NamedSettings extends NameCachingNode implements ModelRepository2 {
    private String name3 = IdGenerator2.nextBase64Id();
    private String alias = null;

    NamedSettings(ProviderSet portal) {
        super(portal);
    }

    public void deleteByName(String extra) {
       alias = extra;
    }

    public CodeElement create(String name, boolean select) {
        return null;
    }

    public CodeElement obtain(String name, boolean tog) {
        return null;
    }

    public String getActiveName() {
        return name3;
    }

    public String getDefaultName() {
        return alias;
    }

    public CodeElement getByName(String openName) {
        return null;
    }

    public void setActive(String name3) {
        this.name3 = name3;
    }

    public void refresh2() {

    }

    public CodeElement open(String name, boolean tog) {
        return null;
    }

    public boolean remove(CodeElement v) {
        return super.removeChildNow(v);
 }

}
