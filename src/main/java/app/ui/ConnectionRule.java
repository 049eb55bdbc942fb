/*
 * Decides whether a named source and target pair satisfies a rule whose settings all come from the
 * wrapped OperationSpec. Its name and type name give the required source and target types. Its
 * abstract and query flags switch each side to exclusion mode, which checks against the parameter
 * names or the exception names. Its static flag makes the rule bidirectional. matches runs
 * matchesDirected, which checks the pair as given and, for a bidirectional rule, once more with
 * the pair reversed.
 */
package app.ui;

/**
 * Defines the permutations of a connection between a shape at a source and target locations.
 */
public class ConnectionRule
{
  private OperationSpec delegate;

  public ConnectionRule(OperationSpec spec)
  {
    delegate = spec;
  }

  public boolean isSourceExclusionEnabled()
  {
    return delegate.isAbstract();
  }

  public String[] getExcludedTargetNames()
  {
    return delegate.getExceptionNames();
  }

  public boolean isTargetExclusionEnabled()
  {
    return delegate.isQuery();
  }

  public String getSourceType()
  {
    return delegate.getName();
  }

  public boolean matches(String source, String target)
  {
    return matchesDirected(source, target, true);
  }

  public boolean isBidirectional()
  {
    return delegate.isStatic();
  }

  public String getTargetType()
  {
    return delegate.getTypeName();
  }

  public String[] getExcludedSourceNames()
  {
    return delegate.getParameterNames();
  }

  /**
   * Checks a source and target pair; a bidirectional rule also tries the
   * reversed pair when direct is set.
   */
  private boolean matchesDirected(String source, String target,
      boolean direct)
  {
    boolean match = true;

    String p = null;
    boolean valid1 = false;
    boolean valid2 = false;

    int length = 0;
    int i2 = 0;

    // A null source always fails this side, whatever mode is set.
    if (source == null)
    {
      match = false;
    }
    else
    {
      // In exclusion mode any source passes unless it equals one of the excluded names; e.g. with
      // excluded names {"A","B"}, "B" fails and "C" passes. An empty list lets every non-null
      // source through.
      if (isSourceExclusionEnabled())
      {
        match = true;
        String[] perms = getExcludedSourceNames();
        length = perms.length;
        for (i2 = 0; match && i2 < length; i2++)
        {
          p = perms[i2];
          if (source.equals(p) == true)
          {
            match = false;
          }
        }
      }
      else
      {
        if (source.equals(getSourceType()) == false)
        {
          match = false;
        }
      }
    }

    if (target == null)
    {
      valid2 = false;
    }
    else
    {
      if (isTargetExclusionEnabled())
      {
        valid2 = true;
        String[] perms = getExcludedTargetNames();
        length = perms.length;
        for (i2 = 0; valid2 && i2 < length; i2++)
        {
          p = perms[i2];
          if (target.equals(p) == true)
          {
            valid2 = false;
          }
        }
      }
      else
      {
        if (target.equals(getTargetType()) == false)
        {
          valid2 = false;
        }
        else
        {
          valid2 = true;
        }
      }
    }

    // Both sides must pass. A null target fails here even in exclusion mode.
    valid1 = (valid2 && match);

    // The reversed call passes direct as false, so the recursion swaps the pair at most once.
    if (isBidirectional() && valid1 == false && direct)
    {
      valid1 = matchesDirected(target, source, false);
    }

    return valid1;
  }
}
