/*
 * Adds the internal write surface to the Credit entity: setters for load command ID and amount,
 * and Key-based accessors for the account, unapplied fund and reversed-link references. It also
 * adds add, remove and by-status lookup on the approval-created activity array, and joins the
 * silo, reversible, approvable, retireable and validatable internal contracts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.accounting.entity.Credit;
import gw.bc.activity.entity.CreditApprActivity;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CreditInternalStubI extends CreditStubI, InCurrencySiloInternal, ReversibleInternal, ApprovableInternal, RetireableInternal, ValidatableInternal {

			public void setLoadCommandID (Long value);

				public Key getAccountID ();
		public void setAccountID (Key value);

				public Key getUnappliedFundID ();
		public void setUnappliedFundID (Key value);

				/**
				 * Amount is written as two parts, a BigDecimal quantity and a Currency, each
				 * through its own setter.
				 */
				public void setAmount_amt (BigDecimal value);

				public void setAmount_cur (Currency value);

				public void addToActivitiesCreatedByAppr (CreditApprActivity value);

		public  void removeFromActivitiesCreatedByAppr (CreditApprActivity value);

	public CreditApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property);

	public void setReversedLink (Credit value);

				public Key getReversedLinkID ();
		public void setReversedLinkID (Key value);

}
