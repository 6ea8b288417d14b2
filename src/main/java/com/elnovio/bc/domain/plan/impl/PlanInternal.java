package com.elnovio.bc.domain.plan.impl;

import com.elnovio.bc.domain.plan.gen.PlanInternalStubI;
import com.elnovio.bc.domain.plan.gen.PlanStubI;
import com.elnovio.bc.util.DateBasedFilter;
import com.elnovio.bc.util.StringBasedFilter;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.plan.entity.Plan;

import java.util.Date;

/**
 * Extension methods for Plan entity readers
 */
public interface PlanInternal extends PlanInternalStubI, Plan {

    /**
     * Effective date must be on or before the reference date. A null expiration and an expiration
     * after the reference date are each added as an OR restriction.
     */
    static DateBasedFilter ACTIVE_FILTER = new DateBasedFilter() {
        public void addFilterRestrictions(TableObject entities, Date referenceDate) {
            entities.getRestriction()
                    .compare(PlanStubI.EFFECTIVEDATE_PROP.get(), Relop.LE_RELOP, referenceDate, true);
            entities.getRestriction().createOrRestriction()
                    .compareEquals(PlanStubI.EXPIRATIONDATE_PROP.get(), null, false);
            entities.getRestriction().createOrRestriction()
                    .compare(PlanStubI.EXPIRATIONDATE_PROP.get(), Relop.GT_RELOP, referenceDate, true);
        }
    };

    /**
     * Expiration must be set and on or before the reference date. This matches isExpiredOn, where
     * a plan is expired on its expiration date itself.
     */
    static DateBasedFilter EXPIRED_FILTER = new DateBasedFilter() {
        public void addFilterRestrictions(TableObject entities, Date referenceDate) {
            entities.getRestriction().
                    compare(PlanStubI.EXPIRATIONDATE_PROP.get(), Relop.NE_RELOP, null, false);
            entities.getRestriction()
                    .compare(PlanStubI.EXPIRATIONDATE_PROP.get(), Relop.LE_RELOP, referenceDate, true);
        }
    };

    /**
     * Name must equal the search string.
     */
    static StringBasedFilter EXACT_NAME_FILTER = new StringBasedFilter() {
        public void addFilterRestrictions(TableObject entities, String searchRequest) {
            entities.getRestriction().compareEquals(PlanStubI.NAME_PROP.get(), searchRequest, true);
        }
    };

    /**
     * Name must contain the search string.
     */
    static StringBasedFilter MATCH_NAME_FILTER = new StringBasedFilter() {
        public void addFilterRestrictions(TableObject entities, String searchRequest) {
            entities.getRestriction().compareContains(PlanStubI.NAME_PROP.get(), searchRequest, true, true);
        }
    };

    public static final class Util {

        /**
         * Add effective and expiration date filters that are valid right now
         */
        public static void addActiveFilterNow(TableObject planTable) {
            // Evaluated against the current time at each call.
            PlanInternal.ACTIVE_FILTER.addFilterRestrictions(planTable, DateTimeUtil.getNow());
        }

    }

    /**
     * Whether the Plan is active on the given date
     */
    boolean isActiveOn (Date onDate);

    /**
     * Whether the Plan is expired on the given date
     */
    boolean isExpiredOn(Date onDate);

    /**
     * Move the Plan down one order, maintaining the uniqueness property
     */
    public void moveDown();

    /**
     * Move the Plan up one order, maintaining the uniqueness property
     */
    public void moveUp();

    /**
     * Set the Name of the plan to the same value in all locales
     */
    void setNameInAllLocales(String name);
}
