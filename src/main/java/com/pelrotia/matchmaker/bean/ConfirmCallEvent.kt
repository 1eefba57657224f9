package com.pelrotia.matchmaker.bean

/**
 * The other side confirmed the matched video call (room event 53004); the matching dialog answers
 * with the second confirmation.
 */
class ConfirmCallEvent
