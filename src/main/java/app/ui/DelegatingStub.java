/*
 * A node that makes its superclass's setters callable from outside by forwarding each call
 * unchanged to super; only code in this package can build one around a wrapper.
 */
package app.ui;

/**
 * A stub node.
 *
 */
public class DelegatingStub extends AbstractDelegateNode
{
  public void setName( String name)  { super.setName( name); }
  public void setLevel(int level)    { super.setLevel( level); }
  public void setValue(Object value) { super.setValue(value); }
  public void setParent( CodeElement element)
                 { super.setParent( element); }
  
  /** connect to the given wrapper */
  DelegatingStub( ProviderSet wrapper)
                      { super( wrapper);                      }
  
/**
 * refresh2 has an empty body, so calling it does nothing.
 */
public void refresh2()        {             }

  public void setRenderer(ElementRenderer smith)
  {
    super.setRenderer( smith);
  }

  public void setContainer( AttributeTypeResolver container)
  { 
    super.setContainer( container);
  }
}
