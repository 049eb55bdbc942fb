/*
 * Shape element of type "ActivityObject"; copyElement builds a fresh instance and lets copyTo move
 * this element's state into it.
 */
package app.ui;

public class ActivityObjectPrototype extends ShapeElement
{

    public ActivityObjectPrototype()
    {
        super("ActivityObject");
    }

    public DiagramElement5 copyElement()
    {
        ActivityObjectPrototype activityobjectprototype = new ActivityObjectPrototype();
        copyTo(activityobjectprototype);
        return activityobjectprototype;
    }
}
