/*
 * Internal accessors for advance commission payments layered over the public stub interface and
 * the delayed payment internals. They cover the Expired flag and adding, removing and looking up
 * activities in the created-by-approval array.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.activity.entity.AdvcCmsnApprActivity;

public interface AdvanceCmsnPaymentInternalStubI extends AdvanceCmsnPaymentStubI, DelayedCmsnPaymentInternal {
   /**
    * Boxed Boolean, so callers must allow for null when the column was never set.
    */
   Boolean isExpired();

   void setExpired( Boolean value );

   void addToActivitiesCreatedByAppr( AdvcCmsnApprActivity value );

   void removeFromActivitiesCreatedByAppr( AdvcCmsnApprActivity value );

   AdvcCmsnApprActivity getActivitiesCreatedByApprByStatus( IAssociativeArrayPropertyInfo property );
}
