/* Stand-in for the host platform: the host-internal side of persons. */
package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.Person;

public interface PersonInternal extends Person {
}
