/*
 * Joins the address extension methods and the base Address entity into one interface type.
 */
package gw.bc.contact.entity;

import com.elnovio.bc.domain.contact.impl.AddressCoreExtMethods;

import gw.pl.contact.entity.Address;

public interface AddressCoreExt extends AddressCoreExtMethods, gw.pl.contact.entity.Address {
}
