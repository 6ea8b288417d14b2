package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.Charge;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.pl.persistence.core.Key;

/**
 * Internal interface of the ChargeReversal entity.
 */
public interface ChargeReversalInternalStubI extends ChargeReversalStubI, NotInCurrencySiloInternal, ApprovableInternal,
                                                     RetireableInternal
{
   /**
    *
    * @param value The new value for the Charge property
    */
   public void setCharge(Charge value);

  /**
    * Retrieves the foreign key column used for the ChargeID link.
    * 
    * @return The value of ChargeID
    */
   public Key getChargeID();
 /**
    * Sets the foreign key column representing the ChargeID link.
    * 
    * @param value The new value for ChargeID
    */
   public void setChargeID(Key value);

  /**
    * Add a new instance of <code>ChrgRvslApprActivity</code> to the <code>ActivitiesCreatedByAppr</code>
    * array property.
    * 
    * @param element The new element to add to <code>ActivitiesCreatedByAppr</code>.
    */
   public void addToActivitiesCreatedByAppr(ChrgRvslApprActivity element);

 /**
    * Remove an existing instance of <code>ChrgRvslApprActivity</code> from the <code>ActivitiesCreatedByAppr</code>
    * array property.
    * 
    * @param element The element to be removed from <code>ActivitiesCreatedByAppr</code>.
    */
   public void removeFromActivitiesCreatedByAppr(ChrgRvslApprActivity element);

 /**
    * Retrieves the <code>ChrgRvslApprActivity</code> in the <code>ActivitiesCreatedByAppr</code>
    * array property associated with the given property.
    * 
    * @param prop identifies the associative property to look up.
    * 
    * @return the matching element of the <code>ActivitiesCreatedByAppr</code> array
    */
   @Override
   public ChrgRvslApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo prop);

}
