/* Stand-in for the host platform: the bean class base of PersonVendor contacts; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.PersonVendor;

public class PersonVendorImpl extends PersonImpl implements PersonVendor {
}
