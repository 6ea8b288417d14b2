/*
 * Locks a payment instrument against change once its immutable flag is set. Each overridden
 * setter, and each of the bundle update and remove callbacks, first calls a shared guard. The
 * guard throws a user-displayable error whenever the instrument is immutable, so the instrument
 * cannot be edited, saved with changes, or removed.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentInstrumentStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.Account;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.producer.entity.Producer;

public class PaymentInstrumentImpl extends PaymentInstrumentStub
    implements UpdateCallback, RemoveCallback, PaymentInstrumentInternal
{
  @Override
  public void setAccount(Account value)
  {
    throwIfImmutable();
    super.setAccount(value);
  }

  @Override
  public void setImmutable(Boolean value)
  {
    // The flag's own setter is guarded too, so once the flag is true it cannot be turned back off
    // through this setter.
    throwIfImmutable();
    super.setImmutable(value);
  }

  @Override
  public void setPaymentMethod(PaymentMethod value)
  {
    throwIfImmutable();
    super.setPaymentMethod(value);
  }

  @Override
  public void setProducer(Producer value)
  {
    throwIfImmutable();
    super.setProducer(value);
  }

  @Override
  public void setToken(String value)
  {
    throwIfImmutable();
    super.setToken(value);
  }

  /**
   * Runs as a bundle update callback, so changes that reached an immutable instrument by any other
   * route are still rejected at commit.
   */
  public void beforeUpdate()
  {
    throwIfImmutable();
  }

  /**
   * Runs as a bundle remove callback, so an immutable instrument cannot be deleted.
   */
  public void beforeRemove()
  {
    throwIfImmutable();
  }

  private void throwIfImmutable()
  {
    if (isImmutable())
    {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_PaymentInstrument_ImmutableModification);
    }
  }
}
