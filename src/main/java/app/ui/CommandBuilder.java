/*
 * Builds one comma-separated command string describing a member change: an added field, method or
 * icon, or an update. An init method loads the fields for one change and sets level, and getTitle
 * then picks the builder from that level. Each init clears the fields that belong to other kinds
 * of change, so the builder chosen from the non-null name matches the last init call. execute
 * resets everything and sets level to -1, which makes getTitle return null until another init
 * runs.
 */
package app.ui;

/**
 * Builds command strings describing changes to class members.
 */
public class CommandBuilder extends JavaToCsProcessor
{
    private String elementName;
    private String className;
    private String typeName;
    private String fieldType;
    private int position;
    private String iconName;
    private String classId;
    private String signature;
    private String methodName;
    private String iconSource;
    private char changeKind;
    private String fieldName;
    private String qualifier;
    private String elementType;

    private String buildAddMethod()
    {
        // When classId is null, the command uses the "sCls" form keyed by elementName; otherwise
        // it uses the "clss" form keyed by classId.
        StringBuffer command = new StringBuffer();
        if(classId == null)
        {
            command.append("sClsAddMtd_");
            command.append(changeKind);
            command.append(elementName);
        }
        else
        {
            command.append("clssAddMtd_");
            command.append(changeKind);
            command.append(classId);
        }
        command.append(",");
        command.append(position);
        command.append(',');
        command.append(signature);
        command.append(",");
        if    (typeName != null)
        {
            // Commas inside the type name become '#', so a generic type such as "Map<K,V>" does
            // not add an extra comma-separated field.
            command.append(typeName.replace(',', '#'));
        }
        command.append(",");
        if    (qualifier != null)
        {
            command.append(qualifier.replace(',', '#'));
        }
        // tag,position,signature,&type,&qual,name
        command.append(",");
        command.append(methodName);
        return command.toString();
    }

    public void execute()
    {
        // A level of -1 matches neither branch in getTitle, so no command is produced after a
        // reset.
        level = -1;
        changeKind = '1';
        elementName = classId = typeName = qualifier = className = elementType = null;
        position = -1;
        iconSource = iconName = methodName = signature = fieldName = fieldType = null;
    }

    public void initAddIcon(char p_change, 
                       String p_className,
                       String p_elementName,  
                       String p_owningClass,
                       String p_elemType,    
                       String p_typeName,    
                       String p_qualifier,   
                       String p_iconName,
                       String p_iconSource,
                       int p_position)        
    {
        level = 1;
        signature = fieldName = methodName = fieldType = null;
        changeKind = p_change;
        // The parameter order is easy to swap: p_className goes to classId, and p_owningClass goes
        // to className, which buildAddIcon writes as the owner type.
        classId = p_className;
        elementName = p_elementName;
        iconSource = p_iconSource;
        iconName = p_iconName;
        className = p_owningClass;
        elementType = p_elemType;
        typeName = p_typeName;
        position = p_position;
        qualifier = p_qualifier;
    }

    public void initUpdate(char changeType,
                      String p_oldName,
                      String p_typeName,
                      String p_qualifier,
                      String p_owningClass,
                      String p_elementType,
                      String p_id)
    {
        changeKind = changeType;
        // Level 2 sends getTitle to buildUpdate, whichever name fields are set.
        level = 2;
        classId = p_id;
        typeName = p_typeName;
        qualifier = p_qualifier;    
        className = p_owningClass;
        elementType = p_elementType;
        elementName = p_oldName;
        fieldName = methodName = iconName = fieldType = signature = iconSource =  null;
    }

    private String buildUpdate()
    {
        StringBuffer command = new StringBuffer();
        command.append("clssUp_");
        command.append(changeKind);
        // StringBuffer.append writes "null" for a null String, so unset className, elementType,
        // classId or elementName appear as that text. Only typeName and qualifier are guarded to
        // give empty fields.
        command.append(className);
        command.append(",");
        command.append(elementType);
        command.append(",");
        command.append(classId);
        command.append(",");
        if(typeName != null)
        {
            command.append(typeName);         // &type
        }
        command.append(",");
        if(qualifier != null)
        {
            command.append(qualifier);    // &qualifier
        }
        command.append(",");
        command.append(elementName);
        return command.toString();
    }

    private String buildAddIcon()
    {
        StringBuffer command = new StringBuffer();
        if(classId == null)
        {
            command.append("sClsAddIc_");
            command.append(changeKind);
            command.append(className);
            command.append(",");
            command.append(elementType);
            command.append(",");
            command.append(elementName);
        }
        else
        {
            command.append("clssAddIc_");
            command.append(changeKind);
            command.append(className);  // owner type
            command.append(",");
            command.append(elementType);
            command.append(",");
            command.append(classId);
        }
        command.append(",");
        command.append(position);
        command.append(',');
        command.append(iconSource);
        command.append(",");
        if(typeName != null)
        {
            command.append(typeName); // &type
        }
        command.append(",");
        if(qualifier != null)
        {
            command.append(qualifier); // &qualifier
        }
        command.append(",");
        command.append(iconName);
        return command.toString();
    }

    private String buildAddField()
    {
        StringBuffer command = new StringBuffer();
        if(classId == null)
        {
            // For example, initAddField('1', "C7", "Owner", "count", null, null, "int", 3) gives
            // classId "C7", so the result is "clssAddFld_1C7,3,int,,,count", with empty type and
            // qualifier fields.
            command.append("sClsAddFld_");
            command.append(changeKind);
            command.append(elementName);
        }
        else
        {
            command.append("clssAddFld_");
            command.append(changeKind);
            command.append(classId);
        }
        // tag,position,type,&type,&qual,name
        command.append(",");
        command.append(position);
        command.append(',');
        command.append(fieldType);
        command.append(",");
        if(typeName != null)
        {
            command.append(typeName);
        }
        command.append(",");
        if(qualifier != null)
        {
            command.append(qualifier);    // &qualifier
        }
        command.append(",");
        command.append(fieldName);
        return command.toString();
    }

    private String buildCommand()
    {
        String result = null;
        // The order only matters when more than one name is set. The init methods leave exactly
        // one of the three non-null, and if all three are null the result is null.
        if(fieldName != null)
            result = buildAddField();
        else if(methodName != null)
            result = buildAddMethod();
        else if(iconName != null)
            result = buildAddIcon();
        return result;
    }

    public void initAddMethod(char changeType,
                      String p_className,
                      String p_owningClass,
                      String p_methodName,  
                      String p_typeName,    
                      String p_qualifier,  
                      String p_signature,
                      int p_position)   
    {
        level = 1;
        changeKind = changeType;
        position = p_position;
        fieldName = iconName = fieldType = className = elementType = iconSource = null;
        classId = p_className;
        elementName = p_owningClass;
        methodName = p_methodName;
        typeName = p_typeName;
        qualifier = p_qualifier;
        signature = p_signature;
    }

    public void initAddField(char changeType,
                      String p_className,
                      String p_owningClass,
                      String p_fieldName,  
                      String p_typeName,   
                      String p_qualifier,
                      String p_type,       
                      int aPosition)            
    {
        level = 1;
        changeKind = changeType;
        classId = p_className;
        typeName = p_typeName;
        qualifier = p_qualifier;
        elementName = p_owningClass;
        position = aPosition;                   
        fieldName = p_fieldName;
        fieldType = p_type;
        methodName = className = elementType = iconName = signature = iconSource = null;
    }

    public String getTitle()
    {
        String command = null;
        // Level 1 is set by the three add initialisers and level 2 by initUpdate; any other level
        // returns null.
        if(1 == level)
            command = buildCommand();
        else if(2 == level)
            command = buildUpdate();
        return command;
    }   
}
