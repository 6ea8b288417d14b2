/*
 * Entity interface adding the plan's standard cycle close day of month and a DayOfMonthLogic
 * typekey for that close day.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillPlanStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyBillPlan extends AgencyBillPlanStubI
{
    gw.bc.system.typekey.DayOfMonthLogic getStandardCycleCloseDayOfMonthLogic();
    int getStandardCycleCloseDayOfMonth();
}
