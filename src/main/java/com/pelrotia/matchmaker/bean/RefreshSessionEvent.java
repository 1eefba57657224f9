/*
 * Declares no fields or methods, so an instance holds no data beyond its type.
 */
package com.pelrotia.matchmaker.bean;

public class RefreshSessionEvent {

}
