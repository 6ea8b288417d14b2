/*
 * Joins the activity search criteria entity interface with its internal stub interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.ActivitySearchCriteriaInternalStubI;

import gw.bc.search.entity.ActivitySearchCriteria;

public interface ActivitySearchCriteriaInternal extends ActivitySearchCriteriaInternalStubI, ActivitySearchCriteria {
}
