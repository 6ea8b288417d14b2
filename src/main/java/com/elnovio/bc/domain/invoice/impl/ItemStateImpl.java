/*
 * Copies one item state's persisted data model properties onto another, and guards the line item
 * number against being overwritten once it has a value.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.invoice.gen.ItemStateStub;
import com.elnovio.bc.domain.invoice.gen.ItemStateStubI;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.invoice.entity.ItemState;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyAccessor;

public class ItemStateImpl
    extends ItemStateStub
    implements ItemStateInternal {

  public ItemStateImpl(ItemState owner) {
    super(owner);
  }

  /**
   * Copies each IEntityPropertyInfo property of the ItemState type from other onto this state's
   * owner; properties of any other kind are filtered out before the loop.
   */
  @Override
  public void sync(ItemState other) {
    for (IEntityPropertyInfo property : Iterables.filter(ItemStateStubI.TYPE.get().getTypeInfo().getProperties(), IEntityPropertyInfo.class)) {
      // Only explicit data model properties that are not denormalized are copied, so the target's
      // own denormalized values are left alone.
      if (shouldSyncProperty(property)) {
        IPropertyAccessor accessor = property.getAccessor();
        accessor.setValue(getOwner(), accessor.getValue(other));
      }
    }
  }

  /**
   * Setting a number when none is set works, and so does clearing with null; replacing a set value
   * throws, e.g. current 3 and new 5.
   */
  @Override
  public void setLineItemNumber(Integer value) {
    if (getLineItemNumber() != null && value != null) {
      throw new IllegalStateException("Cannot initialize line item number " + value + 
          " on invoice item state " + this + " because it already has line item number " + getLineItemNumber());
    }
    super.setLineItemNumber(value);
  }

  /**
   * Both conditions must hold: the property is declared explicitly in the data model and is not
   * marked denorm.
   */
  private boolean shouldSyncProperty(IEntityPropertyInfo property) {
    return EntityUtil.isExplicitDatamodelProperty(property) && !InternalMethods.asIEntityPropInfoInternal(property).isDenorm();
  }

  @Override
  public String toString() {
    return "ItemStateImpl: { " + getDisplayName() + " }";
  }

}
