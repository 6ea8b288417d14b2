/*
 * Adds write access to the TAccount contract, joining TAccountStubI with the internal silo, event
 * and editable interfaces. The balance can be reached three ways: as a MonetaryAmount, or as
 * separate amount and currency parts. Each link, container and pattern, can be set either as an
 * entity or as a persistence Key. Line items have no whole-array setter and change only one
 * element at a time.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

public interface TAccountInternalStubI extends TAccountStubI, InCurrencySiloInternal, EventAwareInternal, EditableInternal {

  public abstract void setSubtype(gw.bc.accounting.typekey.TAccount value);

  public abstract void setLoadCommandID(java.lang.Long value);

  /**
   * TAccountStub serves this pair and the _amt and _cur pairs through three separate property
   * references.
   */
  public gw.pl.currency.MonetaryAmount getBalanceDenorm();

  public void setBalanceDenorm(gw.pl.currency.MonetaryAmount value);

  public java.math.BigDecimal getBalanceDenorm_amt();

  public void setBalanceDenorm_amt(java.math.BigDecimal value);

  public gw.pl.currency.typekey.Currency getBalanceDenorm_cur();

  public void setBalanceDenorm_cur(gw.pl.currency.typekey.Currency value);

  public abstract void setTAccountContainer(gw.bc.accounting.entity.TAccountContainer value);

  /**
   * Exposes the container link's Key, so callers can use the link without working with the
   * container entity.
   */
  public abstract gw.pl.persistence.core.Key getTAccountContainerID();

  public abstract void setTAccountContainerID(gw.pl.persistence.core.Key value);

  public abstract void setTAccountPattern(gw.bc.accounting.config.entity.TAccountPattern value);

  public abstract gw.pl.persistence.core.Key getTAccountPatternID();

  public abstract void setTAccountPatternID(gw.pl.persistence.core.Key value);

  /**
   * These two methods are the only way this contract offers to change LineItems.
   */
  public abstract void addToLineItems(gw.bc.accounting.entity.LineItem value);

  public abstract void removeFromLineItems(gw.bc.accounting.entity.LineItem value);

}
