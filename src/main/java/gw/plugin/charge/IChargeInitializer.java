package gw.plugin.charge;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.charge.ChargeInitializer;
import gw.lang.PublishInGosu;

/**
 * Runs before the charge exists, so customizations go on the initializer, not on a charge.
 */
@PublishInGosu
public interface IChargeInitializer extends InternalPlugin {

  /**
   * Allows users to customize charge initialization details.
   * @param chargeInitializer  An object containing most of the attributes needed for the new charge
   * (but a charge is not yet instantiated).
   */
  public void customizeChargeInitializer(ChargeInitializer chargeInitializer);
}
