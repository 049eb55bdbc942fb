/*
 * Turns one text record into a pooled SyncCommand. createItem takes a command from PoolManager,
 * picks a parse routine by the record's leading tag, and returns the command whether or not a tag
 * matched. Each routine walks the string with indexOf and slices the text between separators into
 * command fields. It stops quietly at the first separator it cannot find, and the remaining fields
 * keep whatever the pool supplied. Shared tails read the part after the class key, splitList
 * splits list fields on '*', and parseParameters splits method parameters.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Vector;

public class ModelDeltaParser implements ItemFactory {

    /**
     * Reads clssAddIc_<state><attrs>,<ops>,<classKey>,<tail>, where state is the single character
     * right after the tag. For example clssAddIc_Xa*b,op1,K,L,C,3,p gives state X, attributeNames
     * [a, b], operationNames [op1] and classKey K. parseTail then sets operationLabel L, className
     * C, flags 3 and pattern p.
     */
    private void parseClassAddIc(
            SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "clssAddIc_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            String[] attrs = splitList(s);
            fig.attributeNames = attrs;
            pos = i + 1;
            i = data.indexOf(',', pos);
            if (i >= 0) {
                String opList = data.substring(pos, i);
                String[] ops = splitList(opList);
                fig.operationNames = ops;
                pos = i + 1;
                i = data.indexOf(',', pos);
                if (i >= 0) {
                    String cls = data.substring(pos, i);
                    fig.classKey = cls;
                    parseTail(fig, data, i);
                }
            }
        }
    }

    /**
     * Reads <prefix>,<label>:<ownerName>,<order>,<scopeName>,<sourceId>. pos is the index of the
     * comma before prefix, so pos++ skips it, and label ends at a colon rather than a comma.
     * Example: ,pre,lbl:Own,2,sc,id7 sets prefix pre, label lbl, ownerName Own, order 2 and
     * scopeName sc. sourceId gets id7, since it takes everything to the end, further commas
     * included. A non-numeric order makes Integer.parseInt throw NumberFormatException.
     */
    private void parseFieldTail(String data, 
                                 int pos, SyncCommand fig) {
        pos++;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.prefix = s;
            pos = i + 1;
            i = data.indexOf(":", pos);
            if (i >= 0) {
                String label = data.substring(pos, i);
                fig.label = label;
                pos = i + 1;
                i = data.indexOf(",", pos);
                if (i >= 0) {
                    String s3 = data.substring(pos, i);
                    fig.ownerName = s3;
                    pos = i + 1;
                    i = data.indexOf(",", pos);
                    if (i >= 0) {
                        String s4 = data.substring(pos, i);
                        int nn = Integer.parseInt(s4);
                        fig.order = nn;
                        pos = i + 1;
                        i = data.indexOf(",", pos);
                        if (i >= 0) {
                            String s5 = data.substring(pos, i);
                            fig.scopeName = s5;
                            String s6 = data.substring(i+1);
                            fig.sourceId = s6;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same layout as parseClassAddIc under the sClsAddIc_ tag, except the third field is stored in
     * targetClassName instead of classKey.
     */
    private void parseStaticAddIc(
            SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "sClsAddIc_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            String[] attrs = splitList(s);
            fig.attributeNames = attrs;
            pos = i + 1;
            i = data.indexOf(',', pos);
            if (i >= 0) {
                String opList = data.substring(pos, i);
                String[] ops = splitList(opList);
                fig.operationNames = ops;
                pos = i + 1;
                i = data.indexOf(',', pos);
                if (i >= 0) {
                    String cls = data.substring(pos, i);
                    fig.targetClassName = cls;
                    parseTail(fig, data, i);
                }
            }
        }
    }

    /**
     * Reads sClsAddFld_<state><targetClassName> and then the field tail; parseFieldTail receives
     * the index of the comma that ends the class name.
     */
    private void parseStaticAddFld(
            SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "sClsAddFld_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.targetClassName = s;
            parseFieldTail(data, i, fig);
        }
    }

    /**
     * Reads <value>,<instanceName>(<params>)<attributeName>,<rank>,<memberName> from the comma at
     * pos. The text between the parentheses goes to parseParameters, and attributeName is whatever
     * lies between the closing parenthesis and the next comma. Example: ,v,foo(a:int:1:0:)T,2,m
     * sets value v, instanceName foo, one parameter a, attributeName T, rank 2 and memberName m.
     */
    private void parseMethodTail(String data, SyncCommand fig, int pos) {
        pos++;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.value = s;
            pos = i + 1;
            i = data.indexOf("(", pos);
            if (i >= 0) {
                String instanceName = data.substring(pos, i);
                fig.instanceName = instanceName;
                pos = i + 1;
                i = data.indexOf(")", pos);
                if (i >= 0) {
                    String s3 = data.substring(pos, i);
                    parseParameters(fig, s3);
                    pos = i + 1;
                    i = data.indexOf(",", pos);
                    if (i >= 0) {
                        String s4 = data.substring(pos, i);
                        fig.attributeName = s4;
                        pos = i + 1;
                        i = data.indexOf(",", pos);
                        if (i >= 0) {
                            String s5 = data.substring(pos, i);
                            int nn = Integer.parseInt(s5);
                            fig.rank = nn;
                            String s6 = data.substring(i+1);
                            fig.memberName = s6;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads clssAddMtd_<classKey> with no state character before the key, then the method tail.
     */
    private void parseClassAddMtd(String data, SyncCommand fig) {
        fig.kind = 1;
        int pos = "clssAddMtd_".length();
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String classKey = data.substring(pos, i);
            fig.classKey = classKey;
            parseMethodTail(data, fig, i);
        }
    }

    /**
     * Like parseClassAddMtd under the sClsAddMtd_ tag, storing the class name in targetClassName.
     */
    private void parseStaticAddMtd(String data, SyncCommand fig) {
        fig.kind = 1;
        int pos = "sClsAddMtd_".length();
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String targetClassName = data.substring(pos, i);
            fig.targetClassName = targetClassName;
            parseMethodTail(data, fig, i);
        }
    }

    /**
     * Reads <operationLabel>,<className>,<flags>,<pattern>, starting just after the comma at
     * index; pattern runs to the end of the line. parseClassAddIc and parseStaticAddIc both use
     * it, while parseClassUp reads the last three of these fields itself.
     */
    private void parseTail(SyncCommand fig, String line, int index) {
        int j = index + 1;
        int i = line.indexOf(",", j);
        if (i >= 0) {
            String operationLabel = line.substring(j, i);
            fig.operationLabel = operationLabel;
            j = i + 1;
            i = line.indexOf(",", j);
            if (i >= 0) {
                String s3 = line.substring(j, i);
                fig.className = s3;
                j = i + 1;
                i = line.indexOf(",", j);
                if (i >= 0) {
                    String s4 = line.substring(j, i);
                    int nn = Integer.parseInt(s4);
                    fig.flags = nn;
                    String s5 = line.substring(i+1);
                    fig.pattern = s5;
                }
            }
        }
    }

    /**
     * Appends a trailing comma so that the loop also yields the last entry, then splits on commas.
     * An entry is kept only if it has at least four colons, giving
     * name:type:mdty:initValue:adornments, and adornments keeps any further colons. For example
     * a:int:1:0:,b:int adds one ProjectInfo3 for a with empty adornments and drops b. An empty
     * parameter list still leaves a new, empty items vector.
     */
    private void parseParameters(SyncCommand fig, String s3) {
        fig.items = new Vector();
        StringBuffer sb = new StringBuffer();
        sb.append(s3);
        sb.append(",");
        s3 = sb.toString();
        int j = 0;
        int o = s3.indexOf(",");
        while (o >= 0) {
            String spec = s3.substring(j, o);
            j = o + 1;
            o = s3.indexOf(",", j);
            int x = spec.indexOf(":");
            if (x >= 0) {
                int y = spec.indexOf(":", x+1);
                if (y >= 0) {
                    int z = spec.indexOf(":", y+1);
                    if (z >= 0) {
                        int w = spec.indexOf(":", z+1);
                        if (w >= 0) {
                            String name = spec.substring(0, x);
                            String type = spec.substring(x+1, y);
                            String mdty = spec.substring(y+1, z);
                            String initValue = spec.substring(z+1, w);
                            String adornments = spec.substring(w+1);
                            ProjectInfo3 pi3 = new ProjectInfo3
                                (name, type, mdty, initValue,
                                 adornments);
                            fig.items.add(pi3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads clssUp_<state><classKey>,<attrs>,<ops>,<className>,<flags>,<pattern> and marks the
     * command with kind 2, where every other routine here sets kind 1.
     */
    private void parseClassUp(SyncCommand fig, String line) {
        fig.kind = 2;
        int pos = "clssUp_".length();
        char state = line.charAt(pos++);
        fig.state = state;
        int i = line.indexOf(",", pos);
        if (i >= 0) {
            String s = line.substring(pos, i);
            fig.classKey = s;
            pos = i + 1;
            i = line.indexOf(",", pos);
            if (i >= 0) {
                String attrList = line.substring(pos, i);
                String[] attrs = splitList(attrList);
                fig.attributeNames = attrs;
                pos = i + 1;
                i = line.indexOf(',', pos);
                if (i >= 0) {
                    String s3 = line.substring(pos, i);
                    String[] ops = splitList(s3);
                    fig.operationNames = ops;
                    pos = i + 1;
                    i = line.indexOf(',', pos);
                    if (i >= 0) {
                        String s4 = line.substring(pos, i);
                        fig.className = s4;
                        pos = i + 1;
                        i = line.indexOf(',', pos);
                        if (i >= 0) {
                            String s5 = line.substring(pos, i);
                            int nn = Integer.parseInt(s5);
                            fig.flags = nn;
                            String s6 = line.substring(i+1);
                            fig.pattern = s6;
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits on '*' and keeps empty pieces: a*b gives [a, b], a**b gives [a, , b], and a* gives
     * [a, ]. An empty string returns null rather than an empty array, so an empty list field is
     * stored as null.
     */
    public static String[] splitList(String data) {
        String[] list = null;
        if (data.length() > 0) {
            ArrayList temp = new ArrayList();
            StringBuffer sb = new StringBuffer();
            sb.append(data);
            // The appended '*' ends the last piece so the loop picks it up, which also makes n at
            // least 1 for any non-empty input.
            sb.append("*");
            data = sb.toString();
            int k = 0;
            int j = data.indexOf("*", k);
            while (j >= 0) {
                String s = data.substring(k, j);
                temp.add(s);
                k = j + 1;
                j = data.indexOf("*", k);
            }
            int n = temp.size();
            if (n > 0) {
                list = new String[n];
                temp.toArray(list);
            }
        }
        return list;
    }

    /**
     * The routine createItem uses for the clssAddMtd_ tag. Unlike parseClassAddMtd, it takes the
     * character after the tag as state before reading the class key and the method tail.
     */
    private void parseClassMtd(SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "clssAddMtd_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.classKey = s;
            parseMethodTail(data, fig, i);
        }
    }

    /**
     * Same as parseClassMtd for the sClsAddMtd_ tag, storing the class name in targetClassName.
     */
    private void parseStaticMtd(SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "sClsAddMtd_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.targetClassName = s;
            parseMethodTail(data, fig, i);
        }
    }

    /**
     * Reads clssAddFld_<state><classKey> and then the field tail.
     */
    private void parseClassFld(SyncCommand fig, String data) {
        fig.kind = 1;
        int pos = "clssAddFld_".length();
        char state = data.charAt(pos++);
        fig.state = state;
        int i = data.indexOf(",", pos);
        if (i >= 0) {
            String s = data.substring(pos, i);
            fig.classKey = s;
            parseFieldTail(data, i, fig);
        }
    }

    /**
     * The tags are checked in the order shown, and a record matching none of them returns the
     * pooled command with no field set here. A NumberFormatException from a malformed numeric
     * field propagates out of this method instead of a command being returned.
     */
    public AbstractTextProvider createItem(String data) {
        PoolManager pm = PoolManager.getInstance();
        SyncCommand cmd = pm.obtainFigure();
        if (data.startsWith("clssUp_")) {
            parseClassUp(cmd, data);
        } else if (data.startsWith("clssAddFld_")) {
            parseClassFld(cmd, data);
        } else if (data.startsWith("sClsAddFld_")) {
            parseStaticAddFld(cmd, data);
        } else if (data.startsWith("sClsAddIc_")) {
            parseStaticAddIc(cmd, data);
        } else if (data.startsWith("clssAddIc_")) {
            parseClassAddIc(cmd, data);
        } else if (data.startsWith("clssAddMtd_")) {
            parseClassMtd(cmd, data);
        } else if (data.startsWith("sClsAddMtd_")) {
            parseStaticMtd(cmd, data);
        }
        return cmd;
    }
}
