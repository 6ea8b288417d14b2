/*
 * Adds setters and Key-based accessors for a credit reversal's Credit link to CreditReversalStubI,
 * plus add, remove and by-status lookup on its approval-created activities. CreditReversalStub
 * implements this interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.Credit;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.pl.persistence.core.Key;

public interface CreditReversalInternalStubI extends CreditReversalStubI, NotInCurrencySiloInternal, ApprovableInternal, RetireableInternal {

			public void setLoadCommandID (Long value);

				public void setCredit (Credit value);

				/**
				 * Exposes the same link as setCredit, seen as its Key. CreditReversalStub reads
				 * and writes both through CREDIT_PROP.
				 */
				public Key getCreditID ();
		public void setCreditID (Key value);


					public void addToActivitiesCreatedByAppr (CreditReversalApprActivity value);

		public  void removeFromActivitiesCreatedByAppr (CreditReversalApprActivity value);

	public CreditReversalApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property);

}
