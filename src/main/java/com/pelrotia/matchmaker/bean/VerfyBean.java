/*
 * Declares an empty class; it has no fields and only the default constructor.
 */
package com.pelrotia.matchmaker.bean;

public class VerfyBean{
}
