package com.pelrotia.matchmaker.bean.eventbean

/**
 * Posted when the family treasury changed: [show] whether its red dot is to be shown.
 */
class UpdateTreasuryRedDotEvent(var show: Boolean)
