/* Stand-in for the host platform: the host-internal side of organizations. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.Organization;

public interface OrganizationInternal extends Organization {
}
