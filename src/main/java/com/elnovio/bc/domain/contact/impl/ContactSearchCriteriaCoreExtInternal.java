/*
 * Internal contact search criteria interface that merges the internal extension methods,
 * ContactSearchCriteriaInternal and the public ContactSearchCriteriaCoreExt type, so one reference
 * reaches all three.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.pl.domain.contact.impl.ContactSearchCriteriaInternal;

import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;

@SuppressWarnings({"UnusedDeclaration"})
public interface ContactSearchCriteriaCoreExtInternal extends ContactSearchCriteriaCoreExtInternalMethods, ContactSearchCriteriaInternal, ContactSearchCriteriaCoreExt {

}
