/* Stand-in for the host platform: the bean class base of persons; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

public class PersonImpl extends ContactImpl implements PersonInternal {
}
