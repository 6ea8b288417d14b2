/*
 * Reports whether an agency cycle distribution has work to do: true when it holds at least one
 * dist item or at least one non-receivable dist item, false when both arrays are empty.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.DistributionValidator;

import gw.bc.producer.agencybill.entity.AgencyCycleDist;

public class AgencyBillDistributionValidator implements DistributionValidator {
     AgencyCycleDist _dist;

    public AgencyBillDistributionValidator(AgencyCycleDist dist) {
        _dist = dist;
    }

    public boolean shouldExecuteDistribution() {
       return _dist.getDistItems().length > 0 || _dist.getNonReceivableDistItems().length > 0;
    }
}
