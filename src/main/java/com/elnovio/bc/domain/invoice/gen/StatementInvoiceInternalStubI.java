/*
 * Adds the internal mutators for a statement invoice: adding and removing snapshot items, setting
 * the agency bill cycle as an entity or a Key, and setting its money and flag fields.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;

import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface StatementInvoiceInternalStubI extends StatementInvoiceStubI, InvoiceInternal {
  public void addToSnapshotInvoiceItems( SnapshotInvoiceItem value );
  public void removeFromSnapshotInvoiceItems( SnapshotInvoiceItem value );
  
  public void setAgencyBillCycle(AgencyBillCycle value);
  
  public Key getAgencyBillCycleID();
  
  public void setAgencyBillCycleID(Key id);
  
  /**
   * Each money field has three setters: the whole MonetaryAmount, and its amount (_amt) and
   * currency (_cur) parts, so the parts can be written separately.
   */
  public void setNetAmountPaid( MonetaryAmount value );
  
  public void setNetAmountPaid_amt( BigDecimal value );
  
  public void setNetAmountPaid_cur( Currency value );
  
  public void setNetAmount( MonetaryAmount value );
  
  public void setNetAmount_amt( BigDecimal value );
  
  public void setNetAmount_cur( Currency value );
  
  public void setNetAmountWrittenOff( MonetaryAmount value );
  
  public void setNetAmountWrittenOff_amt( BigDecimal value );
  
  public void setNetAmountWrittenOff_cur( Currency value );
  
  public void setCommissionPayable( MonetaryAmount value );
  
  public void setCommissionPayable_amt( BigDecimal value );
  
  public void setCommissionPayable_cur( Currency value );
  
  /**
   * Takes a Boolean wrapper, so null can be passed as well as true and false.
   */
  public void setAllInvoiceItemsExactlyPaid(Boolean value);
  
  
}
