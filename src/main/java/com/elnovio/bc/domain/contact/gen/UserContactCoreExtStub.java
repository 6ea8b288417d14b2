/*
 * User contact extension base: inherits UserContactImpl and uses the same PersonCoreExtInternal
 * interface as persons.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.contact.impl.PersonCoreExtInternal;
import com.elnovio.pl.domain.contact.impl.UserContactImpl;

public class UserContactCoreExtStub extends UserContactImpl implements PersonCoreExtInternal {
}
