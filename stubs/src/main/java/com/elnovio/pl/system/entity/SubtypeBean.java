/* Stand-in for the host platform: a keyable bean of an entity that has subtypes. */
package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.entity.KeyableBean;

public interface SubtypeBean extends KeyableBean {
}
