/*
 * Adapts the platform assignable implementation to the BCAssignable entity type, adding no
 * behavior of its own.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.impl.AssignableImpl;

import gw.bc.assignment.entity.BCAssignable;

/**
 * Implementation of bundle BCAssignableImpl.
 *
 */
public class BCAssignableImpl extends AssignableImpl implements BCAssignable {

  public BCAssignableImpl(BCAssignable owner) { super(owner); }
}
