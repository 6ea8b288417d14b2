package gw.plugin.charge;

import gw.api.domain.charge.ChargeInitializer;

/**
 * Default charge initializer plugin: charges are made as their billing instruction set them up.
 */
public class ChargeInitializerImpl implements IChargeInitializer {

  public void customizeChargeInitializer(ChargeInitializer chargeInitializer) {
  }
}
