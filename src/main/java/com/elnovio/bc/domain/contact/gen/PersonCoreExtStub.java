/*
 * Person extension base inheriting PersonImpl and implementing PersonCoreExtInternal, with no
 * members.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.contact.impl.PersonCoreExtInternal;
import com.elnovio.pl.domain.contact.impl.PersonImpl;

public class PersonCoreExtStub extends PersonImpl implements PersonCoreExtInternal {
}
