/*
 * Concrete person extension class; all behavior comes from PersonCoreExtStub.
 */
package com.elnovio.bc.domain.contact.impl;

import com.elnovio.bc.domain.contact.gen.PersonCoreExtStub;

public class PersonCoreExtImpl extends PersonCoreExtStub {
}
