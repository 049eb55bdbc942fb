/*
 * Holds either a package or a class root description and formats it into a comma-separated address
 * string. setPackage and setClass fill their own fields, null those of the other form and set
 * level to 1. execute clears everything and sets level to -1, after which getTitle returns null.
 */
package app.ui;

public class RootAddressSpec extends JavaToCsProcessor
{
    private char kind;

	private String packageName;
	private String typeName;
	private String rootType;
	private String scope;
	private String location;
	private String note;
	private String qualifier;
	private String member;

    
	public void setClass(char kind, String rootType, String location, String scope, String typeName, String qualifier, String note)
	{
		level = 1;
		this.kind = kind;
		this.scope = scope;
		this.typeName = typeName;
		this.note = note;
		this.qualifier = qualifier;
		// The rootType argument is stored as member, while the rootType field itself is nulled.
		this.member = rootType;
		this.location = location;
		
		packageName = null;
		this.rootType = null;
	}

	
	public void execute()
	{
		level = -1;
		kind = '1';
		member = null;
		scope = null;
		typeName = null;
		packageName = null;
		location = null;
		rootType = null;
		qualifier = null;
		note = null;
	}


	public void setPackage(char kind, String packageName, String rootType, String qualifier, String note)
	{
		this.kind = kind;
		this.level = 1;
		this.qualifier = qualifier;
		this.note = note;
		this.packageName = packageName;
		this.rootType = rootType;
		
		member = null;
		scope = null;
		typeName = null;
		location = null;
	}
	
	
	/**
	 * The package form takes precedence whenever packageName is set. Example: setPackage('p',
	 * "pkg", "T", null, null) yields "rootAddPkg_pT,,,pkg". A null qualifier or note leaves an
	 * empty field, but a null rootType, scope, typeName or location is appended as "null".
	 */
	private String buildAddress()
	{
		String ret = null;
		
		if (packageName != null)
		{
			StringBuffer tmp = new StringBuffer();
			
			tmp.append("rootAddPkg_");
			tmp.append(kind);
			tmp.append(rootType);
			tmp.append(",");
			if (qualifier != null) tmp.append(qualifier);
			tmp.append(",");
			if (note != null) tmp.append(note);
			tmp.append(",");
			tmp.append(packageName);
			
			ret = tmp.toString();
		}
		else
		if (member != null)
		{
			StringBuffer tmp = new StringBuffer();
			
			tmp.append("rootAddCls_");
			tmp.append(kind);
			tmp.append(scope);
			tmp.append(",");
			tmp.append(typeName);
			tmp.append(",");
			tmp.append(location);
			tmp.append(",");
			if (qualifier != null) tmp.append(qualifier);
			tmp.append(",");
			if (note != null) tmp.append(note);
			tmp.append(",");
			tmp.append(member);
			
			ret = tmp.toString();
		}
		
		return ret;
	}

	
	public String getTitle()
	{
		String ret = null;
	
		// Without a prior setPackage or setClass, or after execute, level is not 1 and no address
		// is built.
		if (level == 1)
		{
			ret = buildAddress();
		}
		
		return ret;
	}
}
