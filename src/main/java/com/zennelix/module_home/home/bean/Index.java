/*
 * Holds one package-private name field, with no methods or accessors.
 */
package com.zennelix.module_home.home.bean;

public class Index {
    String name;
}
