/*
 * Listener contract of eight numbered callbacks, each taking a ModelEvent. Because no method has a
 * default, an implementer must supply all eight.
 */
package app.ui;

import java.util.EventListener;

public interface ModelChangeListener18 extends EventListener
{

    public abstract void onEvent1(ModelEvent modelevent);

    public abstract void onEvent2(ModelEvent modelevent);

    public abstract void onEvent3(ModelEvent modelevent);

    public abstract void onEvent4(ModelEvent modelevent);

    public abstract void onEvent5(ModelEvent modelevent);

    public abstract void onEvent6(ModelEvent modelevent);

    public abstract void onEvent7(ModelEvent modelevent);

    public abstract void onEvent8(ModelEvent modelevent);
}
