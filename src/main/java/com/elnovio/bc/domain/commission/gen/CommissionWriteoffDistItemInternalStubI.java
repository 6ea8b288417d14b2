/*
 * Extends the public commission write-off distribution item contract with internal accessors.
 * These are setters for the load command and for the split amount columns, plus Key-based getters
 * and setters for each foreign link, so links can be read and set by identifier instead of by
 * loaded entity. It also mixes in the internal currency-silo, reversible and retireable contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CommissionWriteoffDistItemInternalStubI extends InCurrencySiloInternal , ReversibleInternal , CommissionWriteoffDistItemStubI , RetireableInternal
{
  void setLoadCommandID( Long value );
  void setAmount_amt( BigDecimal value );
  void setAmount_cur( Currency value );
  /**
   * Each link comes as a Key getter and setter pair; the reversed item, write-off and context
   * links also get an object setter here.
   */
  Key getChargeCommissionID();
  void setChargeCommissionID( Key id );

  Key getInvoiceItemID();
  void setInvoiceItemID( Key id );

  Key getChargeWrittenOffID();
  void setChargeWrittenOffID( Key id );

  void setReversedCommissionWriteoffDistItem( CommissionWriteoffDistItem value );
  Key getReversedCommissionWriteoffDistItemID();
  void setReversedCommissionWriteoffDistItemID( Key id );

  void setCommissionWriteoff( CommissionWriteoff value );
  Key getCommissionWriteoffID();
  void setCommissionWriteoffID( Key id );

  CommissionWriteoffDistItemContext getCommissionWriteoffDistItemContext();
  void setCommissionWriteoffDistItemContext( CommissionWriteoffDistItemContext value );
  Key getCommissionWriteoffDistItemContextID();
  void setCommissionWriteoffDistItemContextID( Key id );

}
