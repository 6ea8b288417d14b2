/*
 * Joins the person extension methods and the base Person entity into one interface type.
 */
package gw.bc.contact.entity;

import com.elnovio.bc.domain.contact.impl.PersonCoreExtMethods;

import gw.pl.contact.entity.Person;

public interface PersonCoreExt extends PersonCoreExtMethods, gw.pl.contact.entity.Person {
}
