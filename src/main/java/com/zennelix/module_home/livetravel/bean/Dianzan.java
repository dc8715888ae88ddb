/*
 * Declares an empty class with no fields or methods.
 */
package com.zennelix.module_home.livetravel.bean;

public class Dianzan {
}
