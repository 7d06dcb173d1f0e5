/*
 * Final class with no instance state; its only member is a constant $stable set to 0.
 */
package com.tellevel.model;

public final class SampleModel {
    public static final int $stable = 0;
}
