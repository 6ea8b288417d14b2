/*
 * Executes a payment money record that modifies an earlier one. If the payment instrument or
 * amount differs from the original, the modifying money is executed as new money and the original
 * is reversed. Otherwise the original is synced from the modifying money, its dist is repointed to
 * the original, and the modifying record is removed. A separate check compares every entity
 * property of direct bill money against the original, skipping bookkeeping fields, to report
 * whether anything changed. Both paths rely on the inherited moneyToExecute and
 * getMoneyBeingModified.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableIterator;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntityPropertyInfos;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.util.StringUtil;

import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public class ModifyingPaymentMoneyExecutor extends ModifyingMoneyExecutor<PaymentMoneyReceived>
{
  public ModifyingPaymentMoneyExecutor( PaymentMoneyReceived moneyToExecute )
  {
    super( moneyToExecute );
  }

  @Override
  public void execute()
  {
    // Executing the same modifying money twice fails with an IllegalStateException.
    Preconditions.checkState(!moneyToExecute.isExecuted(),
                             "PaymentMoneyReceived: %s has already been executed.", this);
    // The new money is executed before the original is reversed, so that something replaces the
    // original once it is reversed.
    if
        ( shouldReverseOriginalMoney() ) {
          executeAsNewMoney();
          reverseOriginalMoney();
        }
        else
        {
          // With the same instrument and amount, nothing is reversed and the original record is
          // kept and updated in place.
          takeOriginalMoney();
        }
  }

  public boolean shouldReverseOriginalMoney()
  {
    // Either a different instrument or a different amount forces reversal; a change confined to
    // other fields keeps the original record.
    return paymentMethodChanged() || paymentAmountChanged();
  }


  private void takeOriginalMoney()
  {
    PaymentMoneyReceived moneyBeingModified = getMoneyBeingModified();
    BaseDist distBeingExecuted = moneyToExecute.getBaseDist();
    // The original is synced from the modifying money before the modifying record is removed
    // below, so its values are kept.
    InternalMethods.asBaseMoneyReceivedInternal(moneyBeingModified).syncMoney(moneyToExecute);
    if (distBeingExecuted != null)
    {
      // The dist is repointed to the original so it does not reference the record removed next; a
      // null dist is simply skipped.
      distBeingExecuted.setBaseMoneyReceived(moneyBeingModified);
    }
    moneyToExecute.remove();
  }

  private boolean paymentMethodChanged()
  {
    return !getMoneyToExecute().getPaymentInstrument().equals(getMoneyBeingModified().getPaymentInstrument());
  }

  private boolean paymentAmountChanged()
  {
    // Scale is ignored, so 100.0 and 100.00 count as the same amount and do not force a reversal.
    return MonetaryAmountsInternal.isNotEqualIgnoringScale(moneyToExecute.getAmount(), getMoneyBeingModified().getAmount());
  }

  /**
   * Default impl. of modifying attrributes bag.
   *
   * @return true if money has changes from the original money.
   */
  public boolean isMoneyRcvdChangedFromOriginalForModifyingPurposes()
  {

    // Only direct bill money is supported; any other subtype fails with the localized agency bill
    // error.
    Preconditions.checkState(moneyToExecute instanceof DirectBillMoneyRcvd, BCDisplayKeys.Java_ModifyingDirectMoney_ErrorIfAgencyBill);
    // Money that has already been executed is always reported as changed, without comparing
    // properties.
    if (moneyToExecute.isExecuted())
    {
      return true;
    }
    // The ignore set is rebuilt on every call; properties are taken from the original's type and
    // the first difference ends the scan.
    Set<IEntityPropertyInfo> internalFields = getFieldsToIgnore();
    Iterator<IEntityPropInfoInternal> iter = getMoneyBeingModified().getIntrinsicType().getEntityProperties();
    while (iter.hasNext())
    {
      IEntityPropertyInfo property = iter.next();
      if (!internalFields.contains(property))
      {
        if (!propertyValuesAreEqual(property))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds the properties excluded from comparison: editable retireable fields resolved on the
   * direct bill type, monetary amount subnodes, load command ID, base dist, subtype, the link to
   * the money being modified, applied date and currency.
   */
  private Set<IEntityPropertyInfo> getFieldsToIgnore()
  {
    Set<IEntityPropertyInfo> fieldsToIgnore = Sets.newHashSet();
    for (DynamicEntityPropertyInfoReference<?> internalField : RetireableInternal.EDITABLE_RETIREABLE_FIELDS)
    {
      fieldsToIgnore.add(internalField.get(DirectBillMoneyRcvd.TYPE.get()));
    }
    UnmodifiableIterator<IEntityPropInfoInternal> monetarySubnodeProperties = Iterators.filter(getMoneyBeingModified().getIntrinsicType().getEntityProperties(), BCEntityPropertyInfos.IS_MONETARY_AMOUNT_SUBNODE);
    fieldsToIgnore.addAll(Lists.newArrayList(monetarySubnodeProperties));
    fieldsToIgnore.add(DirectBillMoneyRcvd.LOADCOMMANDID_PROP.get());
    fieldsToIgnore.add(DirectBillMoneyRcvd.BASEDIST_PROP.get());
    // The subtype property is resolved against the modifying money's own type, not the fixed
    // direct bill type.
    fieldsToIgnore.add(DirectBillMoneyRcvd.SUBTYPE_DYNPROP.get(moneyToExecute.getIntrinsicType()));
    fieldsToIgnore.add(DirectBillMoneyRcvd.MONEYBEINGMODIFIED_PROP.get());
    fieldsToIgnore.add(DirectBillMoneyRcvd.APPLIEDDATE_PROP.get());
    fieldsToIgnore.add(DirectBillMoneyRcvd.CURRENCY_PROP.get());
    return fieldsToIgnore;
  }


  /**
   * Dispatches on the kind of property: arrays, then links, then strings, then any other column.
   */
  private boolean propertyValuesAreEqual(IEntityPropertyInfo property)
  {
    if (com.elnovio.pl.system.internal.InternalMethods.asIQueryablePropertyInfoInternal(property).isArray())
    {
      // Array properties are not compared; they are logged at debug level and treated as equal.
      PLLoggerCategory.APPLICATION.debug(BCDisplayKeys.Java_ModifyingDirectMoney_ArrayProperty.localize(property.getName()));
      return true;
    }
    if (com.elnovio.pl.system.internal.InternalMethods.asIQueryablePropertyInfoInternal(property).isLink())
    {

      if (com.elnovio.pl.system.internal.InternalMethods.asIEntityPropInfoInternal(property).asLink().isVirtual())
      {
        // Virtual links are not compared either and count as equal.
        PLLoggerCategory.APPLICATION.debug(BCDisplayKeys.Java_ModifyingDirectMoney_VirtualProperty.localize(property.getName()));
        return true;
      }
      else
      {
        // Non-virtual links are compared by the ID of the referenced bean, not by bean identity.
        return isForeignKeyIDEqual(property);
      }
    }
    if (JavaTypes.STRING().equals(property.getFeatureType()))
    {
      return isStringEqual(property);
    }
    return isColumnEqual(property);

  }

  private boolean isForeignKeyIDEqual(IEntityPropertyInfo property)
  {
    KeyableBean modifiedBean = (KeyableBean) property.getAccessor().getValue(moneyToExecute);
    Key modifiedID = modifiedBean == null ? null : modifiedBean.getID();
    KeyableBean originalBean = (KeyableBean) property.getAccessor().getValue(getMoneyBeingModified());
    Key originalID = originalBean == null ? null : originalBean.getID();
    // Two null references are equal; a null and a non-null reference are different.
    return (modifiedID == null && originalID == null) ||
           (modifiedID != null && modifiedID.equals(originalID));
  }

  private boolean isStringEqual(IEntityPropertyInfo property)
  {
    String modifiedMoneyString = (String) property.getAccessor().getValue(moneyToExecute);
    String originalMoneyString = (String) property.getAccessor().getValue(getMoneyBeingModified());
    // Strings differing only in line separators, such as "a\r\nb" and "a\nb", count as equal.
    return StringUtil.equalsIgnoreLineSeparatorDifferences(modifiedMoneyString, originalMoneyString);
  }

  private boolean isColumnEqual(IEntityPropertyInfo property)
  {
    Object modifiedMoneyValue = property.getAccessor().getValue(moneyToExecute);
    Object originalMoneyValue = property.getAccessor().getValue(getMoneyBeingModified());
    // ObjectUtils.equals is null-safe, so two null values are equal.
    return ObjectUtils.equals(modifiedMoneyValue, originalMoneyValue);
  }

  private PaymentMoneyReceived getMoneyToExecute()
  {
    return (PaymentMoneyReceived) moneyToExecute;
  }
}
