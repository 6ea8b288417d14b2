package gw.plugin.contact;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import gw.lang.PublishInGosu;

/**
 * Plugin that provides operations to customize behavior of different contact systems
 * 
 */
@PublishInGosu
public interface IContactConfigPlugin extends InternalPlugin {

  /**
   *  Plugin method to implement in order to ensure that your contact system's
   *  minimum search criteria has been met. The parameter is a
   *  handle to the search criteria that has been set on the contact search screen.
   * @return true if the minimum search criteria have been met
   */
  public boolean minimumCriteriaSet(ContactSearchCriteriaCoreExt criteria);
}
