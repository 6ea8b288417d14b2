package com.elnovio.bc.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.value.ValueWidgetResolverImpl;

/**
 * The value widget resolver of BillingCenter; it resolves widgets as the platform does.
 */
public class BCValueWidgetResolverImpl extends ValueWidgetResolverImpl {
  public static void init() {
    // Registers a new resolver instance with PLDependencies as the value widget resolver.
    PLDependencies.setValueWidgetResolver(new BCValueWidgetResolverImpl());
  }
}
