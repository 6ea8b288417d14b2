/*
 * Copies field values from another payment receipt onto this receipt's owner by reflection. Only
 * explicit datamodel properties that are not denormalized are copied. The amount is left untouched
 * when the two amounts are equal ignoring scale.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.PaymentReceiptStub;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.payment.entity.PaymentReceipt;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.lang.reflect.IPropertyAccessor;

public class PaymentReceiptImpl extends PaymentReceiptStub implements PaymentReceiptInternal {

  public PaymentReceiptImpl(PaymentReceipt owner) {
    super(owner);
  }

  public void sync(PaymentReceipt other) {
    Iterable<IEntityPropertyInfo> properties =
        Iterables.filter(TYPE.get().getTypeInfo().getProperties(), IEntityPropertyInfo.class);
    // The amount property's name is resolved for the owner's runtime type, so subtypes match on
    // the right name.
    String amountPropertyName = AMOUNT_DYNPROP.get(getOwner().getIntrinsicType()).getName();
    for (IEntityPropertyInfo property : properties) {
      // If the amounts are equal apart from scale, such as 5.0 and 5.00, the existing amount stays
      // as it is.
      if (shouldSyncProperty(property) && !shouldSkipAmountProperty(other, property, amountPropertyName)) {
        IPropertyAccessor accessor = property.getAccessor();
        // Reads each value from the other receipt and writes it to this receipt's owner entity.
        accessor.setValue(getOwner(), accessor.getValue(other));
      }
    }
  }

  private boolean shouldSyncProperty(IEntityPropertyInfo property) {
    return EntityUtil.isExplicitDatamodelProperty(property) && !InternalMethods.asIEntityPropInfoInternal(property).isDenorm();
  }

  private boolean shouldSkipAmountProperty(PaymentReceipt other, IEntityPropertyInfo property, String amountPropertyName) {
    return isPropertyAmount(property, amountPropertyName) && isAmountSame(other);
  }

  private boolean isPropertyAmount(IEntityPropertyInfo property, String amountPropertyName) {
    return property instanceof IMonetaryAmountPropertyInfo &&
           property.getName().equals(amountPropertyName);
  }

  private boolean isAmountSame(PaymentReceipt other) {
    return MonetaryAmountsInternal.isEqualIgnoringScale(other.getAmount(), getAmount());
  }
}
