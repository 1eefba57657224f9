/*
 * Wraps one mutable PermissionType in a data class, so equality, hashing and copy follow that
 * value.
 */
package com.pelrotia.matchmaker.bean

data class PermissionDescBean(var permissionType: PermissionType)
