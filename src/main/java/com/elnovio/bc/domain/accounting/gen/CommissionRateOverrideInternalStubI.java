/*
 * Adds setters for the subtype, load command ID, role and rate whose getters
 * CommissionRateOverrideStubI declares, and joins the internal silo and retireable contracts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.typekey.CommissionRateOverride;

import java.math.BigDecimal;

public interface CommissionRateOverrideInternalStubI extends CommissionRateOverrideStubI, NotInCurrencySiloInternal, RetireableInternal {

			public void setSubtype (CommissionRateOverride value);

				public void setLoadCommandID (Long value);

				public void setRole (PolicyRole value);

				/**
				 * Rate is a BigDecimal, so the stored value keeps its exact decimal scale.
				 */
				public void setRate (BigDecimal value);

}
