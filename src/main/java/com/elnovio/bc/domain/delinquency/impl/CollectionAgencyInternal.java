/*
 * Joins the public CollectionAgency entity contract with its internal stub interface, so
 * implementations have one type to implement.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.CollectionAgencyInternalStubI;

import gw.bc.delinquency.entity.CollectionAgency;

public interface CollectionAgencyInternal extends CollectionAgencyInternalStubI, CollectionAgency {}
