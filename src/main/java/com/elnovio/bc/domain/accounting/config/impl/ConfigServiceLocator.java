/*
 * Owns the T-account service and the charge service for accounting configuration. It creates both
 * when constructed and drives their lifecycle. start starts the T-account service before the
 * charge service, and stop shuts them down in the reverse order.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.ChargeService;
import com.elnovio.bc.domain.accounting.TAccountService;
import com.elnovio.bc.domain.accounting.impl.AccountingServiceLocator;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;

import gw.pl.util.ArgCheck;

public class ConfigServiceLocator implements Startable, ImInUrData
{
  private ChargeService _chargeService;
  private TAccountService _tAccountService;

  public ConfigServiceLocator(AccountingServiceLocator accountingServiceLocator)
  {
    // The locator argument is only checked for null; it is not stored or used to build either
    // service.
    ArgCheck.nonNull(accountingServiceLocator, "accountingServiceLocator");
    _tAccountService = new TAccountServiceImpl();
    _chargeService = new ChargeServiceImpl();
  }

  public TAccountService getTAccountService()
  {
    return _tAccountService;
  }

  public ChargeService getChargeService()
  {
    return _chargeService;
  }

  @Override
  public void start() throws Exception
  {
    _tAccountService.start();
    _chargeService.start();
  }

  @Override
  public void stop() throws Exception
  {
    _chargeService.stop();
    _tAccountService.stop();
  }

}
