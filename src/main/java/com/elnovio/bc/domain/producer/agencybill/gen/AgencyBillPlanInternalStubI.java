/*
 * Adds internal setters for four money-valued thresholds of the AgencyBillPlan entity, each split
 * into an amount part and a currency part. These sit on top of the plan, currency-silo and public
 * stub interfaces it extends.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Internal access API for bean delegates in the base bean layer of the entity AgencyBillPlan
 */
public interface AgencyBillPlanInternalStubI extends InCurrencySiloInternal, PlanInternal, AgencyBillPlanStubI {
	/**
	 * Each threshold is written in two separate calls, a BigDecimal amount and a Currency, rather
	 * than as a single money value.
	 */
	public void setNetThresholdForSuppressingStmt_amt(BigDecimal value);
	public void setNetThresholdForSuppressingStmt_cur(Currency currency);

	public void setClearCommisionThreshold_amt(BigDecimal value);
	public void setClearCommisionThreshold_cur(Currency currency);

	public void setClearGrossThreshold_amt(BigDecimal value);
	public void setClearGrossThreshold_cur(Currency currency);

	public void setProducerWriteoffThreshold_amt(BigDecimal value);
	public void setProducerWriteoffThreshold_cur(Currency currency);

}
