/*
 * Implements GlobalSettings by reading each value anew on every call: the threshold and reversal
 * reasons come from the ISystemParameters plugin, and the rounding mode comes from
 * BCConfigParameters; nothing is cached.
 */
package com.elnovio.bc.system.dependency;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.system.BCConfigParameters;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.parameter.ISystemParameters;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GlobalSettingsImpl implements GlobalSettings {
  /**
   * Package-private, so only code in this package can create instances.
   */
  GlobalSettingsImpl() {
  }

  @Override
  public MonetaryAmount getProducerAutoPaymentThreshold(Producer producer) {
    ISystemParameters params = (ISystemParameters) PLDependencies.getPluginConfig().getPlugin(ISystemParameters.class);
    return params.getProducerAutoPaymentThreshold(producer);
  }

  @Override
  public Set<PaymentReversalReason> getPejorativePaymentReversalReasons() {
    ISystemParameters params = (ISystemParameters) PLDependencies.getPluginConfig().getPlugin(ISystemParameters.class);
    PaymentReversalReason[] reasons = params.getPejorativePaymentReversalReasons();
    Set<PaymentReversalReason> reasonSet = new HashSet<PaymentReversalReason>();
    // The array is copied into a new HashSet on each call, so duplicate reasons collapse and
    // callers can change their set without touching the plugin's array.
    reasonSet.addAll(Arrays.asList(reasons));
    return reasonSet;
  }

  @Override
  public RoundingMode getRoundingMode() {
    return BCConfigParameters.getDefaultRoundingMode();
  }
}
