/*
 * Implements the snapshot invoice item entity as a proxy over a per-property field store. Each
 * getter for its own properties casts the value that getFieldValue or getRawFieldValue returns for
 * a property constant, and each setter hands its argument to setFieldValue. Commission amounts,
 * line item number and sync are forwarded to the delegate that the superclass returns for
 * ItemState. Currency and beforeSOAPPopulate go to the delegate it returns for InCurrencySilo.
 * Each entity link and its Key form use one shared property, so both kinds of accessor read and
 * write the same stored value.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.invoice.impl.ItemStateInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemState;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Entity type used internally.
 */
public abstract class SnapshotInvoiceItemStub
  extends AbstractEditableRetireableBeanProxy 
  implements SnapshotInvoiceItemInternalStubI
{

      @Override
      public Long getLoadCommandID( ) {
        // The cast expects the stored value for LOADCOMMANDID_PROP to be a Long or null; a stored
        // value of another type fails here with ClassCastException.
        return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
      }
    
      @Override
      public void setLoadCommandID( Long param ) {
        // The value is written straight to the property, with no checks or conversion in this
        // class.
        setFieldValue( LOADCOMMANDID_PROP.get(), param );
      }
    
      @Override
      public MonetaryAmount getPaidAmount( ) {
        // The whole amount has its own property, separate from the _amt and _cur properties below.
        // This class reads and writes each of the three independently, and no code here keeps them
        // in step.
        return (MonetaryAmount) getFieldValue( PAIDAMOUNT_PROP.get() );
      }
    
      @Override
      public void setPaidAmount( MonetaryAmount param ) {
        setFieldValue( PAIDAMOUNT_PROP.get(), param );
      }
      
      @Override
      public BigDecimal getPaidAmount_amt( ) {
        // Only the numeric part is reached here, through PAIDAMOUNT_AMT_PROP.
        return (BigDecimal) getFieldValue( PAIDAMOUNT_AMT_PROP.get() );
      }
    
      @Override
      public void setPaidAmount_amt( BigDecimal param ) {
        setFieldValue( PAIDAMOUNT_AMT_PROP.get(), param );
      }
      
      @Override
      public Currency getPaidAmount_cur( ) {
        // Only the currency part is reached here, through PAIDAMOUNT_CUR_PROP; it is also
        // independent of getCurrency further down.
        return (Currency) getFieldValue( PAIDAMOUNT_CUR_PROP.get() );
      }
    
      @Override
      public void setPaidAmount_cur( Currency param ) {
        setFieldValue( PAIDAMOUNT_CUR_PROP.get(), param );
      }
      
      @Override
      public StatementInvoice getStatementInvoice( ) {
        // getFieldValue on the link property yields the linked StatementInvoice.
        // getStatementInvoiceID reads the same property raw as a Key.
        return (StatementInvoice) getFieldValue( STATEMENTINVOICE_PROP.get() );
      }
    
      @Override
      public void setStatementInvoice( StatementInvoice param ) {
        setFieldValue( STATEMENTINVOICE_PROP.get(), param );
      }
      
      @Override
      public Key getStatementInvoiceID( )  {
        // Same property as getStatementInvoice, but read through getRawFieldValue so the
        // identifier comes back as a Key. The cast fails if the raw value is not a Key.
        return (Key) getRawFieldValue( STATEMENTINVOICE_PROP.get() );
      }
    
      @Override
      public void setStatementInvoiceID( Key param )  {
        // Writes a Key into the same property that setStatementInvoice writes an entity into, so
        // the later call supplies the stored value. For example, setStatementInvoice(a) followed
        // by setStatementInvoiceID(k) leaves k as the raw value.
        setFieldValue( STATEMENTINVOICE_PROP.get(), param );
      }
      
      @Override
      public InvoiceItem getInvoiceItem( ) {
        // Resolves the invoice item link through getFieldValue, just as getStatementInvoice does
        // for its link.
        return (InvoiceItem) getFieldValue( INVOICEITEM_PROP.get() );
      }
    
      @Override
      public void setInvoiceItem( InvoiceItem param ) {
        setFieldValue( INVOICEITEM_PROP.get(), param );
      }
      
      @Override
      public Key getInvoiceItemID( )  {
        // Raw read of INVOICEITEM_PROP, the property shared with getInvoiceItem, returned as a
        // Key.
        return (Key) getRawFieldValue( INVOICEITEM_PROP.get() );
      }
    
      @Override
      public void setInvoiceItemID( Key param )  {
        // Shares INVOICEITEM_PROP with setInvoiceItem, so an entity write and a Key write replace
        // each other.
        setFieldValue( INVOICEITEM_PROP.get(), param );
      }
      
      @Override
      public InvoiceStatus getStatus( ) {
        // Status is stored as an InvoiceStatus typekey; the cast fails if another type was stored
        // under STATUS_PROP.
        return (InvoiceStatus) getFieldValue( STATUS_PROP.get() );
      }
    
      @Override
      public void setStatus( InvoiceStatus param ) {
        setFieldValue( STATUS_PROP.get(), param );
      }
      
/* Delegate Methods */
          /** ItemState and/or its subtypes 'implements' ItemStateInternal. */
          private ItemStateInternal getItemStateInternalDelegate() { return (ItemStateInternal) super.getEntityDelegate( ItemState.class );}
          /**
           * Each ItemState accessor asks the superclass for the ItemState delegate on every call
           * and forwards to it unchanged. Commission values therefore live in that delegate rather
           * than in this proxy's own properties. The cast to ItemStateInternal fails if the
           * delegate does not implement it.
           */
          @Override public MonetaryAmount getPrimaryPaidCommission( )  { return getItemStateInternalDelegate().getPrimaryPaidCommission(); }
          @Override public void setPrimaryPaidCommission( MonetaryAmount param )  { getItemStateInternalDelegate().setPrimaryPaidCommission( param ); }
          @Override public BigDecimal getPrimaryPaidCommission_amt( )  { return getItemStateInternalDelegate().getPrimaryPaidCommission_amt(); }
          @Override public void setPrimaryPaidCommission_amt( BigDecimal param )  { getItemStateInternalDelegate().setPrimaryPaidCommission_amt( param ); }
          @Override public Currency getPrimaryPaidCommission_cur( )  { return getItemStateInternalDelegate().getPrimaryPaidCommission_cur(); }
          @Override public void setPrimaryPaidCommission_cur( Currency param )  { getItemStateInternalDelegate().setPrimaryPaidCommission_cur( param ); }
          /**
           * As with the paid amount, each commission figure has its whole MonetaryAmount and its
           * _amt and _cur parts, each forwarded as a separate call.
           */
          @Override public MonetaryAmount getPrimaryCmsnPayableAmount( )  { return getItemStateInternalDelegate().getPrimaryCmsnPayableAmount(); }
          @Override public void setPrimaryCmsnPayableAmount( MonetaryAmount param )  { getItemStateInternalDelegate().setPrimaryCmsnPayableAmount( param ); }
          @Override public BigDecimal getPrimaryCmsnPayableAmount_amt( )  { return getItemStateInternalDelegate().getPrimaryCmsnPayableAmount_amt(); }
          @Override public void setPrimaryCmsnPayableAmount_amt( BigDecimal param )  { getItemStateInternalDelegate().setPrimaryCmsnPayableAmount_amt( param ); }
          @Override public Currency getPrimaryCmsnPayableAmount_cur( )  { return getItemStateInternalDelegate().getPrimaryCmsnPayableAmount_cur(); }
          @Override public void setPrimaryCmsnPayableAmount_cur( Currency param )  { getItemStateInternalDelegate().setPrimaryCmsnPayableAmount_cur( param ); }
          @Override public MonetaryAmount getPrimaryCommissionAmount( )  { return getItemStateInternalDelegate().getPrimaryCommissionAmount(); }
          @Override public void setPrimaryCommissionAmount( MonetaryAmount param )  { getItemStateInternalDelegate().setPrimaryCommissionAmount( param ); }
          @Override public BigDecimal getPrimaryCommissionAmount_amt( )  { return getItemStateInternalDelegate().getPrimaryCommissionAmount_amt(); }
          @Override public void setPrimaryCommissionAmount_amt( BigDecimal param )  { getItemStateInternalDelegate().setPrimaryCommissionAmount_amt( param ); }
          @Override public Currency getPrimaryCommissionAmount_cur( )  { return getItemStateInternalDelegate().getPrimaryCommissionAmount_cur(); }
          @Override public void setPrimaryCommissionAmount_cur( Currency param )  { getItemStateInternalDelegate().setPrimaryCommissionAmount_cur( param ); }
          @Override public MonetaryAmount getPrimaryWrittenOffCommission( )  { return getItemStateInternalDelegate().getPrimaryWrittenOffCommission(); }
          @Override public void setPrimaryWrittenOffCommission( MonetaryAmount param )  { getItemStateInternalDelegate().setPrimaryWrittenOffCommission( param ); }
          @Override public BigDecimal getPrimaryWrittenOffCommission_amt( )  { return getItemStateInternalDelegate().getPrimaryWrittenOffCommission_amt(); }
          @Override public void setPrimaryWrittenOffCommission_amt( BigDecimal param )  { getItemStateInternalDelegate().setPrimaryWrittenOffCommission_amt( param ); }
          @Override public Currency getPrimaryWrittenOffCommission_cur( )  { return getItemStateInternalDelegate().getPrimaryWrittenOffCommission_cur(); }
          @Override public void setPrimaryWrittenOffCommission_cur( Currency param )  { getItemStateInternalDelegate().setPrimaryWrittenOffCommission_cur( param ); }
          /**
           * Promised commission follows the same get and set pattern through the ItemState
           * delegate.
           */
          @Override public MonetaryAmount getPromisedCommission( )  { return getItemStateInternalDelegate().getPromisedCommission(); }
          @Override public void setPromisedCommission( MonetaryAmount param )  { getItemStateInternalDelegate().setPromisedCommission( param ); }
          @Override public BigDecimal getPromisedCommission_amt( )  { return getItemStateInternalDelegate().getPromisedCommission_amt(); }
          @Override public void setPromisedCommission_amt( BigDecimal param )  { getItemStateInternalDelegate().setPromisedCommission_amt( param ); }
          @Override public Currency getPromisedCommission_cur( )  { return getItemStateInternalDelegate().getPromisedCommission_cur(); }
          @Override public void setPromisedCommission_cur( Currency param )  { getItemStateInternalDelegate().setPromisedCommission_cur( param ); }
          /**
           * The promised and paid amount is forwarded the same way. This class does not derive it
           * from the paid or promised figures.
           */
          @Override public MonetaryAmount getPromisedAndPaidAmount( )  { return getItemStateInternalDelegate().getPromisedAndPaidAmount(); }
          @Override public void setPromisedAndPaidAmount( MonetaryAmount param )  { getItemStateInternalDelegate().setPromisedAndPaidAmount( param ); }
          @Override public BigDecimal getPromisedAndPaidAmount_amt( )  { return getItemStateInternalDelegate().getPromisedAndPaidAmount_amt(); }
          @Override public void setPromisedAndPaidAmount_amt( BigDecimal param )  { getItemStateInternalDelegate().setPromisedAndPaidAmount_amt( param ); }
          @Override public Currency getPromisedAndPaidAmount_cur( )  { return getItemStateInternalDelegate().getPromisedAndPaidAmount_cur(); }
          @Override public void setPromisedAndPaidAmount_cur( Currency param )  { getItemStateInternalDelegate().setPromisedAndPaidAmount_cur( param ); }
          /**
           * Line item number is forwarded like the amounts; a null Integer passes through
           * unchanged.
           */
          @Override public Integer getLineItemNumber( )  { return getItemStateInternalDelegate().getLineItemNumber(); }
          @Override public void setLineItemNumber( Integer param )  { getItemStateInternalDelegate().setLineItemNumber( param ); }
          /**
           * sync fetches the delegate itself and casts it to ItemState rather than using
           * getItemStateInternalDelegate, so only the public type is needed. The argument is
           * passed on as is.
           */
          @Override public void sync( ItemState param )  { ((ItemState) super.getEntityDelegate( ItemState.class )).sync( param ); }
          /** InCurrencySilo and/or its subtypes 'implements' InCurrencySiloInternal. */
          private InCurrencySiloInternal getInCurrencySiloInternalDelegate() { return (InCurrencySiloInternal) super.getEntityDelegate( InCurrencySilo.class );}
          /**
           * Currency goes to the InCurrencySilo delegate and is separate from PaidAmount_cur, so
           * in this class setting one does not change the other.
           */
          @Override public Currency getCurrency( )  { return getInCurrencySiloInternalDelegate().getCurrency(); }
          @Override public void setCurrency( Currency param )  { getInCurrencySiloInternalDelegate().setCurrency( param ); }
          /**
           * Hands the property map to the InCurrencySilo delegate as is; this proxy adds no
           * handling of its own before SOAP population.
           */
          @Override public void beforeSOAPPopulate( Map<IPropertyInfo, Object> kwargs )  { getInCurrencySiloInternalDelegate().beforeSOAPPopulate( kwargs ); }

}
