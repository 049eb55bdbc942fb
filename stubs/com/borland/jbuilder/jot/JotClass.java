// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** Names are fully qualified, inner classes joined with a dot. */
public interface JotClass
{
    String getName();

    int getModifiers();

    JotType getType();

    JotType getSuperclass();

    JotType[] getInterfaces();

    JotField[] getDeclaredFields();

    JotField[] getFields();

    JotField getField(String name);

    JotMethod[] getDeclaredMethods();

    JotMethod[] getMethods();

    JotConstructor[] getDeclaredConstructors();

    JotConstructor[] getConstructors();

    JotClass[] getDeclaredInnerClasses();

    JotClass[] getInnerClasses();
}
