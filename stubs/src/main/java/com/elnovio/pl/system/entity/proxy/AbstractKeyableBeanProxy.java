/* Stand-in for the host platform: the base of the project's keyable entity classes. */
package com.elnovio.pl.system.entity.proxy;

import gw.pl.persistence.core.entity.KeyableBean;

public abstract class AbstractKeyableBeanProxy extends BeanProxy<KeyableBean> {
}
