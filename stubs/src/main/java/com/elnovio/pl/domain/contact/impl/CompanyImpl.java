/* Stand-in for the host platform: the bean class of companies; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.Company;

public class CompanyImpl extends ContactImpl implements Company {
}
