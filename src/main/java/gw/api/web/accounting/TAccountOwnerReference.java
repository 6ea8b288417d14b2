package gw.api.web.accounting;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.entity.TAccountOwner;

/**
 * This class is a wrapper for <code>TAccountOwner</code> objects so that we can
 * accept them in the autocomplete widget. It just adds a friendlier
 * <code>toString</code> and a <code>getDisplayName</code> method so that the
 * underlying <code>PropertyGetterAdapater</code> knows how to interact with it.
 * <p/>
 * As for the display name, <code>TAccountOwner</code>s don't have one so we
 * just make one from the owner's type and its own display name.
 * <p/>
 * This class exists because <code>TAccountOwner</code> is not itself a subtype
 * of <code>KeyableBean</code> and therefore it is a little less straightforward
 * to display in the autocomplete.
 */
public class TAccountOwnerReference
{
  // ~ Instance fields -----------------------------------------------------------------------------------------------

  private TAccountOwner _tAccountOwner;

  // ~ Methods -------------------------------------------------------------------------------------------------------

  /**
   * Returns the {@code TAccountOwner} that is wrapped by this object.
   */
  public TAccountOwner getTAccountOwner()
  {
    return _tAccountOwner;
  }

  /**
   * Associates this object with the {@code TAccountOwner}.
   */
  public void setTAccountOwner(TAccountOwner tAccountOwner)
  {
    _tAccountOwner = tAccountOwner;
  }

  /**
   * A display name for this {@code TAccountOwner}.
   */
  public String getDisplayName()
  {
    // Returns null when no owner is wrapped. Otherwise the display key combines the owner's type
    // name with the owner's own display name.
    return _tAccountOwner != null ?
        PLDependencies.getLanguages()
            .getProperty(BCDisplayKeys.Java_TAccountOwner_TAccountOwnerTypeAndDisplayName, _tAccountOwner.getIntrinsicType().getDisplayName(), _tAccountOwner.getDisplayName()) :
        null;
  }

  public String toString()
  {
    // String concatenation turns a missing owner into the text "null" instead of throwing, so
    // toString is usable before setTAccountOwner is called.
    return "" + _tAccountOwner;
  }
}
