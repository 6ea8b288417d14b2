/* Stand-in for the host platform: the bean class base of UserContact contacts; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.UserContact;

public class UserContactImpl extends PersonImpl implements UserContact {
}
