/*
 * Declares no members, so DataManager implements it without providing anything.
 */
package com.zennelix.base.base

interface IHttpHelper {
}
