/*
 * Copies a diagram container into a new DiagramElementList2 in two passes. A source-to-copy
 * Hashtable ensures each element is copied once and that copied connectors are rewired to the
 * copied shapes. The first pass walks the source items. The second pass walks the output ports of
 * the copies and adds connectors whose both ends were already copied.
 */
package app.ui;

import java.util.Hashtable;

/**
 * 複製由 DiagramElement5 組成的骨架，上層不管 ShapeElement 或 Connector2 以外的型態
 */
public class DiagramCopier
{
	/**
	 * 複製目標線條圖
	 * 
	 * @return 線條圖之複製結果，來源或其內容為 null 時為 null
	 */
	public ElementContainer2 copy(ElementContainer2 source)
	{
		ElementContainer2 result = null;
		if(source != null){
			DiagramElement5[] items = source.toArray3();
			if(items != null){
				int max = items.length;
				// 將整個線條圖的內容複製
				result = new DiagramElementList2();
				// Keys are source elements and values are their copies. A shape first reached as a
				// connector end is registered here, so the outer loop skips it later.
				Hashtable replace = new Hashtable();
				for (int i=0;i<max;i++){
					DiagramElement5 e = items[i];
					if(!replace.containsKey(e)){
						if(e instanceof ShapeElement){
							ShapeElement p = (ShapeElement)e;
							ShapeElement repl = (ShapeElement)p.copyElement();
							result.add(repl);
							// 寫入替代對照表中
							replace.put(p, repl);
						}
						else if(e instanceof Connector2){
							Connector2 conn = (Connector2)e;
							// 備妥須拷貝的前後端 Shape
							ShapeElement from = conn.getFromEnd();
							ShapeElement to = conn.getToEnd();
							// 若兩端對象不都落在來源線條圖中，則此線亦不對應到新的線條圖中
							if((source.indexOf(from) >= 0) && (source.indexOf(to) >= 0)){
								Connector2 repl = (Connector2)conn.copyElement();
								result.add(repl);
								replace.put(e, repl);
								// Reuses the end's copy if it exists; otherwise copies the end now
								// and registers it.
								ShapeElement rf = (ShapeElement)replace.get(from);
								if(rf == null){
									rf = (ShapeElement)from.copyElement();
									result.add(rf);
									replace.put(from, rf);
								}
								repl.setFromEnd(rf);
								ShapeElement rt = (ShapeElement)replace.get(to);
								if(rt == null){
									rt = (ShapeElement)to.copyElement();
									result.add(rt);
									replace.put(to, rt);
								}
								repl.setToEnd(rt);
							}
						}
					}
				}
				// 把所有新複製過來的線條都檢查一遍，看看有沒有遺漏任何前後端的 Shape 資料沒有復原
				int cnt = result.size3();
				for(int i=0;i<cnt;i++){
					// 取出該 Shape 之出線陣列
					Connector2[] conns = result.getElement(i).getOutputPorts();
					if(conns != null){
						for(int j=0;j<conns.length;j++){
							// 若本來就已存在替代池中，表示複製時已處理掉
							Connector2 conn = conns[j];
							if(replace.containsKey(conn)) continue;
							// 備妥須拷貝的前後端 Shape
							ShapeElement from = conn.getFromEnd();
							ShapeElement to = conn.getToEnd();
							// 兩端皆須已被複製，此線才對應到新的線條圖中
							if(from == null || to == null) continue;
							// Both ends must already map to copies, so rf and rt below come
							// straight from the table.
							if(!replace.containsKey(from)) continue;
							if(!replace.containsKey(to)) continue;
							Connector2 repl = (Connector2)conn.copyElement();
							result.add(repl);
							replace.put(conn, repl);
							ShapeElement rf = (ShapeElement)replace.get(from);
							if(rf == null){
								rf = (ShapeElement)from.copyElement();
								result.add(rf);
								replace.put(from, rf);
							}
							repl.setFromEnd(rf);
							ShapeElement rt = (ShapeElement)replace.get(to);
							if(rt == null){
								rt = (ShapeElement)to.copyElement();
								result.add(rt);
								replace.put(to, rt);
							}
							repl.setToEnd(rt);
						}
					}
				}
			}
		}
		return result;
	}
}
