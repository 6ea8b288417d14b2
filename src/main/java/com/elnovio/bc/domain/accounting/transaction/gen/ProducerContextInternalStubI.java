/*
 * Widens the producer-context contract with write access by combining ProducerContextStubI with
 * the internal currency-silo, transaction-context and retireable interfaces. It declares accessors
 * for ten links, from ChargeCommission to Statement. Each link has four members: a getter and
 * setter for the entity, and a getter and setter for its Key. In ProducerContextStub both setters
 * of a pair write the same link property, so a caller can set a link either by object or by ID.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.typekey.ProducerContext;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.persistence.core.Key;

/**
 * Subtype and LoadCommandID have only getters in ProducerContextStubI, so the two setters below
 * are what make them writable through this internal view.
 */
public interface ProducerContextInternalStubI
  extends InCurrencySiloInternal, ProducerContextStubI, TransactionContextInternal, RetireableInternal
{
  public void setSubtype(
    ProducerContext $value );
  public void setLoadCommandID(
    Long $value );
    
    /**
     * ProducerContextStub answers getChargeCommission through getFieldValue, while
     * getChargeCommissionID reads the raw value of the same link and casts it to Key.
     */
    public ChargeCommission getChargeCommission();
  public void setChargeCommission(
    ChargeCommission $value );
  public Key getChargeCommissionID();
 
  /**
   * Writes the same property as setChargeCommission, so whichever of the two is called last
   * decides the stored link.
   */
  public void setChargeCommissionID(
    Key $value );
    
    public BasePaymentItem getDistItem();
  public void setDistItem(
    BasePaymentItem $value );
  public Key getDistItemID();
 
  public void setDistItemID(
    Key $value );
    
    public ChargeWrittenOff getChargeWrittenOff();
  public void setChargeWrittenOff(
    ChargeWrittenOff $value );
  public Key getChargeWrittenOffID();
 
  public void setChargeWrittenOffID(
    Key $value );
    
    public InvoiceItem getInvoiceItem();
  public void setInvoiceItem(
    InvoiceItem $value );
  public Key getInvoiceItemID();
 
  public void setInvoiceItemID(
    Key $value );
    
    public PolicyCommission getPolicyCommission();
  public void setPolicyCommission(
    PolicyCommission $value );
  public Key getPolicyCommissionID();
 
  public void setPolicyCommissionID(
    Key $value );
    
    public Producer getProducer();
  public void setProducer(
    Producer $value );
  public Key getProducerID();
 
  public void setProducerID(
    Key $value );
    
    public ProducerCode getProducerCode();
  public void setProducerCode(
    ProducerCode $value );
  public Key getProducerCodeID();
 
  public void setProducerCodeID(
    Key $value );
    
    public ProducerPayment getProducerPayment();
  public void setProducerPayment(
    ProducerPayment $value );
  public Key getProducerPaymentID();
 
  public void setProducerPaymentID(
    Key $value );
    
    /**
     * The link is typed as ProducerTransaction, so through these accessors a context can point
     * only at a ProducerTransaction.
     */
    public ProducerTransaction getTransaction();
  public void setTransaction(
    ProducerTransaction $value );
  public Key getTransactionID();
 
  public void setTransactionID(
    Key $value );
    
    public ProducerStatement getStatement();
  public void setStatement(
    ProducerStatement $value );
  public Key getStatementID();
 
  public void setStatementID(
    Key $value );
}
