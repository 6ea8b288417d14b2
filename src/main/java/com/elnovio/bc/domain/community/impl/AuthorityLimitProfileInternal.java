/*
 * Internal view of an authority limit profile. It declares deletion that can refuse with
 * AuthorityProfileInUseException, clearing of limits and copying from another profile. It also
 * holds the display keys for the name and description of a custom profile.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.AuthorityProfileInUseException;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.community.entity.AuthorityLimitProfile;

import javax.annotation.Nullable;

public interface AuthorityLimitProfileInternal extends com.elnovio.bc.domain.community.gen.AuthorityLimitProfileInternalStubI, AuthorityLimitProfile {
    DisplayKey AUTHORITYLIMIT_CUSTOMPROFILE_NAME = BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name;
    DisplayKey AUTHORITYLIMIT_CUSTOMPROFILE_DESCRIPTION = BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Description;

    public void delete() throws AuthorityProfileInUseException;
    public void clearLimits();
    public void populateFrom(@Nullable AuthorityLimitProfile otherProfile);
}
