/*
 * Empty class declaring no fields, methods or constructors of its own.
 */
package com.elnovio.bc.integration.adapter;

public class BCRemoteExecuter
{
}
