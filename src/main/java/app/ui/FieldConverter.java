/*
 * Builds a field entry stub from a parsed source field. The field's name and modifiers are copied
 * onto the stub, and its initializer text becomes the stub's value. Its type is registered with
 * the provider set's type resolver, which is then attached as the container, and the comment
 * jotclasssource reports for the field becomes the tag. Null arguments, fields that are not
 * declarations and any exception thrown along the way all yield null; an exception is first logged
 * at debug level. One converter is created on the first getInstance call and reused after that.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotFieldDeclaration;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotType;
import com.borland.jbuilder.jot.JotVariable;

public class FieldConverter
{
    private static FieldConverter instance = null;

    public DefaultActionStub createFieldEntry(ProviderSet providerset, JotField jotfield, JotClassSource jotclasssource)
    {
        try
        {
            if(providerset == null || jotfield == null | jotclasssource == null)
                return null;
            // The stub comes from the provider set's selection factory and is filled in place, so
            // on the non-declaration early return it already carries the name and modifiers.
            DefaultActionStub defaultactionstub = (DefaultActionStub)providerset.getSelectionFactory();
            defaultactionstub.setName(((JotVariable)jotfield).getName());
            defaultactionstub.setModifiers(jotfield.getModifiers());
            if(!(jotfield instanceof JotFieldDeclaration))
                return null;
            defaultactionstub.setValue(((JotFieldDeclaration)jotfield).getInitializer() == null ? null : ((JotFieldDeclaration)jotfield).getInitializer().getText());
            JotType jottype = ((JotVariable)jotfield).getType();
            if(jottype != null)
            {
                AttributeTypeResolver attributetyperesolver = providerset.getRendererFactory();
                attributetyperesolver.updateIdeString(jottype.getName(), jottype.getFullName());
                defaultactionstub.setContainer(attributetyperesolver);
            }
            if(jotfield instanceof JotMarker)
            {
                JotComment jotcomment = ((JotCommentable)jotclasssource).getComment((JotMarker)jotfield, true);
                if(jotcomment != null)
                    defaultactionstub.setTag(jotcomment.getCommentText());
            }
            return defaultactionstub;
        }
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    public static FieldConverter getInstance()
    {
        if(instance == null)
            instance = new FieldConverter();
        return instance;
    }
}
