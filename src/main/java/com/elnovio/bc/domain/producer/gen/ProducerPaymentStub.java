/*
 * Implements the producer payment entity as an editable, retireable bean proxy. Plain columns and
 * links (subtype, LoadCommandID, status, reversal date and reason, producer, reporting group,
 * outgoing payment) are stored by passing property references to the inherited field accessors,
 * with a Key-based getter and setter beside each link. Commission payments form an array that is
 * read whole but changed one element at a time. Validation calls are forwarded to the delegate for
 * Validatable, while currency and SOAP pre-population go to the delegate for InCurrencySilo.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.ProducerPayment;
import gw.bc.producer.typekey.ProducerPaymentStatus;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Date;
import java.util.Map;

public abstract class ProducerPaymentStub extends AbstractEditableRetireableBeanProxy implements ProducerPaymentInternalStubI {
  public ProducerPayment getSubtype(){
    return (ProducerPayment)getFieldValue(SUBTYPE_PROP.get());
  }
  public void setSubtype(ProducerPayment value){
    setFieldValue(SUBTYPE_PROP.get(),value);
  }

  public Long getLoadCommandID(){
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value){
    setFieldValue(LOADCOMMANDID_PROP.get(),value);
  }

  /**
   * Status is stored as given; no check on moving between ProducerPaymentStatus values is made
   * here.
   */
  public ProducerPaymentStatus getStatus(){
    return (ProducerPaymentStatus)getFieldValue(STATUS_PROP.get());
  }
  public void setStatus(ProducerPaymentStatus value){
    setFieldValue(STATUS_PROP.get(),value);
  }

  /**
   * Reversal date and reason are independent fields; setting one neither sets nor clears the
   * other.
   */
  public Date getReversalDate(){
    return (Date)getFieldValue(REVERSALDATE_PROP.get());
  }
  public void setReversalDate(Date value){
    setFieldValue(REVERSALDATE_PROP.get(),value);
  }

  public PaymentReversalReason getReversalReason(){
    return (PaymentReversalReason)getFieldValue(REVERSALREASON_PROP.get());
  }
  public void setReversalReason(PaymentReversalReason value){
    setFieldValue(REVERSALREASON_PROP.get(),value);
  }

  public Producer getProducer(){
    return (Producer)getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(Producer value){
    setFieldValue(PRODUCER_PROP.get(),value);
  }

  /**
   * A raw read of the Producer link returning its Key; the Key setter below writes the same
   * property as setProducer, so the last write wins.
   */
  public Key getProducerID(){
    return (Key)getRawFieldValue(PRODUCER_PROP.get());
  }
  public void setProducerID(Key value){
    setFieldValue(PRODUCER_PROP.get(),value);
  }

  public ReportingGroup getReportingGroup(){
    return (ReportingGroup)getFieldValue(REPORTINGGROUP_PROP.get());
  }
  public void setReportingGroup(ReportingGroup value){
    setFieldValue(REPORTINGGROUP_PROP.get(),value);
  }

  /**
   * Same pattern as the producer link: Key reads and writes go through the reporting group's
   * single link property.
   */
  public Key getReportingGroupID(){
    return (Key)getRawFieldValue(REPORTINGGROUP_PROP.get());
  }
  public void setReportingGroupID(Key value){
    setFieldValue(REPORTINGGROUP_PROP.get(),value);
  }

    public OutgoingProducerPmnt getOutgoingPayment(){
    return (OutgoingProducerPmnt)getFieldValue(OUTGOINGPAYMENT_PROP.get());
  }
    public void setOutgoingPayment(OutgoingProducerPmnt value){
    setFieldValue(OUTGOINGPAYMENT_PROP.get(),value);
  }

  /**
   * The outgoing payment link also has a Key pair that shares its property with the entity
   * accessors above.
   */
  public Key getOutgoingPaymentID(){
    return (Key)getRawFieldValue(OUTGOINGPAYMENT_PROP.get());
  }
  public void setOutgoingPaymentID(Key value){
    setFieldValue(OUTGOINGPAYMENT_PROP.get(),value);
  }

  /**
   * Reads the array in one call; writes happen only element by element through
   * addToCommissionPayment and removeFromCommissionPayment.
   */
  public CommissionPayment[] getCommissionPayment(){
    return (CommissionPayment[])getFieldValue(COMMISSIONPAYMENT_PROP.get());
  }
  
  public void addToCommissionPayment(CommissionPayment value){
    // The reference is cast to IArrayPropertyInfo because addArrayElement and removeArrayElement
    // take array property info.
    addArrayElement((IArrayPropertyInfo)COMMISSIONPAYMENT_PROP.get(),value);
  }
  public void removeFromCommissionPayment(CommissionPayment value){
    removeArrayElement((IArrayPropertyInfo)COMMISSIONPAYMENT_PROP.get(),value);
  }

  public ValidationResult getValidationResult(){
    // Each validation method fetches the Validatable delegate on every call and passes its
    // arguments through unchanged; rejections are recorded by that delegate, not by this proxy.
    return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
  }
  public void rejectSubFieldWithFlowStep(KeyableBean bean, String fieldName, ValidationLevel level, String key, ValidationLevel flowLevel, String condition, String context){
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean,fieldName,level,key,flowLevel,condition,context);
  }
  public void reject(ValidationLevel level, String key, ValidationLevel flowLevel, String condition){
    ((Validatable)getEntityDelegate(Validatable.class)).reject(level,key,flowLevel,condition);
  }
  public void rejectField(String fieldName, ValidationLevel level, String key, ValidationLevel flowLevel, String condition){
    ((Validatable)getEntityDelegate(Validatable.class)).rejectField(fieldName,level,key,flowLevel,condition);
  }
  public void rejectSubField(KeyableBean bean, String fieldName, ValidationLevel level, String key, ValidationLevel flowLevel, String condition){
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(bean,fieldName,level,key,flowLevel,condition);
  }
  public void rejectWithFlowStep(ValidationLevel level, String key, ValidationLevel flowLevel, String condition, String context){
    ((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(level,key,flowLevel,condition,context);
  }
  public void rejectFieldWithFlowStep(String fieldName, ValidationLevel level, String key, ValidationLevel flowLevel, String condition, String context){
    ((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldName,level,key,flowLevel,condition,context);
  }
  public ValidationResult validate(){
    // validate and setValidationResult need the wider ValidatableInternal view of the same
    // delegate; a delegate lacking it makes these two calls throw ClassCastException.
    return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }
  public void setValidationResult(ValidationResult value){
    ((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(value);
  }

  public Currency getCurrency(){
    // Currency is not a field of this proxy but comes from the InCurrencySilo delegate, cast to
    // InCurrencySiloInternal so that setCurrency and beforeSOAPPopulate can be reached.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  public void setCurrency(Currency value){
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  public void beforeSOAPPopulate(Map<IPropertyInfo,Object> modifyMap){
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(modifyMap);
  }

}
