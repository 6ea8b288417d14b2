package gw.plugin.accountinfo;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.AccountInfo;
import gw.lang.PublishInGosu;

/**
 * Plugin to provide a hook for users to store some aggregated data relating to an account's policy
 * periods for reporting and transfer purposes.
 */
@PublishInGosu
@Deprecated
public interface IAccountInfo extends InternalPlugin {

  /**
   * Returns nothing, so any update must be made on the accountInfo passed in.
   */
  public void updateAccountInfo(final AccountInfo accountInfo);
}
