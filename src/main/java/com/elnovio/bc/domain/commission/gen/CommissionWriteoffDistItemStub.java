/*
 * Implements the commission write-off distribution item as an abstract, editable, retireable bean
 * proxy. Each property of its own is read and written through getFieldValue and setFieldValue with
 * the matching property reference, and the untyped stored value is cast to the declared type. Link
 * properties also have ID accessors that read the key with getRawFieldValue. Reversible and
 * currency-silo behaviour is not stored here but forwarded to delegates fetched by interface class
 * through getEntityDelegate.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.typekey.CommissionWriteoffDistItemType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
* The CommissionWriteoffDistItem is the distributed item associated to a commission writeoff.
*/
public abstract class CommissionWriteoffDistItemStub extends AbstractEditableRetireableBeanProxy implements CommissionWriteoffDistItemInternalStubI
{
  // ------------------------------------------------------------ Accessors

  //--- property: LoadCommandID



  public Long getLoadCommandID(){
      // Each getter resolves its property reference with get() on every call and casts the untyped
      // field value; a stored value of another type would fail here with a ClassCastException.
      return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value){
      setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  //--- property: Amount
  public MonetaryAmount getAmount(){
      // Amount is read as a MonetaryAmount through its own property reference, separate from the
      // Amount_amt and Amount_cur references below, which expose a BigDecimal and a Currency.
      return (MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }
  public void setAmount(MonetaryAmount value){
      setFieldValue(AMOUNT_PROP.get(), value);
  }
  //--- property: Amount_amt
  public BigDecimal getAmount_amt(){
      return (BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }
  public void setAmount_amt(BigDecimal value){
      setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }
  //--- property: Amount_cur
  public Currency getAmount_cur(){
      return (Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }
  public void setAmount_cur(Currency value){
      setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }
  //--- property: Type
  public CommissionWriteoffDistItemType getType(){
      return (CommissionWriteoffDistItemType)getFieldValue(TYPE_PROP.get());
  }
  public void setType(CommissionWriteoffDistItemType value){
      setFieldValue(TYPE_PROP.get(), value);
  }
  //--- property: DateWrittenOff
  public Date getDateWrittenOff(){
      return (Date)getFieldValue(DATEWRITTENOFF_PROP.get());
  }
  public void setDateWrittenOff(Date value){
      setFieldValue(DATEWRITTENOFF_PROP.get(), value);
  }
  //--- property: ChargeCommission
  public ChargeCommission getChargeCommission(){
      return (ChargeCommission)getFieldValue(CHARGECOMMISSION_PROP.get());
  }
  public void setChargeCommission(ChargeCommission value){
      setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }
  public Key getChargeCommissionID(){
      // The ID getter reads the raw field value of the same link property that the object getter
      // uses, cast to Key.
      return (Key)getRawFieldValue(CHARGECOMMISSION_PROP.get());
  }
  public void setChargeCommissionID(Key value){
      // The ID setter passes a Key to the same setFieldValue and property as the object setter, so
      // either call replaces the one stored link.
      setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }
  //--- property: InvoiceItem
  public InvoiceItem getInvoiceItem(){
      return (InvoiceItem)getFieldValue(INVOICEITEM_PROP.get());
  }
  public void setInvoiceItem(InvoiceItem value){
      setFieldValue(INVOICEITEM_PROP.get(), value);
  }
  public Key getInvoiceItemID(){
      return (Key)getRawFieldValue(INVOICEITEM_PROP.get());
  }
  public void setInvoiceItemID(Key value){
      setFieldValue(INVOICEITEM_PROP.get(), value);
  }
  //--- property: ChargeWrittenOff
  public ChargeWrittenOff getChargeWrittenOff(){
      return (ChargeWrittenOff)getFieldValue(CHARGEWRITTENOFF_PROP.get());
  }
  public void setChargeWrittenOff(ChargeWrittenOff value){
      setFieldValue(CHARGEWRITTENOFF_PROP.get(), value);
  }
  public Key getChargeWrittenOffID(){
      return (Key)getRawFieldValue(CHARGEWRITTENOFF_PROP.get());
  }
  public void setChargeWrittenOffID(Key value){
      setFieldValue(CHARGEWRITTENOFF_PROP.get(), value);
  }
  //--- property: ReversedCommissionWriteoffDistItem
  public CommissionWriteoffDistItem getReversedCommissionWriteoffDistItem(){
      // Links to another CommissionWriteoffDistItem, the same entity type as this one.
      return (CommissionWriteoffDistItem)getFieldValue(REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get());
  }
  public void setReversedCommissionWriteoffDistItem(CommissionWriteoffDistItem value){
      setFieldValue(REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get(), value);
  }
  public Key getReversedCommissionWriteoffDistItemID(){
      return (Key)getRawFieldValue(REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get());
  }
  public void setReversedCommissionWriteoffDistItemID(Key value){
      setFieldValue(REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get(), value);
  }
  //--- property: CommissionWriteoff
  public CommissionWriteoff getCommissionWriteoff(){
      return (CommissionWriteoff)getFieldValue(COMMISSIONWRITEOFF_PROP.get());
  }
  public void setCommissionWriteoff(CommissionWriteoff value){
      setFieldValue(COMMISSIONWRITEOFF_PROP.get(), value);
  }
  public Key getCommissionWriteoffID(){
      return (Key)getRawFieldValue(COMMISSIONWRITEOFF_PROP.get());
  }
  public void setCommissionWriteoffID(Key value){
      setFieldValue(COMMISSIONWRITEOFF_PROP.get(), value);
  }
  //--- property: CommissionWriteoffDistItemContext
  public CommissionWriteoffDistItemContext getCommissionWriteoffDistItemContext(){
      return (CommissionWriteoffDistItemContext)getFieldValue(COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP.get());
  }
  public void setCommissionWriteoffDistItemContext(CommissionWriteoffDistItemContext value){
      setFieldValue(COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP.get(), value);
  }
  public Key getCommissionWriteoffDistItemContextID(){
      return (Key)getRawFieldValue(COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP.get());
  }
  public void setCommissionWriteoffDistItemContextID(Key value){
      setFieldValue(COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP.get(), value);
  }
  //--- property: Reversed
  public java.lang.Boolean isReversed(){
      // Reversed is not a field of this proxy: both accessors forward to the delegate registered
      // for Reversible.class, viewed as ReversibleInternal.
      return ((ReversibleInternal)getEntityDelegate(Reversible.class)).isReversed();
  }
  public void setReversed(java.lang.Boolean Reversed){
      ((ReversibleInternal)getEntityDelegate(Reversible.class)).setReversed(Reversed);
  }

  // ------------------------- Reversible interface delegates ------------------------

  public boolean canReverse()
  {
      // canReverse and isReversal use the public Reversible view of the delegate, while
      // internalReverse and getReversalInstance cast it to ReversibleInternal; each call fetches
      // the delegate again.
      return ((Reversible)getEntityDelegate(Reversible.class)).canReverse();
  }

  public boolean isReversal()
  {
      return ((Reversible)getEntityDelegate(Reversible.class)).isReversal();
  }

  public Reversible internalReverse()
  {
      // The delegate produces the reversal, and its result is returned unchanged as a Reversible.
      return ((ReversibleInternal)getEntityDelegate(Reversible.class)).internalReverse();
  }

  public Reversible getReversalInstance()
  {
      return ((ReversibleInternal)getEntityDelegate(Reversible.class)).getReversalInstance();
  }

// ---------------------- InCurrencySilo interface delegates -----------------------

  public Currency getCurrency()
  {
      // Currency comes from the InCurrencySilo delegate and is not read from the Amount_cur field
      // here.
      return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency( Currency currency )
  {
      ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Before a SOAP map populates the bean, the property-to-value map is handed to the currency-silo
   * delegate, which may act on it first.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo,Object> mapToBean)
  {
      ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate( mapToBean );
  }

}
