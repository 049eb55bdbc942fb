/**
 * Holds ten code-generation options, each with a getter and a setter, and with defaults assigned
 * in the constructor. Every setter stores the new value first and then calls fireChanged on the
 * observable base, but only while the inherited notifying flag is true. Observers therefore always
 * read the new value when they are told, and while notifying is false changes are stored without
 * any event. Getters and the fixed title and description strings never fire. No setter checks its
 * range: zero, negative or repeated values are stored and announced as given.
 */
public class CodeGenSettings extends ObservableConfig implements CodeGenSettingKeys {

   private int indentSize;
   private boolean enabled;
   private boolean autoIndent;
   private boolean overwrite;
   private boolean readonly;
   private int margin;
   private int tabSize;
   private boolean verbose;
   private int padding;
   private int level;


   public int getLevel() {
       return level;
   }

   public boolean isOverwrite() {
       return overwrite;
   }

   public int getMargin() {
       return margin;
   }


   public void setAutoIndent(boolean autoIndent) {
       this.autoIndent = autoIndent;
       // When notifying is false, the value is still stored but no listener hears about it.
       if (notifying) {
           super.fireChanged();
       }

   }
    public int getIndentSize() {
        return indentSize;
    }

   public String getTitle() {
       return "Code Generation";
   }

   public void setOverwrite(boolean overwrite) {
       this.overwrite = overwrite;
       if (notifying) {
           super.fireChanged();
       }

   }


    public boolean isEnabled() {
        return enabled;
    }



    public void setLevel(int level) {
        this.level = level;
        if (notifying) {
            super.fireChanged();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (notifying) {
            super.fireChanged();
        }
    }

   public void setReadonly(boolean readonly) {
       this.readonly = readonly;
       if (notifying) {
           super.fireChanged();
       }

   }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        if (notifying) {
            super.fireChanged();
        }

    }


    public void setTabSize(int tabSize) {
        this.tabSize = tabSize;
        if (notifying) {
            super.fireChanged();
        }
    }

    /**
     * Defaults: enabled, level 1 and indent size 4, with every other flag false and tab size,
     * margin and padding 0. Fields are assigned directly rather than through the setters, so
     * building the object fires no change events.
     */
    public CodeGenSettings() {
        enabled= true;
        autoIndent= false;
        overwrite= false;
        readonly= false;
        level= 1;
        indentSize= 4;
        verbose = false;
        tabSize= 0;
        margin= 0;
        padding= 0;
    }


    public void setIndentSize(int indentSize) {
        this.indentSize = indentSize;
        if (notifying) {
            super.fireChanged();
        }

    }

   public boolean isAutoIndent() {
       return autoIndent;
   }

    public int getPadding() {
        return padding;
    }


    public void setMargin(int margin) {
        this.margin = margin;
        if (notifying) {
            super.fireChanged();
        }

   }

    public boolean isReadonly() {
        return readonly;
    }

   public java.lang.String getDescription() {
       return "CodeGenerate";
   }


    public void setPadding(int padding) {
        this.padding = padding;
        if (notifying) {
            super.fireChanged();
        }

   }


   public boolean isVerbose() {
       return verbose;
   }

    public int getTabSize() {
        return tabSize;
    }
}
