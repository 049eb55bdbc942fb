/*
 * Turns a JBuilder Jot method into an EmptyToolPanel model element. buildMethod takes fresh
 * objects from the ProviderSet's factories, then copies the method's name, comment text, modifiers
 * and return type, and builds one child per parameter through buildParameter. getInstance hands
 * out one shared instance. The result is null for a null provider set or method, for a method that
 * is not a JotMethodSource, and for any failure, which is also shown in a message dialog.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotMethodSource;
import com.borland.jbuilder.jot.JotParameter;
import com.borland.jbuilder.jot.JotType;

import javax.swing.JOptionPane;

// -----------------------------------------------------------------------------
// Converts Jot methods and their parameters into model elements
//
// -----------------------------------------------------------------------------
public class JotModelConverter
{
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static JotModelConverter singleton = null;

    /**
     * Builds one parameter element. A new AbstractParameter from the model factory gets the Jot
     * parameter's name and, when the type is known, a type accessor holding its short and full
     * names. If the factory object is of another class, the cast throws, and buildMethod's catch
     * turns that into a dialog and a null result.
     */
    private DefaultHandler2 buildParameter(ProviderSet _pipelineMixer,
                                          JotParameter _param)
    {
        AbstractParameter parameter = _pipelineMixer.getModelFactory();
        parameter.setName(_param.getName());

        JotType paramType = _param.getType();
        
        // With no type, the parameter keeps only its name and gets no linked item.
        if (paramType != null)
        {
            TypedElementSupport paramTypeAccessor = _pipelineMixer.getIconFactory();
            paramTypeAccessor.updateIdeString(paramType.getName(), paramType.getFullName());  

            parameter.setLinkedItem(paramTypeAccessor);
        }

        return (DefaultHandler2)parameter;
    }

    public static JotModelConverter getInstance()
    {
        if (singleton == null)
        {
            singleton = new JotModelConverter();
        }
        
        return singleton;
    }

    public EmptyToolPanel buildMethod(ProviderSet
                                                                      _providerSet,
                                      JotMethod _method,
                                      JotClassSource _classSource)
    {
        try
        {
            // Null inputs return null quietly, without the dialog shown for failures further down.
            if ((_providerSet == null) || (_method==null))
            {
                return null;
            }

            EmptyToolPanel processImpl = (EmptyToolPanel)_providerSet.getCellFactory();
            processImpl.setName(_method.getName());
            
            // A method that is not a JotMethodSource returns null after the new element has
            // already been named; that element is dropped.
            if (!(_method instanceof JotMethodSource)) 
            {
                return null;
            }       
            
            // The class source must implement JotCommentable; otherwise the cast throws and the
            // catch reports it.
            JotComment comment = ((JotCommentable)_classSource).getComment((JotMethodSource)_method,true);

            if (comment!=null)
            {
                processImpl.setTag(comment.getCommentText());
            }  
            
            processImpl.setModifiers(_method.getModifiers());                         
                                    
            ReturnTypeAccessor processReturnType = _providerSet.getListenerFactory();
             
            JotType returnType = _method.getReturnType();

            if (returnType != null)
            {
                processReturnType.updateIdeString(returnType.getName(), returnType.getFullName());

                processImpl.setReturnType(processReturnType);
            }

            JotParameter parameters[] = _method.getParameters();

            // Parameter i goes to child slot i, so children keep declaration order; a null or
            // empty parameter array leaves no children.
            if ((parameters != null) && (parameters.length > 0))
            {
                int paramCount = parameters.length;

                for (int i = 0; i < paramCount; i++)
                {
                    processImpl.setChildAt(i, buildParameter(_providerSet, parameters[i]));
                }
            }

            return processImpl;
        }
        catch (Exception e)
        {
            // The exception is shown in a modal dialog rather than rethrown, so the caller only
            // sees null.
            JOptionPane.showMessageDialog(null,NameUtils.getInstance().
                exceptionToString(e) + "");            
            
            return null;
        }
    }
}
