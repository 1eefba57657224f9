/*
 * Mutable record of a name, three sizes, two flags, a description and an icon URL, all with
 * defaults so Java callers can pass any prefix of them.
 */
package com.talvetra.android.router.momo.business

class BusinessInfo @JvmOverloads constructor(@JvmField var name: String? = null, @JvmField var width: Int = 0, @JvmField var height: Int = 0, @JvmField var depth: Int = 0, @JvmField var enabled: Boolean = false, @JvmField var visible: Boolean = false, @JvmField var description: String? = null, @JvmField var iconUrl: String? = null)
