/*
 * Implements the BaseDist entity's accessors as a proxy that declares no fields of its own. Every
 * getter, setter and array add/remove passes one of the *_PROP property references, resolved with
 * get(), to inherited field-access methods of AbstractEditableRetireableBeanProxy. Reads cast the
 * returned Object to the declared type, so a stored value of another type fails with
 * ClassCastException at the call. Validation and currency calls touch no field here. They are
 * forwarded to delegate objects looked up with getEntityDelegate by interface class, and cast to
 * the internal variants where the call needs them.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.typekey.BaseDist;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Abstract, so a concrete subclass supplies whatever BaseDistInternalStubI requires beyond the
 * methods shown here. The *_PROP constants used below are not declared in this class, so they come
 * from a supertype.
 */
public abstract class BaseDistStub extends AbstractEditableRetireableBeanProxy implements BaseDistInternalStubI
{
  public BaseDist getSubtype()
  {
    // Subtype is stored as a typekey. The unqualified BaseDist in this file is the typekey
    // imported from gw.bc.payment.typekey, not the entity, so methods that take the entity spell
    // out its package.
    return (BaseDist)getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(BaseDist value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public Long getLoadCommandID()
  {
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public BaseDistItem[] getDistItems()
  {
    // Array properties are read whole; the cast requires the stored value to be a BaseDistItem
    // array. Membership changes go through the add/remove pair below, which use the same property
    // reference.
    return (BaseDistItem[])(BaseDistItem[])getFieldValue(DISTITEMS_PROP.get());
  }

  public void addToDistItems(BaseDistItem value)
  {
    // Each array property's add and remove methods narrow the property reference to
    // IArrayPropertyInfo and pass it, with the element, to the inherited addArrayElement or
    // removeArrayElement.
    addArrayElement((IArrayPropertyInfo)DISTITEMS_PROP.get(), value);
  }

  public void removeFromDistItems(BaseDistItem value)
  {
    removeArrayElement((IArrayPropertyInfo)DISTITEMS_PROP.get(), value);
  }

  public BaseDistItem[] getReversedDistItems()
  {
    return (BaseDistItem[])(BaseDistItem[])getFieldValue(REVERSEDDISTITEMS_PROP.get());
  }

  public void addToReversedDistItems(BaseDistItem value)
  {
    addArrayElement((IArrayPropertyInfo)REVERSEDDISTITEMS_PROP.get(), value);
  }

  public void removeFromReversedDistItems(BaseDistItem value)
  {
    removeArrayElement((IArrayPropertyInfo)REVERSEDDISTITEMS_PROP.get(), value);
  }

  /**
   * Non-receivable items use BaseNonReceivableDistItem and their own two properties, active and
   * reversed, parallel to the BaseDistItem arrays above.
   */
  public BaseNonReceivableDistItem[] getNonReceivableDistItems()
  {
    return (BaseNonReceivableDistItem[])(BaseNonReceivableDistItem[])getFieldValue(NONRECEIVABLEDISTITEMS_PROP.get());
  }

  public void addToNonReceivableDistItems(BaseNonReceivableDistItem value)
  {
    addArrayElement((IArrayPropertyInfo)NONRECEIVABLEDISTITEMS_PROP.get(), value);
  }

  public void removeFromNonReceivableDistItems(BaseNonReceivableDistItem value)
  {
    removeArrayElement((IArrayPropertyInfo)NONRECEIVABLEDISTITEMS_PROP.get(), value);
  }

  public BaseNonReceivableDistItem[] getReversedNonReceivableDistItems()
  {
    return (BaseNonReceivableDistItem[])(BaseNonReceivableDistItem[])getFieldValue(REVERSEDNONRECEIVABLEDISTITEMS_PROP.get());
  }

  public void addToReversedNonReceivableDistItems(BaseNonReceivableDistItem value)
  {
    addArrayElement((IArrayPropertyInfo)REVERSEDNONRECEIVABLEDISTITEMS_PROP.get(), value);
  }

  public void removeFromReversedNonReceivableDistItems(BaseNonReceivableDistItem value)
  {
    removeArrayElement((IArrayPropertyInfo)REVERSEDNONRECEIVABLEDISTITEMS_PROP.get(), value);
  }

  public Date getDistributedDate()
  {
    return (Date)getFieldValue(DISTRIBUTEDDATE_PROP.get());
  }

  public void setDistributedDate(Date value)
  {
    setFieldValue(DISTRIBUTEDDATE_PROP.get(), value);
  }

  public Date getReversalDate()
  {
    return (Date)getFieldValue(REVERSALDATE_PROP.get());
  }

  public void setReversalDate(Date value)
  {
    setFieldValue(REVERSALDATE_PROP.get(), value);
  }

  /**
   * The net amount is reachable three ways, each through its own property reference: the combined
   * MonetaryAmount here, and the _amt BigDecimal and _cur Currency below. No setter in this class
   * calls another's setter.
   */
  public MonetaryAmount getNetDistributedToInvoiceItems()
  {
    return (MonetaryAmount)getFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_PROP.get());
  }

  public void setNetDistributedToInvoiceItems(MonetaryAmount value)
  {
    setFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_PROP.get(), value);
  }

  public BigDecimal getNetDistributedToInvoiceItems_amt()
  {
    return (BigDecimal)getFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_AMT_PROP.get());
  }

  public void setNetDistributedToInvoiceItems_amt(BigDecimal value)
  {
    setFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_AMT_PROP.get(), value);
  }

  public Currency getNetDistributedToInvoiceItems_cur()
  {
    return (Currency)getFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_CUR_PROP.get());
  }

  public void setNetDistributedToInvoiceItems_cur(Currency value)
  {
    setFieldValue(NETDISTRIBUTEDTOINVOICEITEMS_CUR_PROP.get(), value);
  }

  /**
   * NetInSuspense repeats the three-accessor layout of NetDistributedToInvoiceItems.
   */
  public MonetaryAmount getNetInSuspense()
  {
    return (MonetaryAmount)getFieldValue(NETINSUSPENSE_PROP.get());
  }

  public void setNetInSuspense(MonetaryAmount value)
  {
    setFieldValue(NETINSUSPENSE_PROP.get(), value);
  }

  public BigDecimal getNetInSuspense_amt()
  {
    return (BigDecimal)getFieldValue(NETINSUSPENSE_AMT_PROP.get());
  }

  public void setNetInSuspense_amt(BigDecimal value)
  {
    setFieldValue(NETINSUSPENSE_AMT_PROP.get(), value);
  }

  public Currency getNetInSuspense_cur()
  {
    return (Currency)getFieldValue(NETINSUSPENSE_CUR_PROP.get());
  }

  public void setNetInSuspense_cur(Currency value)
  {
    setFieldValue(NETINSUSPENSE_CUR_PROP.get(), value);
  }

  public BaseMoneyReceived getBaseMoneyReceived()
  {
    // getFieldValue on this link property is cast to the linked BaseMoneyReceived entity.
    // getBaseMoneyReceivedID reads the same property with getRawFieldValue and casts the result to
    // Key.
    return (BaseMoneyReceived)getFieldValue(BASEMONEYRECEIVED_PROP.get());
  }

  public void setBaseMoneyReceived(BaseMoneyReceived value)
  {
    setFieldValue(BASEMONEYRECEIVED_PROP.get(), value);
  }

  public Key getBaseMoneyReceivedID()
  {
    // Reads the raw stored value of the BaseMoneyReceived link and casts it to Key, so the key
    // comes back without going through the entity getter.
    return (Key)getRawFieldValue(BASEMONEYRECEIVED_PROP.get());
  }

  public void setBaseMoneyReceivedID(Key value)
  {
    // Writes a Key through the same setFieldValue call and property that setBaseMoneyReceived uses
    // with an entity, so both setters replace the one link.
    setFieldValue(BASEMONEYRECEIVED_PROP.get(), value);
  }

  public BaseMoneyReceived[] getBaseMoneyReceiveds()
  {
    return (BaseMoneyReceived[])(BaseMoneyReceived[])getFieldValue(BASEMONEYRECEIVEDS_PROP.get());
  }

  public void addToBaseMoneyReceiveds(BaseMoneyReceived value)
  {
    addArrayElement((IArrayPropertyInfo)BASEMONEYRECEIVEDS_PROP.get(), value);
  }

  public void removeFromBaseMoneyReceiveds(BaseMoneyReceived value)
  {
    removeArrayElement((IArrayPropertyInfo)BASEMONEYRECEIVEDS_PROP.get(), value);
  }

  /**
   * Fully qualified because the name BaseDist in this file is taken by the typekey import. This
   * link refers to a BaseDist entity.
   */
  public gw.bc.payment.entity.BaseDist getDistBeingModified()
  {
    return (gw.bc.payment.entity.BaseDist)getFieldValue(DISTBEINGMODIFIED_PROP.get());
  }

  public void setDistBeingModified(gw.bc.payment.entity.BaseDist value)
  {
    setFieldValue(DISTBEINGMODIFIED_PROP.get(), value);
  }

  public Key getDistBeingModifiedID()
  {
    // Same raw-read pattern as getBaseMoneyReceivedID, applied to the DistBeingModified link.
    return (Key)getRawFieldValue(DISTBEINGMODIFIED_PROP.get());
  }

  public void setDistBeingModifiedID(Key value)
  {
    setFieldValue(DISTBEINGMODIFIED_PROP.get(), value);
  }

  public ValidationResult getValidationResult()
  {
    // Every validation method forwards to the delegate registered for Validatable.class. The stub
    // adds nothing before or after the call, so fields, levels, messages and flow steps reach the
    // delegate unchanged.
    return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
  }

  public void rejectSubFieldWithFlowStep(KeyableBean bean, String field, ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage, String flowStep)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, field, level, message, secondLevel, secondMessage, flowStep);
  }

  public void reject(ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).reject(level, message, secondLevel, secondMessage);
  }

  public void rejectField(String field, ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectField(field, level, message, secondLevel, secondMessage);
  }

  public void rejectSubField(KeyableBean bean, String field, ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(bean, field, level, message, secondLevel, secondMessage);
  }

  public void rejectWithFlowStep(ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage, String flowStep)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, message, secondLevel, secondMessage, flowStep);
  }

  public void rejectFieldWithFlowStep(String field, ValidationLevel level, String message, ValidationLevel secondLevel, String secondMessage, String flowStep)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(field, level, message, secondLevel, secondMessage, flowStep);
  }

  public ValidationResult validate()
  {
    // Casts the Validatable delegate to ValidatableInternal, so that delegate must implement both
    // interfaces. Otherwise validate and setValidationResult throw ClassCastException, while the
    // reject methods, which need only Validatable, still work.
    return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(ValidationResult result)
  {
    ((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(result);
  }

  public Currency getCurrency()
  {
    // Currency is read from the InCurrencySilo delegate, cast to InCurrencySiloInternal, and not
    // through a property reference. It is separate from the NetInSuspense_cur and
    // NetDistributedToInvoiceItems_cur values above.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Hands the property-to-value map to the same InCurrencySiloInternal delegate; the stub itself
   * neither reads nor changes the map.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
}
