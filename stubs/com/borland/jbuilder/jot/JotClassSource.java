// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

/** A class of a source file that can be changed; a null marker means the end of the body. */
public interface JotClassSource extends JotClass, JotCommentable, JotMarker, JotSourceElement
{
    JotSourceFile getDeclaringFile();

    void setName(String name);

    void setModifiers(int modifiers);

    void setSuperclass(String name);

    void addInterface(JotMarker marker, boolean before, String name);

    void removeInterface(JotType type);

    JotMethodSource addMethod(JotMarker marker, boolean before, String returnType, String name);

    JotMethodSource addMethodDeclaration(JotMarker marker, boolean before, String returnType, String name);

    JotMethodSource addConstructor(JotMarker marker, boolean before);

    JotVariableDeclaration addField(JotMarker marker, boolean before, String type, String name);

    JotClassSource addInnerClass(JotMarker marker, boolean before, String name, boolean isInterface);

    void removeMethod(JotMethod method);

    void removeConstructor(JotConstructor constructor);

    void removeField(JotField field);

    void removeInnerClass(JotInnerClass innerClass);
}
