/*
 * Final class with no instance state; its only member is a constant $stable set to 0.
 */
package com.tellevel.model.base;

public final class BaseEmptyModel {
    public static final int $stable = 0;
}
