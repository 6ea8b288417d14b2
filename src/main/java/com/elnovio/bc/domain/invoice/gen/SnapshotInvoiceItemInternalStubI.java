/*
 * Declares the write side of a snapshot invoice item entity for internal code. It adds setters for
 * the load command, paid amount, status, and the statement invoice and invoice item links. It also
 * adds Key accessors for those two links. The read accessors come from the extended interfaces.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.invoice.impl.ItemStateInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/**
 * Entity interface used internally.
 */
public interface SnapshotInvoiceItemInternalStubI extends InCurrencySiloInternal, SnapshotInvoiceItemStubI, ItemStateInternal, RetireableInternal  {

      public void setLoadCommandID( Long param );
      /**
       * Paid amount can be written whole, or as its separate amount and currency parts.
       */
      public void setPaidAmount( MonetaryAmount param );
      public void setPaidAmount_amt( BigDecimal param );
      public void setPaidAmount_cur( Currency param );
      public void setStatementInvoice( StatementInvoice param );
      /**
       * Key accessors handle a link by identifier instead of by entity object.
       */
      public Key getStatementInvoiceID();
      public void setStatementInvoiceID( Key param );
      public void setInvoiceItem( InvoiceItem param );
      public Key getInvoiceItemID();
      public void setInvoiceItemID( Key param );
      public void setStatus( InvoiceStatus param );

}
