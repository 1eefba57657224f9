package com.pelrotia.matchmaker.hongniang.bean

/**
 * One voice-introduction prompt of the shortcut voice screen: its id, title and text.
 */
data class VoiceIntroduceData(val id: String?, val title: String?, val text: String?)
