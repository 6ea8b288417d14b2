package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BasePaymentItemImpl;

import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;

/**
 * ProducerCode and ProducerCodeID share the single PRODUCERCODE_PROP field. The three writeoff and
 * context arrays are changed only through add and remove calls.
 */
@SuppressWarnings({"UnusedDeclaration"})
public abstract class AgencyPaymentItemStub extends BasePaymentItemImpl implements AgencyPaymentItemInternalStubI {

  /**
   * Returns the value of the ProducerCode property
   */
  public ProducerCode getProducerCode() {
    return (ProducerCode) getFieldValue(PRODUCERCODE_PROP.get());
  }

  /**
   * Sets the value of the ProducerCode property
   */
  public void setProducerCode(ProducerCode value) {
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }

  /**
   * Returns the value of the ProducerCodeID property
   */
  public Key getProducerCodeID() {
    // Reads the stored key without resolving it to a ProducerCode entity.
    return (Key) getRawFieldValue(PRODUCERCODE_PROP.get());
  }

  /**
   * Sets the value of the ProducerCodeID property
   */
  public void setProducerCodeID(Key value) {
    // Writes the same field as setProducerCode, so the last call of either wins.
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }

  /**
   * Returns the values of the CommissionWriteoffs property
   */
  public ItemCommissionWriteoff[] getCommissionWriteoffs() {
    // Returns the array as held by the field.
    return (ItemCommissionWriteoff[]) (ItemCommissionWriteoff[]) getFieldValue(COMMISSIONWRITEOFFS_PROP.get());
  }

  /**
   * Adds the specified value to the CommissionWriteoffs property
   */
  public void addToCommissionWriteoffs(ItemCommissionWriteoff value) {
    // Goes through the array property rather than the returned array, which is not a live view to
    // edit.
    addArrayElement((IArrayPropertyInfo) COMMISSIONWRITEOFFS_PROP.get(), value);
  }

  /**
   * Removes the specified value from the CommissionWriteoffs property
   */
  public void removeFromCommissionWriteoffs(ItemCommissionWriteoff value) {
    // Removal also goes through the array property, matching the add path.
    removeArrayElement((IArrayPropertyInfo) COMMISSIONWRITEOFFS_PROP.get(), value);
  }

  /**
   * Returns the values of the GrossWriteoffs property
   */
  public ItemGrossWriteoff[] getGrossWriteoffs() {
    return (ItemGrossWriteoff[]) (ItemGrossWriteoff[]) getFieldValue(GROSSWRITEOFFS_PROP.get());
  }

  /**
   * Adds the specified value to the GrossWriteoffs property
   */
  public void addToGrossWriteoffs(ItemGrossWriteoff value) {
    // Same add path as the commission writeoffs, on the gross writeoff array.
    addArrayElement((IArrayPropertyInfo) GROSSWRITEOFFS_PROP.get(), value);
  }

  /**
   * Removes the specified value from the GrossWriteoffs property
   */
  public void removeFromGrossWriteoffs(ItemGrossWriteoff value) {
    removeArrayElement((IArrayPropertyInfo) GROSSWRITEOFFS_PROP.get(), value);
  }

  /**
   * Returns the values of the ChrgePaidFromProdCtxs property
   */
  public ChrgePaidFromProdCtx[] getChrgePaidFromProdCtxs() {
    return (ChrgePaidFromProdCtx[]) (ChrgePaidFromProdCtx[]) getFieldValue(CHRGEPAIDFROMPRODCTXS_PROP.get());
  }

  /**
   * Adds the specified value to the ChrgePaidFromProdCtxs property
   */
  public void addToChrgePaidFromProdCtxs(ChrgePaidFromProdCtx value) {
    // Same add path, on the charge paid context array.
    addArrayElement((IArrayPropertyInfo) CHRGEPAIDFROMPRODCTXS_PROP.get(), value);
  }

  /**
   * Removes the specified value from the ChrgePaidFromProdCtxs property
   */
  public void removeFromChrgePaidFromProdCtxs(ChrgePaidFromProdCtx value) {
    removeArrayElement((IArrayPropertyInfo) CHRGEPAIDFROMPRODCTXS_PROP.get(), value);
  }

}
