/*
 * Holds a class reference and an optional, nullable Bundle together.
 */
package com.pelrotia.matchmaker.bind.model

import android.os.Bundle

/**
 * Both fields are var, so equals and hashCode follow later changes.
 */
data class ActivityModel(var clazz: Class<*>, var bundle: Bundle?)
