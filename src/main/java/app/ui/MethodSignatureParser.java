/*
 * Turns a token into a pooled PooledTimer, parsed according to its prefix. mthdAddPm_ tokens set
 * kind 1 and fill the owner, pmName and parameter fields; mthdUp_ tokens set kind 2 and fill the
 * owner, method name, return type, argument count and tail. Each field is the text between fixed
 * delimiters, and parsing stops at the first missing delimiter, leaving the later fields
 * untouched.
 */
package app.ui;

/**
 * Builds pooled PooledTimer items from tokens starting with "mthdAddPm_" or "mthdUp_".
 */
public class MethodSignatureParser implements ItemFactory {

  /**
   * signature string format:
   *  mthdAddPm_P,clsClassWithMethods:public:boolean[]:
   * boolean[]
   */
  //mthdAddPm_P
  private void parseAddPm(PooledTimer signature, String token) {

    signature.kind = 1;
    //mthdAddPm_
    int pos = "mthdAddPm_".length();
    //add header flag
    char ch = token.charAt(pos);
    // The flag is the single character right after the prefix, so a token made of the prefix alone
    // throws StringIndexOutOfBoundsException here.
    signature.flag = ch;

    //P,clsClassWithMethods:public:boolean[]:
    pos = pos + 1;

    // The search starts right after the flag. For mthdAddPm_P,C:public:int: the flag is P,
    // ownerName is empty because the comma comes next, pmName is C, paramType is public and
    // paramSpec is public:int:.
    int end = token.indexOf(",", pos);
    if (end >= 0) {
      //P
      signature.ownerName = token.substring(pos, end);
      pos = end + 1;
      //clsClassWithMethods:public:boolean[]:
      end = token.indexOf(":", pos);
      if (end >= 0) {
        //clsClassWithMethods
        signature.pmName = token.substring(pos, end);
        //public:boolean[]:
        pos = end + 1;
        end = token.indexOf(":", pos);
        if (end >= 0) {
          //public
          signature.paramType = token.substring(pos, end);
          // remainder starting at the parameter type
          signature.paramSpec = token.substring(pos);

        }
      }
    }
  }

  //mthdUp_
  private void parseUp(PooledTimer signature, String token) {
    signature.kind = 2;
    //mthdUp_
    int pos = "mthdUp_".length();
    //add header flag
    char ch = token.charAt(pos);
    signature.flag = ch;

    pos = pos + 1;

    int end = token.indexOf(",", pos);
    if (end >= 0) {
      //P
      signature.ownerName = token.substring(pos, end);

      pos = end + 1;
      end = token.indexOf("(", pos);
      if (end >= 0) {
        //opGetName
        signature.methodName = token.substring(pos, end);
        pos = end + 1;
        end = token.indexOf(")", pos);
        if (end >= 0) {
          pos = end + 1;
          end = token.indexOf(",", pos);
          if (end >= 0) {
            //java.lang.Object
            signature.returnType = token.substring(pos, end);
            //0
            pos = end + 1;
            end = token.indexOf(",", pos);
            if (end >= 0) {
              // A non-numeric count makes parseInt throw NumberFormatException, which createItem
              // does not catch.
              signature.argCount = Integer.parseInt(token.substring(pos, end));
              pos = end + 1;
              signature.tail = token.substring(pos);
            }
          }
        }
      }
    }
  }

  public AbstractTextProvider createItem(String token) {
    PooledTimer signature = PoolManager.getInstance().obtainTimer();
    if (token.startsWith("mthdAddPm_")) {
      parseAddPm(signature, token);
    }
    else if (token.startsWith("mthdUp_")) {
      parseUp(signature, token);
    }
    return signature;
  }
}
