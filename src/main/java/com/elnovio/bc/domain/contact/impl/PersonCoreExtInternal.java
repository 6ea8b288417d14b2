package com.elnovio.bc.domain.contact.impl;

import com.elnovio.pl.domain.contact.impl.PersonInternal;

import gw.bc.contact.entity.PersonCoreExt;

/*
* This is the internal interface for the BC entity extension class PersonCoreExt.
*/
public interface PersonCoreExtInternal extends PersonCoreExtInternalMethods, PersonInternal, PersonCoreExt {

}
