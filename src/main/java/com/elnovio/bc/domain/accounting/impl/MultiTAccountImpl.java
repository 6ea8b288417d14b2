/*
 * T-account that can occur several times in one container, told apart by description and creation
 * order. It only accepts multi-account patterns. Another multi account counts as a duplicate only
 * when the parent's duplicate check passes and both of these fields match as well.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.gen.MultiTAccountStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;

public class MultiTAccountImpl extends MultiTAccountStub implements MultiTAccountInternal {
  @Override
  public String getShortDisplayName() {
    return getDisplayName("Short");
  }

  @Override
  public void setTAccountPattern(TAccountPattern pattern) {
    // A pattern that is not a MultiTAccountPattern throws IllegalArgumentException before the stub
    // stores it.
    Preconditions.checkArgument(pattern instanceof MultiTAccountPattern, BCDisplayKeys.Java_Error_MultiTAccountAndPatternMismatch.localize());
    super.setTAccountPattern(pattern);
  }
  
  @Override
  protected void verifyNoOtherTAccountDuplicatesThis() {
    for( TAccount other : getTAccountContainer().getTAccounts() ) {
      // The identity check skips this account itself, and only other multi accounts are compared;
      // plain T-accounts are ignored.
      if( this != other && other instanceof MultiTAccount && isDuplicateOf( (MultiTAccount)other ) ) {
        throw new IllegalStateException( BCDisplayKeys.Java_Error_MultiTAccount_MultiTAccountAlreadyExists.localize(
            getTAccountPattern(), getDescription(), getCreationOrder(), getOwner().getDisplayName() ) );
      }
    }
  }

  private boolean isDuplicateOf( MultiTAccount other ) {
    // Two accounts that match on the parent check but differ in description or in creation order
    // are not duplicates.
    return super.isDuplicateOf(other) &&
           getDescription().equals(other.getDescription()) &&
           getCreationOrder().equals(other.getCreationOrder());
  }
}
