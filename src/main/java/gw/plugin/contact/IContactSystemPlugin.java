/*
 * Deprecated Gosu-published alias of ContactSystemPlugin that adds no methods.
 */
package gw.plugin.contact;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public interface IContactSystemPlugin extends ContactSystemPlugin {}
