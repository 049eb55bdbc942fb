/*
 * A use case shape with a flag for showing its extension points. hasProperty answers for that flag
 * from the field, passes other names to the superclass and returns false for null. Changing the
 * flag calls notifyContextChanged and fires a change named SHOW_EXTENSION_POINT.
 */
package app.ui;

public class UseCaseModel extends ShapeElement {
    private boolean showExtensionPoint;

    public static final String OWNER_TAG_A = "0opUcDsc";
    public static final String OWNER_TAG_B = "1gnSdFmFe";
    public static final String SHOW_EXTENSION_POINT = "showExtensionPoint";

    public static String tagName = "2gnAdFmFe";

    public UseCaseModel() {
        super("UseCase");
    }

    public boolean hasProperty(String name) {
        boolean result = false;

        if (name != null) {
            if (SHOW_EXTENSION_POINT.equals(name))
                result = isShowExtensionPoint();
            else
                result = super.hasProperty(name);
        }

        return result;
    }

    public DiagramElement5 copyElement() {
        UseCaseModel model = new UseCaseModel();
        copyStateTo(model);
        // copyStateTo does not carry this flag, so it is copied here.
        model.setShowExtensionPoint(isShowExtensionPoint());

        return model;
    }

    /**
    * 在图上显示或隐藏扩展点
    */
    public void setShowExtensionPoint(boolean state) {
        showExtensionPoint = state;
        notifyContextChanged();
        fireBackgroundChanged(SHOW_EXTENSION_POINT);
    }

    public boolean isShowExtensionPoint() {
        return showExtensionPoint;
    }
}
