/*
 * Root proxy for billing instructions. Column, typekey and array properties are read and written
 * through the inherited field accessors, using the property references declared in
 * BillingInstructionStubI. Validation and currency calls are forwarded instead to delegate
 * objects, which are looked up by interface class through getEntityDelegate. The lookup happens on
 * every call, and this class keeps no delegate in a field. The account and policy billing
 * instruction stubs build on this class through their Impl classes.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Map;

public abstract class BillingInstructionStub extends AbstractEditableBeanProxy implements BillingInstructionInternalStubI {

  /**
   * Reads the subtype typekey; the matching setter is exposed only on the internal interface.
   */
  public BillingInstruction getSubtype() {
    return (BillingInstruction) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(BillingInstruction value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean, and a null value passes through the cast unchanged.
   */
  public Boolean isExecuted() {
    return (Boolean) getFieldValue(EXECUTED_PROP.get());
  }

  public void setExecuted(Boolean value) {
    setFieldValue(EXECUTED_PROP.get(), value);
  }

  /**
   * Description is read and written through the ForCodegen accessor pair rather than getFieldValue
   * and setFieldValue.
   */
  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  /**
   * Returns the whole Charges array as it is stored; membership changes go through addToCharges
   * and removeFromCharges.
   */
  public Charge[] getCharges() {
    return (Charge[]) (Charge[]) getFieldValue(CHARGES_PROP.get());
  }

  /**
   * The cast to IArrayPropertyInfo matches the ArrayPropertyInfoCache that CHARGES_PROP was built
   * from.
   */
  public void addToCharges(Charge toAdd) {
    addArrayElement((IArrayPropertyInfo) CHARGES_PROP.get(), toAdd);
  }

  public void removeFromCharges(Charge toRemove) {
    removeArrayElement((IArrayPropertyInfo) CHARGES_PROP.get(), toRemove);
  }

  /**
   * This method and each reject method below fetch the Validatable delegate and forward their
   * arguments unchanged, so the delegate alone decides how null arguments behave.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  public void rejectSubFieldWithFlowStep(KeyableBean bean, String fieldName, ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull, String actcheckerFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, fieldName, level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull, actcheckerFlowStep);
  }

  public void reject(ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull);
  }

  public void rejectField(String fieldName, ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(fieldName, level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull);
  }

  public void rejectSubField(KeyableBean bean, String fieldName, ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(bean, fieldName, level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull);
  }

  public void rejectWithFlowStep(ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull, String actcheckerFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull, actcheckerFlowStep);
  }

  public void rejectFieldWithFlowStep(String fieldName, ValidationLevel level, String messageKey, ValidationLevel otherMinimumLevelOrNull, String otherMessageKeyOrNull, String actcheckerFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldName, level, messageKey, otherMinimumLevelOrNull, otherMessageKeyOrNull, actcheckerFlowStep);
  }

  /**
   * Casts the same Validatable delegate to ValidatableInternal to reach validate, which the public
   * interface lacks; setValidationResult below does the same.
   */
  public ValidationResult validate() {
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(ValidationResult value) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(value);
  }

  /**
   * Currency is read through the InCurrencySilo delegate, not through CURRENCY_PROP, and
   * setCurrency below writes through that delegate too.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency c) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(c);
  }

  /**
   * Hands the property-to-value map to the currency delegate before SOAP population.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }

}
