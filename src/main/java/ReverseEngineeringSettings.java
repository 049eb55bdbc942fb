/**
 * A settings object holding a level, title, source path, namespace and enabled flag; each setter
 * stores its value and calls fireChanged only while the inherited notifying flag is set.
 */
public class ReverseEngineeringSettings extends ObservableConfig
                                        implements CodeGenSettingKeys {
    private short level =0;

    private String title = "";

    private String sourcePath = "";

    private String namespace = "";

    private boolean enabled = true;

    public String getNamespace() {
        return namespace;
    }

    /**
     * Returns a fixed display title, not the title field; the value stored by setTitle is read
     * through getTitle2.
     */
    public String getTitle() {
        return "Code Reverse Engineering";
    }

    public short getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Also a fixed string that does not depend on any field.
     */
    public String getDescription() {
        return "CodeReverseEngineering";
    }

    public void setTitle(final String value) {
        title = value;
        if(notifying) {
            super.fireChanged();
        }
    }

    public void setLevel(final short value) {
        level = value;
        if(notifying) {
            super.fireChanged();
        }
    }

    public void setEnabled(final boolean value) {
        enabled = value;
        if(notifying) {
            super.fireChanged();
        }
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setNamespace(final String value) {
        namespace = value;
        if(notifying) {
            super.fireChanged();
        }
    }

    public String getTitle2() {
        return title;
    }

    public void setSourcePath(final String value) {
        sourcePath = value;
        if(notifying) {
            super.fireChanged();
        }
    }
}
