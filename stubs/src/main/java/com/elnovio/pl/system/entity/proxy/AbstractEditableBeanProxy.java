/* Stand-in for the host platform: the base of the project's editable entity classes. */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

public abstract class AbstractEditableBeanProxy extends AbstractKeyableBeanProxy implements EditableInternal {
}
