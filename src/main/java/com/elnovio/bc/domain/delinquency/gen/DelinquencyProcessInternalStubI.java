/*
 * Gives domain code write access to delinquency process properties and Key-level handles on its
 * links. It builds on the public process contract and on the internal views of its currency,
 * assignment, event, retirement and validation supertypes. Collections are changed through paired
 * add and remove methods.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinqProcessDelayedTrigger;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyProcess;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public interface DelinquencyProcessInternalStubI extends InCurrencySiloInternal, DelinquencyProcessStubI, AssignableInternal, EventAwareInternal, RetireableInternal, ValidatableInternal {

    /**
     * The parameter type is the typekey DelinquencyProcess imported from the typekey package, not
     * the entity of the same name.
     */
    public void setSubtype(DelinquencyProcess Subtype);

    public void setLoadCommandID(Long LoadCommandID);

    public void setAccount(Account Account);
    public Key getAccountID();
    public void setAccountID(Key AccountID);

    public void setDelinquencyPlan(DelinquencyPlan DelinquencyPlan);
    public Key getDelinquencyPlanID();
    public void setDelinquencyPlanID(Key DelinquencyPlanID);

    public Key getAssignCAActivityID();
    public void setAssignCAActivityID(Key AssignCAActivityID);

    /**
     * Workflows, process events and delayed triggers each get an add and a remove method taking
     * one element, rather than a setter for the whole array.
     */
    public void addToWorkflows(DelProcessWorkflow arrayElement);
    public void removeFromWorkflows(DelProcessWorkflow arrayElement);

    public DelProcessWorkflow getTopLevelWorkflow();
    public void setTopLevelWorkflow(DelProcessWorkflow TopLevelWorkflow);
    public Key getTopLevelWorkflowID();
    public void setTopLevelWorkflowID(Key TopLevelWorkflowID);

    public void addToProcessEvents(DelinquencyProcessEvent arrayElement);
    public void removeFromProcessEvents(DelinquencyProcessEvent arrayElement);

    /**
     * The current event is exposed both as a DelinquencyProcessEvent entity and as its Key, with a
     * getter and setter for each form.
     */
    public DelinquencyProcessEvent getCurrentEventDenorm();
    public void setCurrentEventDenorm(DelinquencyProcessEvent CurrentEventDenorm);
    public Key getCurrentEventDenormID();
    public void setCurrentEventDenormID(Key CurrentEventDenormID);

    /**
     * The amount can be set whole as a MonetaryAmount or by its two parts, the BigDecimal value
     * and the Currency.
     */
    public void setAmount(MonetaryAmount Amount);

    public void setAmount_amt(BigDecimal Amount);
    public void setAmount_cur(Currency Amount);

    public void setHeldDate(Date HeldDate);

    public void setStartDate(Date StartDate);

    public void setInceptionDate(Date InceptionDate);

    public void addToDelayedTriggers(DelinqProcessDelayedTrigger arrayElement);
    public void removeFromDelayedTriggers(DelinqProcessDelayedTrigger arrayElement);

}
