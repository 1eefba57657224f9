package com.pelrotia.matchmaker.hongniang.blank

import com.pelrotia.matchmaker.bind.base.BaseViewModel

/** The teenager mode page (TeenagerModeActivity): it opens the password page and has no data of its own. */
class TeenagerModeViewModel : BaseViewModel()
