/*
 * Joins the internal stub contract with the public DataGenerator entity interface.
 */
package com.elnovio.bc.domain.system.impl;

import com.elnovio.bc.domain.system.gen.DataGeneratorInternalStubI;

import gw.bc.system.entity.DataGenerator;

public interface DataGeneratorInternal extends DataGeneratorInternalStubI, DataGenerator {
}
