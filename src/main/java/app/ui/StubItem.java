package app.ui;

import java.util.Vector;

public class StubItem extends OptionItem2 {

    public Object getDefaultValue() {
        // Fixed default value. setValue ignores its argument, so this item's value never changes.
        return "abcd";
    }

    public void setValue(Object index) {

    }

    public Vector getChildren() {
        return super.getChildren();
    }

    public StubItem(String o, TableListPanel listPanel) {
        super(o, listPanel);
    }
}
