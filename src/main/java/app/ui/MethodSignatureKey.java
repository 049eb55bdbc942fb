/*
 * Holds the parts of a method signature and turns them into a text key through getTitle. initAdd
 * sets level 1, which selects the add key; initUpdate sets level 2, which selects the update key.
 * execute clears every field and sets level -1.
 */
package app.ui;

public class MethodSignatureKey extends JavaToCsProcessor    
    {
    private char scope;
    private String visibility;
    private String name;
    private String returnType;
    private String parameters;
    private String suffix;
    private int kind;

    public void initAdd(char _scope, String _name, String _visibility, String _suffix,
            String _parameters, String _returnType, int kind)
    {
        super.level = 1;
        this.scope = _scope;
        this.kind = kind;
        this.visibility = _visibility;
        this.parameters = _parameters;
        this.returnType = _returnType;
        this.name = _name;
        this.suffix = _suffix;
    }
    
    public void initUpdate(char _scope, String _name, String _visibility, String _parameters,
            String _returnType)
    {
        super.level = 2;
        this.scope = _scope;
        this.parameters = _parameters;
        this.returnType = _returnType;
        this.name = _name;
        this.visibility = _visibility;
        this.suffix = null;
        this.kind = -1;
    }
    public String getTitle()
    {
        String ret_key = null;
    	// Any other level, as after execute, yields null.
    	if(super.level == 1)
        	ret_key =  buildAddKey();
        else if(super.level == 2)
            ret_key =  buildUpdateKey();
        return ret_key;
    }
    private String buildUpdateKey()
    {
        // For scope 'a', name "run", parameters "int,String", return type "void" and visibility
        // "public", the key is "mthdUp_arun,int#String,void,public". Commas inside parameters and
        // the return type become '#' so the commas stay field separators; a null part leaves its
        // field empty.
        StringBuffer key = new StringBuffer();
        key.append("mthdUp_");
        key.append(this.scope);
        key.append(this.name);
        key.append(",");
        if(this.parameters != null)	
            key.append(this.parameters.replace(',','#'));
        key.append(",");
        if(this.returnType != null)	
            key.append(this.returnType.replace(',','#'));
        key.append(",");
        key.append(this.visibility);
        return key.toString();
    }

    
    private String buildAddKey()
    {
    	String ret_add_key = null;
        // Returns null when no suffix was given. Otherwise scope 'a', kind 3, name "run",
        // parameters "int", return type "void" and suffix "x" give "mthdAddPm_a3,run,int,void,x";
        // commas are not replaced here.
        if(this.suffix != null)
        {
        	StringBuffer key = new StringBuffer();
        	key.append("mthdAddPm_");
        	key.append(this.scope);
        	key.append(this.kind);
        	key.append(',');
        	key.append(this.name);
        	key.append(",");
        	if(this.parameters != null)	
        	    key.append(this.parameters);
        	key.append(",");
        	if(this.returnType != null)	
        	    key.append(this.returnType);
        	key.append(",");
        	key.append(this.suffix);
        	ret_add_key =  key.toString();
        }
        return ret_add_key;
    }
    public void execute()
    {
    	this.scope = '1';
    	super.level = -1;
    	this.visibility = null;
    	this.name = null;
    	this.parameters = null;
    	this.returnType = null;
    	this.suffix = null;
    	this.kind = -1;
    }
}
