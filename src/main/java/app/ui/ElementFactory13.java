package app.ui;

/**
 * Depending on the name of the class and the number of arguments passed, instantiates appropriate ActionButton and returns it.
 */
public class ElementFactory13
{
    public ElementFactory13()
    {
    }

    /**
     * Each factory method forwards its arguments unchanged to the ActionButton constructor that
     * takes the same number of arguments.
     */
    public static ActionButton createElement(String className, String textArg, String toolTipArg, String iconFileNameArg, String nullFilterArg)
    {
        return new ActionButton(className, textArg, toolTipArg, iconFileNameArg, nullFilterArg);
    }

    public static ActionButton createElementPair(String className, String toolTipArg)
    {
        return new ActionButton(className, toolTipArg);
    }

    public static ActionButton createElementTriple(String className, String toolTipArg, String iconFileNameArg)
    {
        return new ActionButton(className, toolTipArg, iconFileNameArg);
    }
}
