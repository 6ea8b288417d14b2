/* Stand-in for the host platform: the base of the project's retireable entity classes. */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public abstract class AbstractEditableRetireableBeanProxy extends AbstractVersionableBeanProxy implements RetireableInternal {
}
