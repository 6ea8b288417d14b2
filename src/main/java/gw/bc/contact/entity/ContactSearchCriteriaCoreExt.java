/*
 * Joins the extension methods for contact search criteria with the base ContactSearchCriteria
 * entity into one interface type.
 */
package gw.bc.contact.entity;

import com.elnovio.bc.domain.contact.impl.ContactSearchCriteriaCoreExtMethods;

import gw.pl.contact.entity.ContactSearchCriteria;

public interface ContactSearchCriteriaCoreExt extends ContactSearchCriteriaCoreExtMethods, gw.pl.contact.entity.ContactSearchCriteria {
}
