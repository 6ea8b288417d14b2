/*
 * Adds setters and Key-based link accessors to BaseMoneyReceivedStubI. It also combines that
 * interface with the internal currency, retirement and validation interfaces, so one
 * implementation serves all of them.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.typekey.BaseMoneyReceived;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface BaseMoneyReceivedInternalStubI extends InCurrencySiloInternal, BaseMoneyReceivedStubI, RetireableInternal, ValidatableInternal
{

    public void setSubtype(BaseMoneyReceived elem);

    public void setLoadCommandID(Long elem);

    public void setReversalReason(PaymentReversalReason elem);

    public void setBaseDist(BaseDist elem);

    public Key getBaseDistID();

    public void setBaseDistID(Key elem);

    public Key getReportingGroupID();

    public void setReportingGroupID(Key elem);

    public void setAppliedDate(Date elem);

    public void setReversalDate(Date elem);

    /**
     * Fully qualified because BaseMoneyReceived in this file names the imported typekey used by
     * setSubtype. The BaseDist, ReportingGroup and MoneyBeingModified links each get a Key getter
     * and setter alongside.
     */
    public void setMoneyBeingModified(gw.bc.payment.entity.BaseMoneyReceived elem);

    public Key getMoneyBeingModifiedID();

    public void setMoneyBeingModifiedID(Key elem);
}
