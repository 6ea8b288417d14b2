package com.elnovio.bc.domain.accounting.transaction.impl;

/**
 * To be implemented by a class which creates line items.
 */
public interface LineItemGenerator {
}
