/*
 * Read-only profile view published to Gosu: it checks an amount against a limit type, which may be
 * null, and reports the maximum authorized amount per currency.
 */
package com.elnovio.bc.domain.community;

import gw.bc.community.typekey.AuthorityLimitType;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import javax.annotation.Nullable;

@PublishInGosu
public interface ReadOnlyAuthorityLimitProfile
{
  boolean isAuthorized( @Nullable AuthorityLimitType limitType, MonetaryAmount amount );

  MonetaryAmount getMaximumAuthorizedAmount( AuthorityLimitType limitType, Currency currency );
}
