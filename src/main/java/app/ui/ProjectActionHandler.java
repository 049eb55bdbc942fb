/*
 * Carries a command, name, path, mode and project item set through setters, then performs the
 * action the command selects when getText is called. An unknown or null command does nothing and
 * returns null; reset clears all of the settings except the mode.
 */
package app.ui;

import java.io.File;

import javax.swing.JOptionPane;

public class ProjectActionHandler extends AbstractTextProvider {
	private String command;
	private String name=null;
	private String path=null;
	private char mode;
	private AbstractProjectItem node;
	
	public void setName(String s){
		this.name=s;
	}

	private String applyChanges(){
		boolean rename=name!=null&&name.length()>0;
		boolean reload=path!=null&&path.length()>0;
		DiagramController3 c=IdeConfig.getInstance().
			getController();
		// Without a path the title is set to name even if it is null or empty, while with a path
		// the title changes only for a non-empty name.
		if(!reload){
			c.setTitle(name);
			c.isVisibleState();
			node.reload();
		}
		else{
			File f=new File(path);
			
			if(name!=null&&name.length()>0){
				c.setTitle(name);
			}
			node.reload();
			// An existing file is handed to the controller with the node; a missing one makes the
			// controller handle the node with the stored mode and shows the file path as title.
			if(f.exists()){
				c.setValueText(f.getPath(),node);
			}
			else{
				c.handleKey(node,mode);
				c.setTitle(f.getPath());
			}
		}
		return null;
	}
	
	public void setPath(String s){
		this.path=s;
	}
	
	public void setCommand(String s){
		this.command=s;
	}

	public void setMode(char n) {
		this.mode=n;
	}

	public void setNode(AbstractProjectItem abstractprojectitem) {
		this.node=abstractprojectitem;
	}

	private String applyNodeType() {
		String pred=null;
		if(this.node!=null){
			IdeConfig.getInstance().
				getController().handleKey(node,mode);
			pred="dnPjTp";
		}
		return pred;
	}
	
	private String serializeSymbols(){
		StringBuffer sb=new StringBuffer();
		sb.append("sySt");
		WordIndex wi=WordIndex.getInstance();
		// Output is the prefix followed, for each key, by "[", the key character and its words
		// joined by commas; key a with words x,y and key b with none give "[ax,y[b".
		char[] cc=wi.getKeys();
		if(cc!=null){
			for(int i=0,n=cc.length;i<n;i++){
				sb.append("[");
				char ch=cc[i];
				sb.append(ch);
				String[] ss=wi.getWords(ch);
				if(ss!=null){
					for(int j=0,m=ss.length;j<m;j++){
						if(j>0){
							sb.append(",");
						}
						String s=ss[j];
						sb.append(s);
					}
				}
			}
		}
		wi.clear3();
		return sb.toString();
	}
	
	private String showSymbolInfo(){
		String pred=null;
		if(node!=null){
			try{
				Log.setRedirectOutput(true);
				Log.logLine("Debug here");
				Log.logStringWarning("Warning here");
				IdeConfig.getInstance().
					getController().putItem(null,node,true);
				pred=serializeSymbols();
			}
			catch(Throwable thr){
				JOptionPane.showMessageDialog(null,thr.toString());
			}
		}
		return pred;
	}

	public String getText(DefaultRootModel source){
		String data=null;
		if("projChanged_".equals(command)){
			data=applyChanges();
		}
		else if("projSyFmIdePj".equals(command)){
			data=showSymbolInfo();
		}
		else if("projType_".equals(command)){
			data=applyNodeType();
		}
		return data;
	}
	
	public void reset(){
		this.command=null;
		this.name=null;
		this.path=null;
		this.node=null;
	}
	
	private void showTrashCount(){
		CompositeNode2[] cc0=node.getParentNode().getComposites();
		if(cc0!=null){
			for(int i=0,n=cc0.length;i<n;i++){
				CompositeNode2 c=cc0[i];
				if("WindowsApplication30".equals(c.getName())){
					Figure[] cc=c.getChildren3();
					if(cc!=null){
						for(int j=0,m=cc.length;j<m;j++){
							CodeElement d=cc[j];
							if("FrmData".equals(d.getName2())){
								CodeElement[] ee=d.getChildArray();
								int count=(ee==null)?0:ee.length;
								JOptionPane.showMessageDialog(null,"Trash count: "+count);	
							}
						}
					}
					break;
				}
			}
		}
	}
}
