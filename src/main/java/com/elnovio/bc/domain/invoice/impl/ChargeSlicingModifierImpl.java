package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingModifierStub;

import gw.bc.invoice.entity.ChargeSlicingOverrides;

@SuppressWarnings({"UnusedDeclaration"})
public class ChargeSlicingModifierImpl
  extends ChargeSlicingModifierStub
  implements ChargeSlicingModifierInternal {

  /**
   * When removing the modifier, the related ChargeSlicingOverrides entity, if any, is removed as well.
   */
  @Override
  public void remove() {
    super.remove();

    // The overrides are read after super.remove(). A modifier without overrides removes only
    // itself.
    final ChargeSlicingOverrides overrides = getChargeSlicingOverrides();
    if (overrides != null) {
      overrides.remove();
    }
  }
}
