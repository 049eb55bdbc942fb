/*
 * Holds one request's mode, field, group, extra and value. set stores them and moves level to 2,
 * execute clears them and sets level to -1, and getTitle builds the key only while level is 2.
 */
package app.ui;

public class FieldUpCommand extends JavaToCsProcessor {
 private String value; 
 private char mode; 
 private String field;
 private String group;
 private String extra;
 
 public String getTitle(){
  	String key = null;
  	if(super.level==2) key = buildKey();
  	return key;
 } 

 public void execute(){
	super.level=-1;
	value = null;
	group = null;
	extra = null;
	field = null;
	mode = '1';
 }

 public void set(char mode, String value, String field, String group, String extra){
  	this.mode = mode;
  	this.level = 2;
  	this.field = field;
    this.group = group;
    this.extra = extra;
  	this.value = value;
 }

 /**
  * Example: mode 'A', field "f", group null, extra "x", value "v" gives fildUp_Af,,x,v. A null
  * group or extra leaves an empty slot, while a null field or value appends the text null.
  */
 private String buildKey(){
  StringBuffer bufKey = new StringBuffer("");
  bufKey.append("fildUp_");
  bufKey.append(mode);
  bufKey.append(field);
  bufKey.append(",");
  if(group!=null) bufKey.append(group);
  bufKey.append(",");
  if(extra!=null) bufKey.append(extra);
  bufKey.append(",");
  bufKey.append(value);
  return bufKey.toString();
 }
}
