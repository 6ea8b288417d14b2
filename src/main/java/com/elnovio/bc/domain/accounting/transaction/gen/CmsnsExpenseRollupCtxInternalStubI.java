/*
 * Internal side of CmsnsExpenseRollupCtx, combining the public contract with the internal
 * currency-silo, transaction-context and editable contracts. It adds the LoadCommandID setter,
 * whose getter is declared in CmsnsExpenseRollupCtxStubI. It also adds entity and Key accessors
 * for the Transaction and CmsnRollupPolicyCommission links.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;
import gw.pl.persistence.core.Key;

public interface CmsnsExpenseRollupCtxInternalStubI extends InCurrencySiloInternal, CmsnsExpenseRollupCtxStubI, TransactionContextInternal, EditableInternal{
public void setLoadCommandID(Long value);
public CmsnsExpenseRollup getTransaction();
public void setTransaction(CmsnsExpenseRollup value);
public Key getTransactionID();
public void setTransactionID(Key value);
public PolicyCommission getCmsnRollupPolicyCommission();
public void setCmsnRollupPolicyCommission(PolicyCommission value);
public Key getCmsnRollupPolicyCommissionID();
public void setCmsnRollupPolicyCommissionID(Key value);
}
